package adapter;

import com.lowagie.text.Element;

import qa.x1_2;

/** Ends a section cell with the divider and starts its table (cb.p_2.f). */
public final class ListBuilder {
    private ListBuilder() {
    }

    /**
     * Arguments reach cb.p_2.f unchanged, and its returned layout is passed back.
     */
    public static writer.ColumnLayout addAndCreateTable(x1_2 cell, Element divider, int columns) {
        return cb.p_2.f(cell, divider, columns);
    }
}
