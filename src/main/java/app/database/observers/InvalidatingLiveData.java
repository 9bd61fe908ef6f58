/*
 * A LiveData whose value comes from computeFunction and is recomputed when its table observer
 * reports a change. f adds the instance to the set in tracker.p and schedules refreshRunnable on
 * one of two database executors, chosen by inTransaction. The observer callback runs
 * invalidationRunnable, which marks the data invalid and, if c is above zero, schedules the same
 * refresh. Three atomic flags coordinate this: invalid says a recompute is owed, computing lets
 * one thread compute at a time, and observerRegistered makes the observer get added once.
 */
package app.database.observers;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.database.observers.p_2;
import app.database.observers.x_2;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import z6.pk0;

public class InvalidatingLiveData<T> extends LiveData<T> {
    /**
     * Starts true so the first refresh computes a value even before any change is reported.
     */
    public final AtomicBoolean invalid = new AtomicBoolean(true);
    public final AtomicBoolean computing = new AtomicBoolean(false);
    public final AtomicBoolean observerRegistered = new AtomicBoolean(false);
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Only the first run adds the observer; the flag is never reset here, so later runs
            // skip this step.
            if (InvalidatingLiveData.this.observerRegistered.compareAndSet(false, true)) {
                InvalidatingLiveData<T> liveData = InvalidatingLiveData.this;
                p_2 invalidationTracker = liveData.database.e;
                p_2.c_2 tableObserver = liveData.observer;
                Objects.requireNonNull(invalidationTracker);
                invalidationTracker.a(new p_2.e_2(invalidationTracker, tableObserver));
            }
            boolean computed;
            // The outer loop repeats when a value was produced and invalid was set again after
            // computing was released, which picks up a change that arrived while this thread held
            // the flag.
            do {
                // If another thread is already computing, this run ends without work; that thread
                // rechecks invalid after releasing the flag.
                if (InvalidatingLiveData.this.computing.compareAndSet(false, true)) {
                    try {
                        Object value = null;
                        computed = false;
                        // Clearing invalid before each call means a change arriving mid-compute
                        // sets it again and forces another pass, so only the value from the last
                        // pass is handed to h.
                        while (InvalidatingLiveData.this.invalid.compareAndSet(true, false)) {
                            try {
                                value = InvalidatingLiveData.this.computeFunction.call();
                                computed = true;
                            } catch (Exception e) {
                                // A failing compute is rethrown unchecked; the finally block still
                                // clears computing, so later refreshes are not blocked.
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        if (computed) {
                            InvalidatingLiveData.this.h((T) value);
                        }
                    } finally {
                        InvalidatingLiveData.this.computing.set(false);
                    }
                } else {
                    computed = false;
                }
            } while (computed && InvalidatingLiveData.this.invalid.get());
        }
    };
    public final Runnable invalidationRunnable = new Runnable() {
        @Override
        public void run() {
            InvalidatingLiveData<T> liveData = InvalidatingLiveData.this;
            boolean isActive = liveData.c > 0;
            // Only the false-to-true transition schedules work, so a burst of changes queues at
            // most one refresh. When c is zero, the data just stays invalid and the next f call
            // recomputes it.
            if (liveData.invalid.compareAndSet(false, true) && isActive) {
                InvalidatingLiveData<T> current = InvalidatingLiveData.this;
                (current.inTransaction ? current.database.c : current.database.b).execute(current.refreshRunnable);
            }
        }
    };
    public final x_2 database;
    public final boolean inTransaction;
    public final Callable<T> computeFunction;
    public final pk0 tracker;
    public final p_2.c_2 observer;

    /**
     * Adds this instance to the set in tracker.p, then schedules a refresh, which computes only if
     * invalid is still true.
     */
    @Override
    public void f() {
        ((Set) this.tracker.p).add(this);
        (this.inTransaction ? this.database.c : this.database.b).execute(this.refreshRunnable);
    }

    /**
     * Removes this instance from that set; the table observer added by refreshRunnable stays in
     * place.
     */
    @Override
    public void g() {
        ((Set) this.tracker.p).remove(this);
    }

    @SuppressLint("RestrictedApi")
    public InvalidatingLiveData(x_2 database, pk0 tracker, boolean inTransaction, Callable<T> computeFunction, String[] tableNames) {
        this.database = database;
        this.inTransaction = inTransaction;
        this.computeFunction = computeFunction;
        this.tracker = tracker;
        // Runs invalidationRunnable directly when taskExecutor.o() is true, and otherwise passes
        // it to taskExecutor.C.
        this.observer = new p_2.c_2(tableNames) {
            @Override
            public void a(Set<String> set) {
                l.a_2 taskExecutor = l.a_2.I();
                Runnable runnable = InvalidatingLiveData.this.invalidationRunnable;
                if (taskExecutor.o()) {
                    runnable.run();
                } else {
                    taskExecutor.C(runnable);
                }
            }
        };
    }
}
