package app.letters;

import viewmodel.PromotionLetterViewModel;

/**
 * Deletes the body part of the promotion letter with the given id.
 */
public final class PromotionDeleteTask implements Runnable {
    public final PromotionLetterViewModel viewModel;
    public final int promotionId;

    public PromotionDeleteTask(PromotionLetterViewModel viewModel, int promotionId) {
        this.viewModel = viewModel;
        this.promotionId = promotionId;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this task. Only the body part is deleted; the letter's
        // other parts keep their rows.
        this.viewModel.dao.deleteBodyPromotionById(this.promotionId);
    }
}
