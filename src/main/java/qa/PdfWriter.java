package qa;

import java.io.OutputStream;

import com.lowagie.text.pdf.PdfDocument;

/** iText 5 PdfWriter. */
public class PdfWriter extends qa.a3_2 {
    /**
     * Instances come from qa.a3_2.E, which attaches the writer to pdf.
     */
    protected PdfWriter(PdfDocument pdf, OutputStream os) {
        super(pdf, os);
    }
}
