package ta;

/** iText 5 LineSeparator. */
public class LineSeparator extends ta.b_2 {
    /**
     * Arguments go unchanged to b_2 and on to OpenPDF's LineSeparator.
     */
    public LineSeparator(float lineWidth, float percentage, java.awt.Color color, int align, float offset) {
        super(lineWidth, percentage, color, align, offset);
    }
}
