package qa;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import ka.j0_2;
import ka.j_2;

/** iText 5 PdfPageEventHelper: d is onEndPage, e is onGenericTag. */
public class j2_2 extends PdfPageEventHelper {
    /**
     * Empty by default, so subclasses override only the event they need.
     */
    public void d(a3_2 writer, j_2 document) {
    }

    public void e(a3_2 writer, j_2 document, j0_2 rect, String text) {
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // This throws ClassCastException unless the writer is an a3_2, as every writer from E is.
        a3_2 w = (a3_2) writer;
        // A fresh wrapper is made for each event, so r.x is the page number at this event.
        w.r = new j_2(document);
        d(w, w.r);
    }

    @Override
    public void onGenericTag(PdfWriter writer, Document document, Rectangle rect, String text) {
        a3_2 w = (a3_2) writer;
        w.r = new j_2(document);
        // The OpenPDF rectangle is copied into a j0_2, whose p and q_2 hold the tag's lower-left
        // corner.
        e(w, w.r, new j0_2(rect), text);
    }
}
