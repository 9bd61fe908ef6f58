// Stand-in for the Mobile Ads SDK's mediation logger (see z6.b80).
package adinternal;

import z6.b80;

public final class AdLog {

    public static void debug(String message) {
        b80.b(message);
    }

    public static void warn(String message, Throwable error) {
        b80.h(message, error);
    }

    public static void error(String message, Throwable error) {
        b80.e(message, error);
    }
}
