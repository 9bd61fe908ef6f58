package pdfmodel;

/** iText 5 Document. */
public class PdfDocument extends text.PdfDocument {
    /**
     * The page size passes through to text.PdfDocument unchanged.
     */
    public PdfDocument(com.lowagie.text.Rectangle pageSize) {
        super(pageSize);
    }
}
