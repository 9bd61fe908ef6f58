package pdfmodel;

/** iText 5 BaseColor. */
public class Color extends text.Color {
    /**
     * Each component must be from 0 to 255, as for java.awt.Color.
     */
    public Color(int red, int green, int blue) {
        super(red, green, blue);
    }
}
