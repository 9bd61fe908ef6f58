package document;

/** iText 5 Chunk. */
public class Chunk extends ka.Chunk {
    /**
     * Content only; font and style come from ka.Chunk.
     */
    public Chunk(String content) {
        super(content);
    }

    public Chunk(String content, com.lowagie.text.Font font) {
        super(content, font);
    }

    /**
     * Takes any OpenPDF chunk; ka.Chunk's matching constructor does the work.
     */
    public Chunk(com.lowagie.text.Chunk chunk) {
        super(chunk);
    }
}
