/*
 * d passes page.d one j0_2 built from g0_2.a, with u set to (34, 34, 36).
 */
package app.resume.paint;

import ka.e_2;
import ka.g0_2;
import ka.j0_2;
import ka.j_2;
import ka.k_2;

import qa.a3_2;
import qa.j2_2;

public class DarkBarShape extends j2_2 {
    @Override
    public void d(a3_2 pdfWriter, j_2 page) {
        j0_2 wholePageSize = g0_2.a;
        // m()-(m()-200) reduces to 200 and c()-c() reduces to 0, so the arguments are (0, c(),
        // 200, 0).
        j0_2 section1Settings = new j0_2(0, wholePageSize.c(), wholePageSize.m() - (wholePageSize.m() - 200), wholePageSize.c()-wholePageSize.c());
        e_2 fillColor = new e_2(34, 34, 36);
        section1Settings.u = fillColor;

        try {
            page.d(section1Settings);
        } catch (k_2 e) {
            e.printStackTrace();
        }
    }
}
