// Stand-in for the Mobile Ads SDK's VideoController; a plain ad has no video to control.
package adcore;

public final class VideoPlaybackController {

    public void setDelegate(Object delegate) {
    }
}
