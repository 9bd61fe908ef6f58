// Stand-in for the Mobile Ads SDK's mediated native ad: a plain ad with no assets.
package adinternal;

import adcore.VideoPlaybackController;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import nativeads.NativeAdBase;
import nativeads.NativeImage;

import wrapper.RemoteObjectHandle;

public final class NativeAdImpl extends NativeAdBase {
    public final RemoteAd remoteAd = new RemoteAd();
    public final List<NativeImage> images = new ArrayList<>();
    public NativeImage icon;
    public final VideoPlaybackController videoController = new VideoPlaybackController();

    /** The ad's assets; -1 is "no star rating". */
    public static final class RemoteAd {

        public String getHeadline() throws RemoteException {
            return null;
        }

        public String getBody() throws RemoteException {
            return null;
        }

        public String getCallToAction() throws RemoteException {
            return null;
        }

        public String getAdvertiser() throws RemoteException {
            return null;
        }

        public double getStarRating() throws RemoteException {
            return -1.0;
        }

        public String getStore() throws RemoteException {
            return null;
        }

        public String getPrice() throws RemoteException {
            return null;
        }

        public RemoteObjectHandle getMediaViewHandle() throws RemoteException {
            return null;
        }

        public Object getVideoController() throws RemoteException {
            return null;
        }
    }
}
