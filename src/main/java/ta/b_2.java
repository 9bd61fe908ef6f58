package ta;

import java.awt.Color;

import ka.FieldSync;

/** iText 5 LineSeparator (ta.LineSeparator, draw.LineSeparator and drawing.LineSeparator extend it); t is its alignment. */
public class b_2 extends com.lowagie.text.pdf.draw.LineSeparator implements FieldSync {
    /**
     * Starts null. apply() passes it to FieldSync.put with setAlignment as the setter.
     */
    public Integer t;

    public b_2(float lineWidth, float percentage, Color color, int align, float offset) {
        super(lineWidth, percentage, color, align, offset);
    }

    @Override
    public void apply() {
        FieldSync.put(t, this::setAlignment);
    }
}
