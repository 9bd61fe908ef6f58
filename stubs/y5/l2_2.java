// Stand-in for the Mobile Ads SDK's settings manager, the part of MobileAds.initialize that the
// app inlines: a holds the listeners waiting for initialisation, b is the lock, c the settings
// service, d "initialising", e "initialised".
package y5;

import android.content.Context;
import android.os.RemoteException;

import initialization.InitCompleteListener;
import initialization.InitResult;

import java.util.ArrayList;
import java.util.List;

public final class l2_2 {
    private static final l2_2 instance = new l2_2();

    public final List<InitCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public Service c;
    public boolean d;
    public boolean e;

    public static l2_2 c() {
        return instance;
    }

    public InitResult b() {
        return new InitResult();
    }

    public void f(Context context) {
        if (c == null) {
            c = new Service();
        }
    }

    /** Initialises; the service then tells k2_2, which tells every waiting listener. */
    public void e(Context context, String appId, InitCompleteListener listener) {
        synchronized (b) {
            c.initialize();
        }
    }

    void complete() {
        List<InitCompleteListener> waiting;
        synchronized (b) {
            d = false;
            e = true;
            waiting = new ArrayList<>(a);
            a.clear();
        }
        for (InitCompleteListener listener : waiting) {
            listener.onInitComplete(b());
        }
    }

    public static final class Service {
        private k2_2 statusListener;

        public void D3(k2_2 listener) throws RemoteException {
            this.statusListener = listener;
        }

        public void M3(z6.nz adapterCreator) throws RemoteException {
        }

        void initialize() {
            if (statusListener != null) {
                statusListener.a();
            }
        }
    }
}
