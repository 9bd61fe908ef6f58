package ka;

import static ka.FieldSync.put;

/**
 * iText 5 Image (document.Image, text.Image and ka.q extend it): a copy of the image OpenPDF
 * decoded. N and O are its absolute position, R and S its scaled width and height.
 */
public class Image extends com.lowagie.text.Image implements FieldSync {
    public Integer M;
    public Integer alignment;
    public float f0 = Float.NaN;
    public float widthPercentage = Float.NaN;
    public float N = Float.NaN;
    public float O = Float.NaN;
    public float R;
    public float S;

    public Image(com.lowagie.text.Image image) {
        super(image);
        // R and S follow the scaled size; every scale method here updates them.
        R = getScaledWidth();
        S = getScaledHeight();
    }

    public void N(float width, float height) {
        scaleAbsolute(width, height);
        R = getScaledWidth();
        S = getScaledHeight();
    }

    public void P(float width, float height) {
        scaleToFit(width, height);
        R = getScaledWidth();
        S = getScaledHeight();
    }

    @Override
    public void apply() {
        // M and alignment both feed setAlignment; when both are set, alignment wins because it
        // runs second.
        put(M, this::setAlignment);
        put(alignment, this::setAlignment);
        // Likewise, widthPercentage overrides f0 when both are set.
        put(f0, this::setWidthPercentage);
        put(widthPercentage, this::setWidthPercentage);
        // The position is applied only when both fields N and O are set; one alone is ignored.
        if (!Float.isNaN(N) && !Float.isNaN(O)) {
            setAbsolutePosition(N, O);
        }
    }
}
