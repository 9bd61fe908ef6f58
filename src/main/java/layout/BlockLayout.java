package layout;

/** iText 5 PdfPCell. */
public class BlockLayout extends qa.BlockLayout {
    public BlockLayout() {
    }

    /**
     * Each constructor passes through to qa.BlockLayout unchanged.
     */
    public BlockLayout(com.lowagie.text.Phrase phrase) {
        super(phrase);
    }

    public BlockLayout(com.lowagie.text.Image image, boolean fit) {
        super(image, fit);
    }

    public BlockLayout(com.lowagie.text.pdf.PdfPCell cell) {
        super(cell);
    }
}
