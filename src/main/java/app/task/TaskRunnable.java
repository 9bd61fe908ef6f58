package app.task;

import app.cv.Project;
import app.viewmodel.LanguageListViewModel;

/**
 * Kind 2 stores an edited CV project.
 */
public final class TaskRunnable extends KindRunnable {
    public TaskRunnable(Object owner, Object payload, int kind) {
        super(owner, payload, kind);
    }

    @Override
    public void run() {
        // Only kind 2 writes; the owner must be a LanguageListViewModel.
        if (this.kind == 2) {
            ((LanguageListViewModel) this.owner).dao.updateProject((Project) this.payload);
        }
    }
}
