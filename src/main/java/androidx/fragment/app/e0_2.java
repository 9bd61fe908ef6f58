package androidx.fragment.app;

import qa.x1_2;

/** R8-outlined: gives a cell the padding and starts the next cell of its row. */
public final class e0_2 {
    private e0_2() {
    }

    /**
     * The returned cell is new and unpadded, and the padded one stays with the caller.
     */
    public static writer.Cell c(x1_2 cell, float padding) {
        cell.setPadding(padding);
        return new writer.Cell();
    }
}
