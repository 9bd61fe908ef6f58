package qa;

import com.lowagie.text.Image;

import ka.FieldSync;
import ka.k_2;

/** iText 5 PdfTemplate (qa.PdfTemplate extends it); wraps the template OpenPDF creates. */
public class z2_2 {
    public final com.lowagie.text.pdf.PdfTemplate template;

    public z2_2(com.lowagie.text.pdf.PdfTemplate template) {
        this.template = template;
    }

    /**
     * Only adds the rectangle to the path. To clip to it, call B() (clip) and then a0() (newPath),
     * which ends the path without painting it.
     */
    public void J(float x, float y, float width, float height) {
        template.rectangle(x, y, width, height);
    }

    public void B() {
        template.clip();
    }

    public void a0() {
        template.newPath();
    }

    public void h(Image image, float a, float b, float c, float d, float e, float f) throws k_2 {
        try {
            template.addImage(FieldSync.applied(image), a, b, c, d, e, f);
        } catch (com.lowagie.text.DocumentException ex) {
            // OpenPDF's checked DocumentException is rethrown as k_2, the exception this wrapper
            // declares.
            throw k_2.of(ex);
        }
    }
}
