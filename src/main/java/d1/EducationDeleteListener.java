package d1;

import app.ads.NativeAdLoadedCallback;

import f6.b_2;

/**
 * Hands a loaded native ad to AdHelper's callback.
 */
public final class EducationDeleteListener {
    public final NativeAdLoadedCallback callback;

    public EducationDeleteListener(NativeAdLoadedCallback callback) {
        this.callback = callback;
    }

    /**
     * Forwards each call unchanged; a null callback makes this throw.
     */
    public void onNativeAdLoaded(b_2 nativeAd) {
        callback.onNativeAdLoaded(nativeAd);
    }
}
