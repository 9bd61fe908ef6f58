package layout;

import java.io.OutputStream;

import com.lowagie.text.pdf.PdfDocument;

/** iText 5 PdfWriter. */
public class PdfWriter extends qa.PdfWriter {
    /**
     * Instances come from qa.a3_2.E, which attaches the writer to pdf before returning it.
     */
    protected PdfWriter(PdfDocument pdf, OutputStream os) {
        super(pdf, os);
    }
}
