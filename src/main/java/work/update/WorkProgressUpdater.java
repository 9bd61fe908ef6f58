/*
 * The constructor only stores the work database and task executor it is given, in final fields
 * that callers can read.
 */
package work.update;

import androidx.work.impl.WorkDatabase;

import work.Logger;
import work.ProgressUpdater;
import work.executor.TaskExecutor;

public class WorkProgressUpdater implements ProgressUpdater {

    /**
     * Built once when the class loads, from the shared prefix helper.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(
            WorkDatabase workDatabase,
            TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }

}
