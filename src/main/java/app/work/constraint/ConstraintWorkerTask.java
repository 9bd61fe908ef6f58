package app.work.constraint;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import future.ResultFuture;

public class ConstraintWorkerTask implements Runnable {

    public final ResultFuture completer;
    public final ConstraintTrackingWorker worker;

    public ConstraintWorkerTask(ConstraintTrackingWorker worker, ResultFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Holds worker.v for the whole check so the worker.w test and the chosen action cannot
        // interleave with another thread using the same lock.
        synchronized (worker.v) {
            if (worker.w) {
                worker.b();
            } else {
                worker.x.m(completer);
            }
        }
    }
}
