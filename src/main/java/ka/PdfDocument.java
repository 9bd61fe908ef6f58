package ka;

/** iText 5 Document. */
public class PdfDocument extends ka.Document {
    public PdfDocument(com.lowagie.text.Rectangle pageSize) {
        super(pageSize);
    }

    /**
     * Margins come left, right, top, bottom, in that order.
     */
    public PdfDocument(com.lowagie.text.Rectangle pageSize, float left, float right, float top, float bottom) {
        super(pageSize, left, right, top, bottom);
    }
}
