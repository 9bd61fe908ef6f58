package pdfmodel;

/** iText 5 Font. */
public class Font extends text.Font {
    /**
     * All arguments pass through to text.Font unchanged.
     */
    public Font(int family, float size, int style, java.awt.Color color) {
        super(family, size, style, color);
    }
}
