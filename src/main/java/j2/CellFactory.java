package j2;

/** A new cell with the given padding (j2.o.c). */
public final class CellFactory {
    private CellFactory() {
    }

    /**
     * Each call returns a new cell from j2.o.c.
     */
    public static writer.Cell create(float padding) {
        return j2.o.c(padding);
    }
}
