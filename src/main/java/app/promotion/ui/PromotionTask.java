package app.promotion.ui;

import promotion.OpeningDetailPromotion;

import viewmodel.PromotionLetterViewModel;

/**
 * Stores a new opening part of a promotion letter.
 */
public final class PromotionTask implements Runnable {
    public final PromotionLetterViewModel viewModel;
    public final OpeningDetailPromotion openingDetailPromotion;

    public PromotionTask(PromotionLetterViewModel viewModel, OpeningDetailPromotion openingDetailPromotion) {
        this.viewModel = viewModel;
        this.openingDetailPromotion = openingDetailPromotion;
    }

    @Override
    public final void run() {
        // Saves the given object on whichever thread executes this task.
        this.viewModel.dao.saveOpeningDetailPromotion(this.openingDetailPromotion);
    }
}
