package app.task;

import app.coverletter2.OpeningDetailCover;
import promotion.BodyPromotion;
import viewmodel.PromotionLetterViewModel;

/**
 * Kind 0 saves a cover letter's opening details, kind 2 a promotion letter's body.
 */
public final class SaveCoverLetterTask extends KindRunnable {
    public SaveCoverLetterTask(Object owner, Object payload, int kind) {
        super(owner, payload, kind);
    }

    @Override
    public void run() {
        // Kinds 0 and 2 need different owners, a DetailsViewModel and a PromotionLetterViewModel.
        // Any other kind does nothing.
        switch (this.kind) {
            case 0:
                ((DetailsViewModel) this.owner).dao.saveOpeningDetailCover((OpeningDetailCover) this.payload);
                return;
            case 2:
                ((PromotionLetterViewModel) this.owner).dao.saveBodyPromotion((BodyPromotion) this.payload);
                return;
        }
    }
}
