package j2;

/** R8-outlined: a new cell with the given padding. */
public final class o {
    private o() {
    }

    /**
     * A new cell per call, with padding set after the constructor runs.
     */
    public static writer.Cell c(float padding) {
        writer.Cell cell = new writer.Cell();
        cell.setPadding(padding);
        return cell;
    }
}
