// Stand-in for the Mobile Ads SDK's NativeAd: a() is the star rating, b_3 an image asset.
package f6;

import android.graphics.drawable.Drawable;

public abstract class b_2 {

    public abstract Double a();

    public abstract static class b_3 {
        public abstract Drawable a();
    }
}
