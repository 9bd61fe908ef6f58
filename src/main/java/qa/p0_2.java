package qa;

import java.awt.Color;

import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfContentByte;

import ka.FieldSync;
import ka.k_2;

/** iText 5 PdfContentByte; OpenPDF makes the canvases, so this wraps one. */
public class p0_2 {
    public final PdfContentByte canvas;

    public p0_2(PdfContentByte canvas) {
        this.canvas = canvas;
    }

    /**
     * Pair each call with l0, so later drawing starts from the graphics state that was saved.
     */
    public void o0() {
        canvas.saveState();
    }

    public void l0() {
        canvas.restoreState();
    }

    public void s0(Color color) {
        canvas.setColorFill(color);
    }

    /**
     * x, y is the lower-left corner. This only builds a path, and nothing shows until O fills it.
     */
    public void m0(float x, float y, float width, float height, float radius) {
        canvas.roundRectangle(x, y, width, height, radius);
    }

    public void O() {
        canvas.fill();
    }

    public void g(Image image) throws k_2 {
        try {
            // The image's fields are applied first, and OpenPDF failures surface as k_2.
            canvas.addImage(FieldSync.applied(image));
        } catch (com.lowagie.text.DocumentException e) {
            throw k_2.of(e);
        }
    }

    public PdfTemplate H(float width, float height) {
        // Each call makes a new template of the given size, which can be drawn on now and placed
        // later.
        return new PdfTemplate(canvas.createTemplate(width, height));
    }
}
