package layout;

import com.lowagie.text.pdf.PdfPTable;

import qa.x1_2;

/** Puts the table into the section cell and starts the spacer cell (columns.ColumnBuilder.layout). */
public final class SectionLayout {
    private SectionLayout() {
    }

    /**
     * This returns what columns.ColumnBuilder.layout returns, which is the spacer cell and not the
     * given cell.
     */
    public static writer.Cell nestTable(x1_2 cell, PdfPTable table) {
        return columns.ColumnBuilder.layout(cell, table);
    }
}
