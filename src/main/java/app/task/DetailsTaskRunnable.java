package app.task;

import app.coverletter2.ClosingDetailsCover;

/**
 * Kind 0 adds a cover letter's closing details (DeferredActionRunnable kind 0 queues it when the
 * letter has none yet).
 */
public final class DetailsTaskRunnable extends KindRunnable {
    public DetailsTaskRunnable(Object owner, Object payload, int kind) {
        super(owner, payload, kind);
    }

    @Override
    public void run() {
        // Any kind but 0 does nothing; payload must be a ClosingDetailsCover or the cast throws.
        if (this.kind == 0) {
            ((DetailsViewModel) this.owner).dao.saveClosingDetailsCover((ClosingDetailsCover) this.payload);
        }
    }
}
