/*
 * Runs submitted tasks one at a time on a wrapped executor, in submission order. execute queues a
 * wrapper around each command. Each wrapper calls scheduleNext when it ends, even after an
 * exception, which passes the next queued task to the executor. active holds the task handed out
 * last and becomes null once the queue drains, which is when execute starts the chain again.
 */
package app.database.observers;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        Runnable runnablePoll = this.tasks.poll();
        this.active = runnablePoll;
        if (runnablePoll != null) {
            this.executor.execute(runnablePoll);
        }
    }

    @Override
    public synchronized void execute(final Runnable command) {
        this.tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    SerialExecutor.this.scheduleNext();
                }
            }
        });
        if (this.active == null) {
            scheduleNext();
        }
    }
}
