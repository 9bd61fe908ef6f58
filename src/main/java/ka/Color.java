package ka;

/** iText 5 BaseColor. */
public class Color extends ka.BaseColor {
    /**
     * The channels go to ka.BaseColor unchanged.
     */
    public Color(int red, int green, int blue) {
        super(red, green, blue);
    }
}
