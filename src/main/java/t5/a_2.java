/*
 * Loads an ad for an ad unit id and orientation and reports to a caller-supplied a_3 callback. The
 * callback is wrapped in a jl together with the unit id and attached before the request is handed
 * over. When both jr.d.e() and the zp.E7 setting are true, the work moves to b_2 on the s70.b
 * executor; otherwise it runs inline on the calling thread. Subclasses supply b, which takes an
 * x_2 callback, and c, which takes an Activity.
 */
package t5;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.fragment.app.x_2;

import java.util.Objects;

import q6.m_2;

import r5.e_2;

import y5.d2_2;
import y5.f_2;
import y5.i0;
import y5.l_2;
import y5.n_2;
import y5.o;
import y5.r3_2;
import y5.s3_2;
import y5.y3_2;

import z6.b80;
import z6.jl;
import z6.jr;
import z6.nz;
import z6.s70;
import z6.up;
import z6.zp;

public abstract class a_2 {

    /**
     * Has no members of its own; callers subclass it to pass their callback into a().
     */
    public abstract static class a_3 extends x_2 {}

    public static void a(Context context, String adUnitId, e_2 request, int orientation, a_3 callback) {
        m_2.i(context, "Context cannot be null.");
        m_2.i(adUnitId, "adUnitId cannot be null.");
        // Going by its message, this check rejects calls made off the main UI thread.
        m_2.d("#008 Must be called on the main UI thread.");
        zp.c(context);
        if (((Boolean) jr.d.e()).booleanValue()) {
            up flag = zp.E7;
            if (((Boolean) o.d.c.a(flag)).booleanValue()) {
                // Returns at once, having built nothing here. b_2 repeats the steps below without
                // the argument and thread checks.
                s70.b.execute(new b_2(context, adUnitId, request, orientation, callback));
                return;
            }
        }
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
            Objects.requireNonNull(apiBroker);
            // A null i0 skips the setup silently, so the callback is never attached by this
            // method.
            i0 adManager = (i0) new f_2(apiBroker, context, adSize, adUnitId, adapterCreator).d(context, false);
            y3_2 orientationParcel = new y3_2(orientation);
            if (adManager != null) {
                // Order: orientation first, then the wrapped callback, then the request converted
                // by r3_2.a.
                adManager.Z2(orientationParcel);
                adManager.r0(new jl(callback, adUnitId));
                adManager.r1(requestConverter.a(context, requestData));
            }
        } catch (RemoteException e) {
            b80.i("#007 Could not call remote method.", e);
        }
    }

    public abstract void b(x_2 callback);

    public abstract void c(Activity activity);
}
