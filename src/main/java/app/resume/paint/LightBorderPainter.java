/*
 * a draws a shape from the settings' p, q_2, m() and c() with the factor 4f, applying e_2.b first.
 */
package app.resume.paint;

import ka.j0_2;

import qa.p0_2;
import qa.x1_2;
import qa.y1_2;

public class LightBorderPainter implements y1_2 {
    @Override
    public void a(x1_2 layout, j0_2 settings, p0_2 graphic[]) {
        // Only graphic[1] is used, so the array needs at least two entries; index 0 is ignored.
        p0_2 graphics = graphic[1];
        graphics.s0(ka.e_2.b);
        graphics.o0();
        graphics.m0(settings.p, settings.q_2, settings.m(), settings.c(), 4f);
        graphics.O();
        graphics.l0();
    }
}
