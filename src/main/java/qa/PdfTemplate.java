package qa;

/** iText 5 PdfTemplate. */
public class PdfTemplate extends z2_2 {
    /**
     * u_2 builds its image from the template field of z2_2.
     */
    public PdfTemplate(com.lowagie.text.pdf.PdfTemplate template) {
        super(template);
    }
}
