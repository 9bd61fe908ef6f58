/*
 * Reads time as milliseconds since device boot, including deep sleep, via SystemClock.
 */
package app.clock;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {
    @Override
    public long millis() {
        return SystemClock.elapsedRealtime();
    }
}
