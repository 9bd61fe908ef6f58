/*
 * e acts only when item equals "roundRectangle", building its shape from pageSettings with the
 * triple (247, 156, 73).
 */
package app.resume.paint;

import ka.e_2;
import ka.j0_2;
import ka.j_2;

import qa.a3_2;
import qa.j2_2;
import qa.p0_2;

public class OrangeRoundRectShape extends j2_2{
    @Override
    public void e(a3_2 pdfWriter, j_2 page, j0_2 pageSettings, String item) {
        if ("roundRectangle".equals(item)) {
            p0_2 graphics = pdfWriter.C();
            graphics.o0();
            graphics.s0(new e_2(247, 156, 73));
            // The arguments are p-8, q_2-5, m()+16 and c()+6, so the 16 added to m() covers the 8
            // taken from p plus 8 more.
            pdfWriter.C().m0(pageSettings.p - 8, pageSettings.q_2 - 5, pageSettings.m() + 16, pageSettings.c() + 6, 4);
            graphics.O();
            graphics.l0();
        }
    }
}
