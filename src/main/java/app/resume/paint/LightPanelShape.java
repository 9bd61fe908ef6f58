/*
 * d passes page.d a single j0_2 of (0, c(), 212, 0) with u (238, 238, 238). Only that call reaches
 * page.
 */
package app.resume.paint;

import ka.e_2;
import ka.g0_2;
import ka.j0_2;
import ka.j_2;
import ka.k_2;

import qa.a3_2;
import qa.j2_2;

public class LightPanelShape extends j2_2 {
    @Override
    public void d(a3_2 pdfWriter, j_2 page) {
        //用于填充 section1 的 block
        j0_2 wholePageSize =  g0_2.a;
        // m()-(m()-212) gives 212, wider than the 200 used by the other single-block shapes.
        j0_2 section1ShapeSettings = new j0_2(0, wholePageSize.c(), wholePageSize.m() - (wholePageSize.m() - 212), wholePageSize.c() - wholePageSize.c());
        section1ShapeSettings.u = new e_2(238, 238, 238);

        e_2 leftBorderColor = new e_2(100, 100, 100);
        e_2 rightBorderColor = new e_2(100, 100, 100);
        e_2 separatorColor = new e_2(100, 100, 100);
        try {
            int mode = pdfWriter.r.x;
            page.d(section1ShapeSettings);
        } catch (k_2 e) {
            e.printStackTrace();
        }
    }


}
