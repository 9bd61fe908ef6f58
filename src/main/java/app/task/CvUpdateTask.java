package app.task;

/**
 * Kind 0 deletes the personal details of the cover letter with the given id.
 */
public final class CvUpdateTask extends KindRunnable {
    public CvUpdateTask(Object owner, int letterId, int kind) {
        super(owner, letterId, kind);
    }

    @Override
    public void run() {
        // Any kind but 0 queues a task that does nothing.
        if (this.kind == 0) {
            ((DetailsViewModel) this.owner).dao.deletePersonalDetailCoverById((Integer) this.payload);
        }
    }
}
