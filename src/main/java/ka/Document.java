package ka;

/** iText 5 Document. */
public class Document extends ka.j_2 {
    public Document(com.lowagie.text.Rectangle pageSize) {
        super(pageSize);
    }

    /**
     * Margin order is left, right, top, bottom.
     */
    public Document(com.lowagie.text.Rectangle pageSize, float left, float right, float top, float bottom) {
        super(pageSize, left, right, top, bottom);
    }
}
