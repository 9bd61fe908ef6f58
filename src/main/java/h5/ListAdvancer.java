package h5;

import com.lowagie.text.Element;

import qa.x1_2;

/** Adds two elements to the cell and advances the index (h5.g_2.a). */
public final class ListAdvancer {
    private ListAdvancer() {
    }

    /**
     * Same call as addPair; both reach h5.g_2.a.
     */
    public static int advance(x1_2 cell, Element first, Element second, int index, int step) {
        return g_2.a(cell, first, second, index, step);
    }

    /**
     * Returns index + step; index 3 with step 2 gives 5.
     */
    public static int addPair(x1_2 cell, Element first, Element second, int index, int step) {
        return g_2.a(cell, first, second, index, step);
    }
}
