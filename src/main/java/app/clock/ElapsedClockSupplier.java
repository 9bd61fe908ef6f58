/*
 * Each get() returns a new ElapsedRealtimeClock. Holder.instance is a single shared supplier.
 */
package app.clock;

import gb.a_2;

public final class ElapsedClockSupplier implements a_2 {
    @Override
    public Object get() {
        return new ElapsedRealtimeClock();
    }

    public static final class Holder {
        public static final ElapsedClockSupplier instance = new ElapsedClockSupplier();
    }
}
