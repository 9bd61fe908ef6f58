/*
 * Reads time as epoch milliseconds, which jump whenever the system time changes.
 */
package app.clock;

public class WallClock implements Clock {
    @Override
    public long millis() {
        return System.currentTimeMillis();
    }
}
