package layout;

/** iText 5 PdfPTable. */
public class RowLayout extends qa.ColumnLayout {
    /**
     * The column count passes through to qa.ColumnLayout unchanged.
     */
    public RowLayout(int columns) {
        super(columns);
    }
}
