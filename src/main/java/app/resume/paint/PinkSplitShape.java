/*
 * Two j0_2 settings from g0_2.a split the range at 200. The first, (0, c(), 200, 0) with u (205,
 * 196, 191), goes to page.d before (200, c(), m(), 0) with u (240, 240, 240).
 */
package app.resume.paint;

import ka.e_2;
import ka.g0_2;
import ka.j0_2;
import ka.j_2;
import ka.k_2;

import qa.a3_2;
import qa.j2_2;

public class PinkSplitShape extends j2_2 {
    @Override
    public void d(a3_2 pdfWriter, j_2 page) {
        j0_2 wholePageSize =  g0_2.a;
        j0_2 shapeSettings = new j0_2(200, wholePageSize.c(), wholePageSize.m(), wholePageSize.c() - wholePageSize.c());
        shapeSettings.u = new e_2(240, 240, 240);
        j0_2 section1ShapeSettings = new j0_2(0, wholePageSize.c(), wholePageSize.m() - (wholePageSize.m() - 200), wholePageSize.c() - wholePageSize.c());
        section1ShapeSettings.u = new e_2(205, 196, 191);
        try {
            page.d(section1ShapeSettings);

            page.d(shapeSettings);
        } catch (k_2 e) {
            e.printStackTrace();
        }
    }
}
