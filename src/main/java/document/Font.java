package document;

/** iText 5 Font. */
public class Font extends ka.Font {
    /**
     * The color is an AWT color, as OpenPDF's Font takes.
     */
    public Font(int family, float size, int style, java.awt.Color color) {
        super(family, size, style, color);
    }
}
