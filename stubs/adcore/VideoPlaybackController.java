// Stand-in for the Mobile Ads SDK's VideoController; a plain ad has no video to control.
package adcore;

public final class VideoPlaybackController {
    private Object delegate;

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }
}
