package qa;

import java.io.OutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfDocument;
import com.lowagie.text.pdf.PdfPageEvent;
import com.lowagie.text.pdf.PdfWriter;

import ka.j_2;
import ka.k_2;

/**
 * iText 5 PdfWriter (qa.PdfWriter, layout.PdfWriter, pdf.PdfWriter and writer.PdfWriter extend
 * it). r is the document the page events get, with the page number in r.x.
 */
public class a3_2 extends PdfWriter {
    /**
     * j2_2 replaces this on every page event, and it stays null until the first event.
     */
    public j_2 r;

    protected a3_2(PdfDocument pdf, OutputStream os) {
        super(pdf, os);
    }

    public static writer.PdfWriter E(Document document, OutputStream os) throws k_2 {
        // Same order as OpenPDF's getInstance: pdf listens to the document first, and then the
        // writer is attached to pdf.
        PdfDocument pdf = new PdfDocument();
        document.addDocListener(pdf);
        // This is always a writer.PdfWriter, whichever subclass E is called through.
        writer.PdfWriter w = new writer.PdfWriter(pdf, os);
        try {
            pdf.addWriter(w);
        } catch (DocumentException e) {
            throw k_2.of(e);
        }
        return w;
    }

    public static writer.PdfWriter getInstance(Document document, OutputStream os) throws k_2 {
        return E(document, os);
    }

    public static writer.PdfWriter attach(Document document, OutputStream os) throws k_2 {
        return E(document, os);
    }

    public void O(PdfPageEvent event) {
        setPageEvent(event);
    }

    /**
     * Each call returns a new wrapper. B draws over the page content and C draws under it.
     */
    public p0_2 B() {
        return new p0_2(getDirectContent());
    }

    public p0_2 C() {
        return new p0_2(getDirectContentUnder());
    }
}
