/*
 * Calls page.e(0, 0, 40, 40) from d only when pdfWriter.r.x is nonzero.
 */
package app.resume.paint;

import ka.j_2;

import qa.a3_2;
import qa.j2_2;

public class CornerBadgeShape extends j2_2 {
    @Override
    public void d(a3_2 pdfWriter, j_2 page) {
        if (pdfWriter.r.x != 0) {
            page.e(0,0,40,40);
        }
    }
}
