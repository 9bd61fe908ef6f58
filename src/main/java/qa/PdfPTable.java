package qa;

/** iText 5 PdfPTable. */
public class PdfPTable extends qa.b2_2 {
    /**
     * The column count passes through to qa.b2_2 unchanged.
     */
    public PdfPTable(int columns) {
        super(columns);
    }
}
