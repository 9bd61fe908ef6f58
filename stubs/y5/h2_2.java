// Stand-in for the Mobile Ads SDK's background initialisation task.
package y5;

import android.content.Context;

import initialization.InitCompleteListener;

public class h2_2 implements Runnable {
    private final l2_2 manager;
    private final Context context;
    private final InitCompleteListener listener;

    public h2_2(l2_2 manager, Context context, InitCompleteListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.e(context, null, listener);
    }
}
