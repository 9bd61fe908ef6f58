// Stand-in for the Mobile Ads SDK's AdRequest (e_2.a_2 is its Builder).
package r5;

import y5.c2_2;
import y5.d2_2;

public class e_2 {
    public final d2_2 a;

    public e_2(a_2 builder) {
        this.a = new d2_2(builder.a);
    }

    public static class a_2 {
        public final c2_2 a = new c2_2();
    }
}
