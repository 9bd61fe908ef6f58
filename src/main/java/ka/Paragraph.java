package ka;

/** iText 5 Paragraph. */
public class Paragraph extends text.TextElement {
    public Paragraph() {
    }

    /**
     * Text and font go to text.TextElement unchanged.
     */
    public Paragraph(String text, com.lowagie.text.Font font) {
        super(text, font);
    }

    public Paragraph(com.lowagie.text.Chunk chunk) {
        super(chunk);
    }
}
