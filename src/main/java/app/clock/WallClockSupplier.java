/*
 * Each get() returns a new WallClock. Holder.instance is one shared supplier, created when Holder
 * is first used.
 */
package app.clock;

import gb.a_2;

public final class WallClockSupplier implements a_2 {
    @Override
    public Object get() {
        return new WallClock();
    }

    public static final class Holder {
        public static final WallClockSupplier instance = new WallClockSupplier();
    }
}
