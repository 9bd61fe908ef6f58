package pdf;

/** iText 5 PdfPTable. */
public class ColumnLayout extends layout.ColumnLayout {
    /**
     * The column count passes through to layout.ColumnLayout unchanged.
     */
    public ColumnLayout(int columns) {
        super(columns);
    }
}
