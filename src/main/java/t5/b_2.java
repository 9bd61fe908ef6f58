/*
 * Runnable that carries the five arguments of a_2.a and replays its inline path on whatever thread
 * runs it, without the null and main-thread checks. Unlike a_2.a, it also catches
 * IllegalStateException and reports it through j30 under the label "AppOpenAd.load", so such
 * failures do not escape to the executor.
 */
package t5;

import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

import r5.e_2;

import y5.d2_2;
import y5.f_2;
import y5.i0;
import y5.l_2;
import y5.n_2;
import y5.r3_2;
import y5.s3_2;
import y5.y3_2;

import z6.b80;
import z6.j30;
import z6.jl;
import z6.nz;

public final class b_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final e_2 request;
    /**
     * Passed unchanged into y3_2.
     */
    public final int orientation;
    public final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, e_2 request, int orientation, a_2.a_3 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        e_2 request = this.request;
        int orientation = this.orientation;
        a_2.a_3 callback = this.callback;
        try {
            d2_2 requestData = request.a;
            nz adapterCreator = new nz();
            r3_2 requestConverter = r3_2.a;
            try {
                // lets the RemoteException handler compile
                if (false) {
                    throw (RemoteException) null;
                }
                s3_2 adSize = s3_2.r();
                l_2 apiBroker = n_2.f.b;
                // A null broker throws NullPointerException, which neither handler catches, so it
                // escapes to the thread running this.
                Objects.requireNonNull(apiBroker);
                // Built the same way as in a_2.a. A null result skips the three calls below, so
                // nothing is attached or sent.
                i0 adManager = (i0) new f_2(apiBroker, context, adSize, adUnitId, adapterCreator).d(context, false);
                y3_2 orientationParcel = new y3_2(orientation);
                if (adManager != null) {
                    // Same order as a_2.a: orientation, then the wrapped callback, then the
                    // converted request.
                    adManager.Z2(orientationParcel);
                    adManager.r0(new jl(callback, adUnitId));
                    adManager.r1(requestConverter.a(context, requestData));
                }
            } catch (RemoteException e) {
                // Logged and swallowed, so the callback is not notified from here.
                b80.i("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            j30.c(context).a(e, "AppOpenAd.load");
        }
    }
}
