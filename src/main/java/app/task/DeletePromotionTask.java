package app.task;

/**
 * Kind 0 deletes the employer details of the cover letter with the given id.
 */
public final class DeletePromotionTask extends KindRunnable {
    public DeletePromotionTask(Object owner, int letterId, int kind) {
        super(owner, letterId, kind);
    }

    @Override
    public void run() {
        // Only kind 0 deletes; any other kind makes run a no-op.
        if (this.kind == 0) {
            ((DetailsViewModel) this.owner).dao.deleteEmployerDetailCoverById((Integer) this.payload);
        }
    }
}
