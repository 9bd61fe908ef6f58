package qa;

/** iText 5 PdfPTable. */
public class ColumnLayout extends qa.PdfPTable {
    /**
     * The column count passes through to qa.PdfPTable unchanged.
     */
    public ColumnLayout(int columns) {
        super(columns);
    }
}
