// Stand-in for the Mobile Ads SDK's background load task of AdLoader.loadAd.
package q2;

import android.os.RemoteException;

import r5.d_2;

import y5.d2_2;

import z6.b80;

public final class CvListAdapter implements Runnable {
    private final d_2 loader;
    private final d2_2 request;

    public CvListAdapter(d_2 loader, d2_2 request, int kind) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.B1(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            b80.e("Failed to load ad.", e);
        }
    }
}
