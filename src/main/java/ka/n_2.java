package ka;

import java.awt.Color;

/**
 * iText 5 Font. R8 unboxed the FontFamily enum to its ordinal + 1 (2 = HELVETICA, 3 = TIMES_ROMAN);
 * OpenPDF numbers the same families from 0, so the family is one less.
 */
public class n_2 extends com.lowagie.text.Font {
    public n_2(int family, float size, int style, Color color) {
        // Example: 2 becomes OpenPDF family 1. Passing an OpenPDF family number here would come
        // out one too low.
        super(family - 1, size, style, color);
    }
}
