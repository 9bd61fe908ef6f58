package app.task;

import viewmodel.PromotionLetterViewModel;

/**
 * Kind 1 deletes the employee details of the promotion letter with the given id.
 */
public final class PromotionDetailTask extends KindRunnable {
    public PromotionDetailTask(Object owner, int letterId, int kind) {
        super(owner, letterId, kind);
    }

    @Override
    public void run() {
        // Only kind 1 deletes; kind 0 does nothing here, unlike the cover letter delete tasks.
        if (this.kind == 1) {
            ((PromotionLetterViewModel) this.owner).dao.deleteEmployeeDetailPromotionById((Integer) this.payload);
        }
    }
}
