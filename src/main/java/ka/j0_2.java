package ka;

import java.awt.Color;

import static ka.FieldSync.put;

/** iText 5 Rectangle; p and q_2 are its lower-left corner. */
public class j0_2 extends com.lowagie.text.Rectangle implements FieldSync {
    /**
     * These are final, so they keep the corner given at construction and do not follow later
     * setLeft or setBottom calls.
     */
    public final float p;
    public final float q_2;
    public Color u;
    public Color backgroundColor;
    public Integer v;
    public float x = Float.NaN;
    public Color C;

    public j0_2(float llx, float lly, float urx, float ury) {
        super(llx, lly, urx, ury);
        p = llx;
        q_2 = lly;
    }

    public j0_2(com.lowagie.text.Rectangle rectangle) {
        super(rectangle);
        p = rectangle.getLeft();
        q_2 = rectangle.getBottom();
    }

    public float m() {
        return getWidth();
    }

    public float c() {
        return getHeight();
    }

    @Override
    public void apply() {
        // backgroundColor runs after u, so it takes precedence when both are set.
        put(u, this::setBackgroundColor);
        put(backgroundColor, this::setBackgroundColor);
        put(v, this::setBorder);
        put(x, this::setBorderWidth);
        put(C, this::setBorderColor);
    }
}
