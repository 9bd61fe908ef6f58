package cb;

import com.lowagie.text.Element;

import qa.x1_2;

/** R8-outlined: ends a section cell with the divider and starts its table. */
public final class p_2 {
    private p_2() {
    }

    /**
     * The divider goes into the cell first; the returned layout is new, empty and in no cell yet.
     */
    public static writer.ColumnLayout f(x1_2 cell, Element divider, int columns) {
        cell.D(divider);
        return new writer.ColumnLayout(columns);
    }
}
