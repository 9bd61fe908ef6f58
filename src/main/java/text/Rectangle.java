package text;

/** iText 5 Rectangle. */
public class Rectangle extends ka.Rectangle {
    /**
     * Lower-left x and y, then upper-right x and y, forwarded to ka.Rectangle.
     */
    public Rectangle(float llx, float lly, float urx, float ury) {
        super(llx, lly, urx, ury);
    }

    public Rectangle(com.lowagie.text.Rectangle rectangle) {
        super(rectangle);
    }
}
