// Stand-in for the Mobile Ads SDK's thread check (see q6.m_2).
package checks;

import q6.m_2;

public final class ThreadPreconditions {

    public static void checkMainThread(String message) {
        m_2.d(message);
    }
}
