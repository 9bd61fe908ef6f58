package ka;

/** iText 5 Phrase. */
public class Phrase extends ka.i0 {
    public Phrase() {
    }

    public Phrase(float leading) {
        super(leading);
    }

    /**
     * All constructors pass straight through to ka.i0, so phrases built here get the same field
     * sync as paragraphs.
     */
    public Phrase(float leading, String text, com.lowagie.text.Font font) {
        super(leading, text, font);
    }

    public Phrase(String text, com.lowagie.text.Font font) {
        super(text, font);
    }

    public Phrase(com.lowagie.text.Chunk chunk) {
        super(chunk);
    }
}
