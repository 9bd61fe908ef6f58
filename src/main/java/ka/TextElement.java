package ka;

/** iText 5 Phrase. */
public class TextElement extends ka.Phrase {
    /**
     * This is only a second name for ka.Phrase, and each constructor passes its arguments through
     * unchanged.
     */
    public TextElement() {
    }

    public TextElement(float leading) {
        super(leading);
    }

    public TextElement(float leading, String text, com.lowagie.text.Font font) {
        super(leading, text, font);
    }

    public TextElement(String text, com.lowagie.text.Font font) {
        super(text, font);
    }

    public TextElement(com.lowagie.text.Chunk chunk) {
        super(chunk);
    }
}
