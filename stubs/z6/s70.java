// Stand-in for the Mobile Ads SDK's background executors.
package z6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class s70 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = a;
}
