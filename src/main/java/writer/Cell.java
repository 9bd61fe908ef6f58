package writer;

/** iText 5 PdfPCell. */
public class Cell extends pdf.BlockLayout {
    public Cell() {
    }

    /**
     * fit is forwarded as given. In OpenPDF's PdfPCell it scales the image to the cell.
     */
    public Cell(com.lowagie.text.Image image, boolean fit) {
        super(image, fit);
    }

    public Cell(com.lowagie.text.pdf.PdfPCell cell) {
        super(cell);
    }
}
