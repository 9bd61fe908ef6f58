package layout;

/** iText 5 PdfPTable. */
public class ColumnLayout extends layout.RowLayout {
    /**
     * columns is the column count, and it passes through to RowLayout unchanged.
     */
    public ColumnLayout(int columns) {
        super(columns);
    }
}
