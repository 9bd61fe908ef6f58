package columns;

import com.lowagie.text.pdf.PdfPTable;

import qa.x1_2;

/** Puts the table into the section cell and starts the spacer cell that goes before it. */
public final class ColumnBuilder {
    private ColumnBuilder() {
    }

    /**
     * The table goes into the cell first; the returned cell is new, empty and placed nowhere.
     */
    public static writer.Cell layout(x1_2 cell, PdfPTable table) {
        cell.D(table);
        return new writer.Cell();
    }
}
