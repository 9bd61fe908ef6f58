package text;

/** iText 5 Font. */
public class Font extends document.Font {
    /**
     * Arguments go unchanged to document.Font. color is a java.awt.Color.
     */
    public Font(int family, float size, int style, java.awt.Color color) {
        super(family, size, style, color);
    }
}
