package qa;

/** iText 5 PdfPCell. */
public class PdfPCell extends qa.x1_2 {
    /**
     * Each constructor passes through to qa.x1_2 unchanged.
     */
    public PdfPCell() {
    }

    public PdfPCell(com.lowagie.text.Phrase phrase) {
        super(phrase);
    }

    public PdfPCell(com.lowagie.text.Image image, boolean fit) {
        super(image, fit);
    }

    public PdfPCell(com.lowagie.text.pdf.PdfPCell cell) {
        super(cell);
    }
}
