package pdfmodel;

/** iText 5 Document. */
public class PdfDocument extends text.PdfDocument {
    public PdfDocument(com.lowagie.text.Rectangle pageSize) {
        super(pageSize);
    }

    public PdfDocument(com.lowagie.text.Rectangle pageSize, float left, float right, float top, float bottom) {
        super(pageSize, left, right, top, bottom);
    }
}
