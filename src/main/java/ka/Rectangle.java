package ka;

/** iText 5 Rectangle. */
public class Rectangle extends ka.j0_2 {
    /**
     * Coordinates are in points; ka.j0_2 also keeps the lower-left corner in p and q_2.
     */
    public Rectangle(float llx, float lly, float urx, float ury) {
        super(llx, lly, urx, ury);
    }

    public Rectangle(com.lowagie.text.Rectangle rectangle) {
        super(rectangle);
    }
}
