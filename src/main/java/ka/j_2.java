package ka;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Rectangle;

/**
 * iText 5 Document (ka.Document, ka.PdfDocument, document.PdfDocument, text.PdfDocument and
 * pdfmodel.PdfDocument extend it). The page events get the writer's own document wrapped in one,
 * with x holding the page number.
 */
public class j_2 extends Document {
    /**
     * This is this for a document built here; otherwise it is the writer's document, which add and
     * e forward to.
     */
    private final Document target;
    public int x;

    public j_2(Rectangle pageSize) {
        super(pageSize);
        target = this;
    }

    public j_2(Rectangle pageSize, float left, float right, float top, float bottom) {
        super(pageSize, left, right, top, bottom);
        target = this;
    }

    /**
     * This is a page-event wrapper. x is the page number at the moment it is wrapped and is not
     * updated afterwards.
     */
    public j_2(Document target) {
        this.target = target;
        x = target.getPageNumber();
    }

    public void b() {
        open();
    }

    public boolean d(Element element) throws k_2 {
        try {
            return add(element);
        } catch (DocumentException e) {
            throw k_2.of(e);
        }
    }

    @Override
    public boolean add(Element element) throws DocumentException {
        // Chunks with a line height become paragraphs before either branch, so both paths lay them
        // out alike.
        Element line = g_2.line(element);
        // Only a document built here uses its own add, and a wrapper always forwards to the
        // writer's document.
        return target == this ? super.add(line) : target.add(line);
    }

    /**
     * This changes the margins of the target document, never those of the wrapper itself.
     */
    public boolean e(float left, float right, float top, float bottom) {
        return target.setMargins(left, right, top, bottom);
    }
}
