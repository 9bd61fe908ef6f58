package text;

/** iText 5 BaseColor. */
public class Color extends document.Color {
    /**
     * The channels go unchanged to document.Color, with no range check here.
     */
    public Color(int red, int green, int blue) {
        super(red, green, blue);
    }
}
