// Stand-in for the Mobile Ads SDK's native ad options; a plain ad has no media to apply them to.
package z6;

import y5.i3_2;

public final class ls {

    public ls(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, i3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
