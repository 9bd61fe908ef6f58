package h5;

import com.lowagie.text.Element;

import qa.x1_2;

/** R8-outlined loop step: adds two elements to the cell and advances the index. */
public final class g_2 {
    private g_2() {
    }

    /**
     * first goes into the cell before second; returns index + step, e.g. 1 + 1 = 2.
     */
    public static int a(x1_2 cell, Element first, Element second, int index, int step) {
        cell.D(first);
        cell.D(second);
        return index + step;
    }
}
