// Stand-in for the Mobile Ads SDK's ad click listener.
package adclick;

public interface ClickHandler {
    void onAdClicked();
}
