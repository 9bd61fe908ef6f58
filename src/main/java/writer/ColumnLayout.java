package writer;

/** iText 5 PdfPTable. */
public class ColumnLayout extends pdf.ColumnLayout {
    /**
     * The column count goes unchanged to pdf.ColumnLayout.
     */
    public ColumnLayout(int columns) {
        super(columns);
    }
}
