package qa;

import com.lowagie.text.pdf.PdfName;

/** iText 5 PdfName. */
public class FontSpec extends PdfName {
    /**
     * When lengthCheck is true, PdfName rejects a name longer than 127 characters.
     */
    public FontSpec(String name, boolean lengthCheck) {
        super(name, lengthCheck);
    }
}
