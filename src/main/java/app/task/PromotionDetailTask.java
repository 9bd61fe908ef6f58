package app.task;

import viewmodel.PromotionLetterViewModel;

/**
 * Deletes the employee part of the promotion letter with the given id.
 */
public final class PromotionDetailTask implements Runnable {
    public final PromotionLetterViewModel viewModel;
    public final int promotionId;
    public final int kind;

    public PromotionDetailTask(PromotionLetterViewModel viewModel, int promotionId, int kind) {
        this.viewModel = viewModel;
        this.promotionId = promotionId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.viewModel.dao.deleteEmployeeDetailPromotionById(this.promotionId);
    }
}
