/*
 * Moves a running work item into foreground mode on a background executor and reports the outcome
 * through a future. setForegroundAsync returns a SettableFuture at once; the queued command skips
 * cancelled futures, loads the WorkSpec by id, fails if it is absent or finished, tells the
 * foreground processor, starts the service from the intent built by SystemForegroundDispatcher,
 * and completes the future. Every Throwable inside the command ends up on the future instead of
 * escaping.
 */
package work.update;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.UUID;

import concurrent.ListenableFuture;
import work.ForegroundInfo;
import work.ForegroundUpdaterContract;
import work.Logger;
import work.WorkSpec;
import work.executor.TaskExecutor;
import work.executor.WorkManagerTaskExecutor;
import work.foreground.ForegroundProcessor;
import work.futures.SettableFuture;
import work.model.WorkSpecDao;
import work.model.WorkSpecDaoImpl;
import work.processor.ForegroundProcessorImpl;

public class ForegroundUpdater implements ForegroundUpdaterContract {

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }
    public final WorkSpecDao workSpecDao;
    public final TaskExecutor taskExecutor;
    public final ForegroundProcessor foregroundProcessor;

    public ForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor foregroundProcessor,
            TaskExecutor workTaskExecutor) {

        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = workTaskExecutor;
        // The DAO is taken from the database once here and reused for every call.
        this.workSpecDao = workDatabase.workSpecDao();
    }

    @Override
    public ListenableFuture<Void> setForegroundAsync(
            final Context context,
            final UUID id,
            final ForegroundInfo foregroundInfo) {

        final SettableFuture<Void> future = new SettableFuture<>();
        // Update notification
        Runnable command = new Runnable() {
            @Override
            public void run() {
                try {
                    // Cancellation is checked only here; cancelling after this point does not stop
                    // the lookup or the service start.
                    if (future.isCancelled()) {
                        // no need to continue since the caller explicitly cancelled the future.
                        return;
                    }
                    String workSpecId = id.toString();
                    WorkSpec workSpec = ((WorkSpecDaoImpl) workSpecDao).getWorkSpec(workSpecId);
                    // A missing spec and a finished spec raise the same exception, which the catch
                    // below routes to the future.
                    if (workSpec == null || workSpec.isFinished()) {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete"
                                + " before a ListenableWorker signals completion of work by"
                                + " returning an instance of Result.");
                    }
                    // Mark the Worker as important.
                    ((ForegroundProcessorImpl) foregroundProcessor).startForeground(workSpecId, foregroundInfo);
                    // Start in foreground mode
                    Intent intent = SystemForegroundDispatcher.b(
                            context,
                            workSpecId,
                            foregroundInfo);
                    context.startService(intent);
                    // The future succeeds only after startService returns; a Void future carries
                    // null.
                    future.set(null);
                } catch (Throwable throwable) {
                    future.setException(throwable);
                }
            }
        };

        ((WorkManagerTaskExecutor) taskExecutor).executor.execute(command);

        // The executor cast above runs on the caller's thread, so a task executor of another class
        // throws from this method instead of failing the future.
        return future;
    }




}
