package app.task;

import viewmodel.PromotionLetterViewModel;

/**
 * Kind 1 deletes the closing details of the promotion letter with the given id.
 */
public final class PromotionRefreshTask extends KindRunnable {
    public PromotionRefreshTask(Object owner, int letterId, int kind) {
        super(owner, letterId, kind);
    }

    @Override
    public void run() {
        // Only kind 1 deletes; the owner must be a PromotionLetterViewModel.
        if (this.kind == 1) {
            ((PromotionLetterViewModel) this.owner).dao.deleteClosingDetailPromotionById((Integer) this.payload);
        }
    }
}
