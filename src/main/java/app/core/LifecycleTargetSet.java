/*
 * Passes each Glide lifecycle event (start, stop, destroy) on to every target currently in the
 * set.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.target.LifecycleTarget;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public final class LifecycleTargetSet implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so the set holds its targets weakly and an entry disappears once
     * its target is otherwise unreachable.
     */
    public final Set<LifecycleTarget<?>> targets = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onStart() {
        // Looping over a snapshot copy lets a target add or remove targets from inside its
        // callback without disturbing the loop.
        for (LifecycleTarget<?> target : Util.getSnapshot(targets)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleTarget<?> target : Util.getSnapshot(targets)) {
            target.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (LifecycleTarget<?> target : Util.getSnapshot(targets)) {
            target.onDestroy();
        }
    }
}
