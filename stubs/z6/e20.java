// Stand-in for the Mobile Ads SDK's native ad: a plain ad with no creative, so it has no text
// assets (a), images (b), icon (c) or star rating.
package z6;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import f6.b_2;

import java.util.ArrayList;
import java.util.List;

public final class e20 extends b_2 {
    public final Assets a = new Assets();
    public final List<b_2.b_3> b = new ArrayList<>();
    public Icon c;

    @Override
    public Double a() {
        return null;
    }

    /** r headline, n body, k call to action, p price, v store, m advertiser. */
    public static final class Assets {
        public String r() throws RemoteException {
            return null;
        }

        public String n() throws RemoteException {
            return null;
        }

        public String k() throws RemoteException {
            return null;
        }

        public String p() throws RemoteException {
            return null;
        }

        public String v() throws RemoteException {
            return null;
        }

        public String m() throws RemoteException {
            return null;
        }
    }

    public static final class Icon {
        public Drawable b;
    }
}
