package writer;

import java.io.OutputStream;

import com.lowagie.text.pdf.PdfDocument;

/** iText 5 PdfWriter. */
public class PdfWriter extends pdf.PdfWriter {
    /**
     * Arguments go unchanged to pdf.PdfWriter. The stream receives the PDF bytes.
     */
    public PdfWriter(PdfDocument pdf, OutputStream os) {
        super(pdf, os);
    }
}
