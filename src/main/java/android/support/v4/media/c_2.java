package android.support.v4.media;

/**
 * Outlined start of a toString(): a builder holding the class name prefix.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * The prefix starts the builder's content, and callers append the rest.
     */
    public static StringBuilder b(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Outlined start of a section cell: no borders, and the given padding. */
    public static void c(qa.x1_2 cell, float padding) {
        // Borders go first, then the padding, which applies to all sides.
        a_2.c(cell);
        cell.setPadding(padding);
    }
}
