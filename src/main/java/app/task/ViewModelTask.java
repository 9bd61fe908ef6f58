package app.task;

import androidx.lifecycle.AndroidViewModel;

import app.viewmodel.CvAction;

/**
 * CvAction under the name the resignation body uses; kind 2 saves the body of a resignation
 * letter.
 */
public final class ViewModelTask extends KindRunnable {
    public ViewModelTask(AndroidViewModel owner, Object payload, int kind) {
        super(owner, payload, kind);
    }

    @Override
    public void run() {
        // Builds a new CvAction on each run and runs it on the calling thread.
        new CvAction((AndroidViewModel) this.owner, this.payload, this.kind).run();
    }
}
