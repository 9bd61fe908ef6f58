package androidx.recyclerview.widget;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPCell;

/** R8-outlined: a cell whose content is centred. */
public final class o {
    private o() {
    }

    /**
     * Only horizontal alignment changes, and vertical alignment keeps its current value.
     */
    public static void b(PdfPCell cell) {
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
    }
}
