// Stand-in for the Mobile Ads SDK's AdLoader (a: request converter, b: context, c: loader service).
package r5;

import android.content.Context;

import y5.r3_2;
import y5.u2_2;

public final class d_2 {
    public final r3_2 a;
    public final Context b;
    public final u2_2 c;

    public d_2(Context context, u2_2 loader, r3_2 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
