package ka;

/** iText 5 Paragraph. */
public class h0_2 extends pdfmodel.Paragraph {
    public h0_2() {
    }

    public h0_2(String text, com.lowagie.text.Font font) {
        super(text, font);
    }

    public h0_2(com.lowagie.text.Chunk chunk) {
        super(chunk);
    }
}
