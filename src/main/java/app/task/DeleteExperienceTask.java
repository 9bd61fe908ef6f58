package app.task;

/**
 * Kind 0 deletes the opening details of the cover letter with the given id.
 */
public final class DeleteExperienceTask extends KindRunnable {
    public DeleteExperienceTask(Object owner, int letterId, int kind) {
        super(owner, letterId, kind);
    }

    @Override
    public void run() {
        // Only kind 0 deletes; the owner must be a DetailsViewModel.
        if (this.kind == 0) {
            ((DetailsViewModel) this.owner).dao.deleteOpeningDetailCoverById((Integer) this.payload);
        }
    }
}
