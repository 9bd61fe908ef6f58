// Stand-in for the Mobile Ads SDK's mediated native ad.
package nativeads;

public abstract class NativeAdBase {

    public interface OnLoadedListener {
    }
}
