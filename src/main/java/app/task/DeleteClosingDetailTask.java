package app.task;

/**
 * Kind 0 deletes the closing details of the cover letter with the given id.
 */
public final class DeleteClosingDetailTask extends KindRunnable {
    public DeleteClosingDetailTask(Object owner, int letterId, int kind) {
        super(owner, letterId, kind);
    }

    @Override
    public void run() {
        // Only kind 0 deletes; the int id is boxed into payload by the constructor.
        if (this.kind == 0) {
            ((DetailsViewModel) this.owner).dao.deleteClosingDetailsCoverById((Integer) this.payload);
        }
    }
}
