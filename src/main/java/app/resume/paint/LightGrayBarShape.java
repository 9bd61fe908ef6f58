/*
 * d passes one j0_2 of (0, c(), 200, 0), with u set to (228, 232, 233), to page.d.
 */
package app.resume.paint;

import ka.e_2;
import ka.g0_2;
import ka.j0_2;
import ka.j_2;
import ka.k_2;

import qa.a3_2;
import qa.j2_2;

public class LightGrayBarShape extends j2_2{
    @Override
    public void d(a3_2 pdfWriter, j_2 page) {
        //用于填充 section1 的 block
        j0_2 wholePageSize =  g0_2.a;
        // m()-(m()-200) reduces to 200 and c()-c() reduces to 0.
        j0_2 shapeSettings = new j0_2(0, wholePageSize.c(), wholePageSize.m() - (wholePageSize.m() - 200), wholePageSize.c() - wholePageSize.c());
        shapeSettings.u = new e_2(228, 232, 233);
        try {
            page.d(shapeSettings);
        } catch (k_2 e) {
            e.printStackTrace();
        }
    }
}
