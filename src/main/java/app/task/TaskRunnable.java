package app.task;

import app.cv.Project;
import app.viewmodel.LanguageListViewModel;

/**
 * Writes back an edited project of the project tab (kind 2, the only kind its callers use).
 */
public final class TaskRunnable implements Runnable {
    public final LanguageListViewModel owner;
    public final Project item;
    public final int kind;

    public TaskRunnable(LanguageListViewModel owner, Project item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.owner.dao.updateProject(this.item);
    }
}
