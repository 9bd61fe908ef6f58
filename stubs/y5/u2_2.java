// Stand-in for the Mobile Ads SDK's ad loader service: B1 hands each request to its source.
package y5;

import android.os.RemoteException;

public class u2_2 {
    private final v2_2 source;

    public u2_2(v2_2 source) {
        this.source = source;
    }

    public void B1(d2_2 request) throws RemoteException {
        source.a(request);
    }
}
