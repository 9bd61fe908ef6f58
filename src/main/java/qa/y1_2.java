package qa;

import ka.j0_2;

/** iText 5 PdfPCellEvent: cellLayout(cell, position, canvases). */
public interface y1_2 {
    /**
     * Takes the same arguments, in the same order, as the iText cellLayout callback.
     */
    void a(x1_2 cell, j0_2 position, p0_2[] canvases);
}
