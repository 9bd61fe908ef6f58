/*
 * d always passes a whole-page j0_2 with u (248, 248, 248) to page.d. The value of pdfWriter.r.x
 * then picks what follows: exactly 1 adds the upper block, and any other value adds the lower
 * block plus page.e(0, 0, 40, 40).
 */
package app.resume.paint;

import ka.e_2;
import ka.g0_2;
import ka.j0_2;
import ka.j_2;
import ka.k_2;

import qa.a3_2;
import qa.j2_2;

public class HeaderShadowShape extends j2_2 {
    @Override
    public void d(a3_2 pdfWriter, j_2 page) {
        j0_2 wholePageSize = g0_2.a;
        // The arguments reduce to (m(), c(), 0, 0).
        j0_2 backgroundSettings = new j0_2(wholePageSize.m(), wholePageSize.c(), wholePageSize.m() - wholePageSize.m(), wholePageSize.c() - wholePageSize.c());
        backgroundSettings.u = new e_2(248, 248, 248);

        // The arguments reduce to (0, c()-170, 230, 30). For example, c()=800 gives (0, 630, 230,
        // 30).
        j0_2 shapeSettings = new j0_2(0, wholePageSize.c() - 170, wholePageSize.m() - (wholePageSize.m() - 230), wholePageSize.c() - wholePageSize.c() + 30);
        shapeSettings.x = 1;
        shapeSettings.C = new e_2(51, 51, 51);
        shapeSettings.v = 8;

        j0_2 leftShadowSettings = new j0_2(0, wholePageSize.c() - 30, wholePageSize.m() - (wholePageSize.m() - 230), wholePageSize.c() - wholePageSize.c() + 40);
        leftShadowSettings.x = 1;
        leftShadowSettings.C = new e_2(51, 51, 51);
        leftShadowSettings.v = 8;

        try {
            page.d(backgroundSettings);
            // Only 1 takes this branch. Zero, 2 and negative values all fall to the else branch.
            if (pdfWriter.r.x == 1) {
                page.d(shapeSettings);
            } else {
                // The arguments here reduce to (0, c()-30, 230, 40). It shares x, C and v with
                // shapeSettings.
                page.d(leftShadowSettings);
                page.e(0, 0, 40, 40);
            }
        } catch (k_2 e) {
            e.printStackTrace();
        }
    }
}
