// Stand-in for the Mobile Ads SDK's custom-format native ad listeners.
package nativeads;

public final class CustomNativeAd {

    public interface OnLoadedListener {
    }

    public interface OnClickListener {
    }
}
