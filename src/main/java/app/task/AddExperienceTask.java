package app.task;

import app.cv.Experience;
import app.coverletter2.EmployerDetailCover;
import app.resignation.ResignationViewModel;
import app.viewmodel.SectionViewModel;
import model.ResignationLetter;
import promotion.CompanyDetailPromotion;
import viewmodel.PromotionLetterViewModel;

/**
 * Kind 0 saves a cover letter's employer details, 1 adds a CV experience, 2 saves a promotion
 * letter's company details and 3 adds a new resignation letter.
 */
public final class AddExperienceTask extends KindRunnable {
    public AddExperienceTask(Object owner, Object payload, int kind) {
        super(owner, payload, kind);
    }

    @Override
    public void run() {
        // Any other kind does nothing. The owner and payload must be the types the chosen case
        // casts to, or ClassCastException is thrown on the executor thread.
        switch (this.kind) {
            case 0:
                ((DetailsViewModel) this.owner).dao.saveEmployerDetailCover((EmployerDetailCover) this.payload);
                return;
            case 1:
                ((SectionViewModel) this.owner).dao.insertExperience((Experience) this.payload);
                return;
            case 2:
                ((PromotionLetterViewModel) this.owner).dao.saveCompanyDetailPromotion((CompanyDetailPromotion) this.payload);
                return;
            case 3:
                ((ResignationViewModel) this.owner).dao.insertResignationLetter((ResignationLetter) this.payload);
                return;
        }
    }
}
