// Stand-in for the Mobile Ads SDK's native-ad-loaded listener wrapper.
package z6;

import d1.EducationDeleteListener;

import f6.b_2;

public final class g20 {
    private final EducationDeleteListener listener;

    public g20(EducationDeleteListener listener) {
        this.listener = listener;
    }

    public void a(b_2 nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
