/*
 * Builds six j0_2 settings from g0_2.a, then passes some of them to page.d. When pdfWriter.r.x
 * equals 1, mainBlock and shoulder are drawn. Any other value draws lowerShoulder. In both cases
 * section2ShapeSettings and decoratorBlock are drawn last. A k_2 from any call stops the remaining
 * calls.
 */
package app.resume.paint;

import ka.e_2;
import ka.g0_2;
import ka.j0_2;
import ka.j_2;
import ka.k_2;

import qa.a3_2;
import qa.j2_2;

public class SectionDividerShape extends j2_2{
    @Override
    public void d(a3_2 pdfWriter, j_2 page) {
        j0_2 wholePageSize =  g0_2.a;
        // The arguments reduce to (0, c()-200, 230, 70). For example, c()=800 gives (0, 600, 230,
        // 70).
        j0_2 shoulder = new j0_2(0, wholePageSize.c()-200, wholePageSize.m() - (wholePageSize.m() - 230), wholePageSize.c() - wholePageSize.c() + 70);
        shoulder.x = 2;
        shoulder.C = new e_2(228, 232, 233);
        shoulder.v = 8;
        // This is the same as shoulder except the second argument is c()-50, 150 more than
        // shoulder's.
        j0_2 lowerShoulder = new j0_2(0, wholePageSize.c()-50, wholePageSize.m() - (wholePageSize.m() - 230), wholePageSize.c() - wholePageSize.c() + 70);
        lowerShoulder.x = 2;
        lowerShoulder.C = new e_2(228, 232, 233);
        lowerShoulder.v = 8;
        // The arguments reduce to (m(), c(), 0, 680).
        j0_2 mainBlock = new j0_2(wholePageSize.m(), wholePageSize.c(), wholePageSize.m() - wholePageSize.m(), wholePageSize.c() - (wholePageSize.c() - 680));
        mainBlock.u = new e_2(228, 232, 233);
        new e_2(228, 232, 233);
        // The arguments reduce to (m(), 0, 0, 50).
        j0_2 section2ShapeSettings = new j0_2(wholePageSize.m(), 0, wholePageSize.m() - wholePageSize.m(), wholePageSize.c() - (wholePageSize.c() - 50));
        section2ShapeSettings.u = new e_2(228, 232, 233);
        // 5*4 is 20, so the arguments become (m()-20, c()-20, 20, 20). For example, m()=600 and
        // c()=800 give (580, 780, 20, 20).
        j0_2 decoratorBlock = new j0_2(wholePageSize.m() - 5 * 4, wholePageSize.c() - 5*4, wholePageSize.m() - (wholePageSize.m() - 20), wholePageSize.c() - (wholePageSize.c() - 20));
        decoratorBlock.v = 15;
        decoratorBlock.x = 2;
        decoratorBlock.C = new e_2(180, 180, 180);
        try {
            if (pdfWriter.r.x == 1) {
                page.d(mainBlock);
                page.d(shoulder);
            } else {
                page.d(lowerShoulder);
            }
            page.d(section2ShapeSettings);

            // decoratorBlock goes last, after whichever branch ran.
            page.d(decoratorBlock);
        } catch (k_2 e) {
            e.printStackTrace();
        }
    }
}
