package android.support.v4.media;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;

/** R8-outlined: a section cell without borders. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Removes all four borders and leaves padding and alignment as they are.
     */
    public static void c(PdfPCell cell) {
        cell.setBorder(Rectangle.NO_BORDER);
    }
}
