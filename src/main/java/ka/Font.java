package ka;

/** iText 5 Font. */
public class Font extends ka.n_2 {
    /**
     * The color is an AWT color, passed to ka.n_2 unchanged.
     */
    public Font(int family, float size, int style, java.awt.Color color) {
        super(family, size, style, color);
    }
}
