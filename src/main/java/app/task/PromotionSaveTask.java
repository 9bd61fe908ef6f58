package app.task;

import viewmodel.PromotionLetterViewModel;

/**
 * Kind 1 deletes the opening details of the promotion letter with the given id.
 */
public final class PromotionSaveTask extends KindRunnable {
    public PromotionSaveTask(Object owner, int letterId, int kind) {
        super(owner, letterId, kind);
    }

    @Override
    public void run() {
        // Only kind 1 deletes; any other kind makes run a no-op.
        if (this.kind == 1) {
            ((PromotionLetterViewModel) this.owner).dao.deleteOpeningDetailPromotionById((Integer) this.payload);
        }
    }
}
