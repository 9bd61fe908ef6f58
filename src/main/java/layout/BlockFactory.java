package layout;

/** A new cell with the given padding (j2.o.c). */
public final class BlockFactory {
    private BlockFactory() {
    }

    /**
     * Nothing is cached here, so each call returns the result of a fresh j2.o.c call.
     */
    public static writer.Cell create(float padding) {
        return j2.o.c(padding);
    }
}
