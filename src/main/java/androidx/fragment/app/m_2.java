package androidx.fragment.app;

import com.lowagie.text.Element;

import qa.x1_2;

/** R8-outlined loop step: adds three elements to the cell and advances the index. */
public final class m_2 {
    private m_2() {
    }

    /**
     * Elements go in argument order. The return value is the loop's next index, so index 4 with
     * step 2 gives 6.
     */
    public static int b(x1_2 cell, Element first, Element second, Element third, int index, int step) {
        cell.D(first);
        cell.D(second);
        cell.D(third);
        return index + step;
    }
}
