package document;

/** iText 5 BaseColor. */
public class Color extends ka.Color {
    /**
     * The three channels go to ka.Color unchanged, in red, green, blue order.
     */
    public Color(int red, int green, int blue) {
        super(red, green, blue);
    }
}
