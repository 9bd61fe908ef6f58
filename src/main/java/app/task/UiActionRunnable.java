/*
 * Runs one deferred job per integer kind: 0 inserts a cover letter's personal details, 1 deletes
 * an experience, 2 updates or creates the opening details of a promotion letter, and 3 deletes a
 * resignation letter. Any other kind shows a PdfViewActivity toast carrying an exception's
 * message. The owner is the view model or activity and the payload is the record or exception, so
 * both must match the kind.
 */
package app.task;

import android.widget.Toast;

import app.coverletter2.PersonalDetailCover;
import app.cv.Experience;
import app.cv.dao.CvDao;
import model.ResignationLetter;
import promotion.OpeningDetailPromotion;
import viewmodel.PromotionLetterViewModel;
import app.promotion.ui.PromotionTask;
import app.render.TemplateData;
import app.resignation.ResignationViewModel;
import app.viewmodel.SectionViewModel;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public UiActionRunnable(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // 0 through 3 have their own branches; any other value shows the toast.
        switch (this.kind) {
            case 0: {
                DetailsViewModel detailsViewModel = (DetailsViewModel) this.owner;
                PersonalDetailCover personalDetailCover = (PersonalDetailCover) this.payload;
                Intrinsics.checkNotNullParameter(detailsViewModel, "this$0");
                Intrinsics.checkNotNullParameter(personalDetailCover, "$personalDetailCover");
                // Plain insert; unlike kind 2 there is no existence check, so a second run with
                // new details adds a row rather than replacing one, unless the DAO says otherwise.
                detailsViewModel.dao.insertPersonalDetailCover(personalDetailCover);
                return;
            }
            case 1: {
                SectionViewModel sectionViewModel = (SectionViewModel) this.owner;
                Experience experience = (Experience) this.payload;
                Intrinsics.checkNotNullParameter(sectionViewModel, "this$0");
                Intrinsics.checkNotNullParameter(experience, "$experience");
                sectionViewModel.dao.deleteExperience(experience);
                return;
            }
            case 2: {
                PromotionLetterViewModel promotionViewModel = (PromotionLetterViewModel) this.owner;
                OpeningDetailPromotion openingDetailPromotion = (OpeningDetailPromotion) this.payload;
                Intrinsics.checkNotNullParameter(promotionViewModel, "this$0");
                Intrinsics.checkNotNullParameter(openingDetailPromotion, "$openingDetailPromotion");
                // Existence is checked by the promotion letter id held in TemplateData, not by a
                // field of the payload.
                CvDao cvDao = promotionViewModel.dao;
                if (cvDao.getOpeningDetailPromotion(TemplateData.selectedPromotionLetterId) != null) {
                    promotionViewModel.dao.updateOpeningDetailPromotion(openingDetailPromotion);
                    return;
                } else {
                    // No row for that id, so a PromotionTask is queued on the view model's
                    // executor to create it instead of inserting inline.
                    promotionViewModel.executor.execute(new PromotionTask(promotionViewModel, openingDetailPromotion));
                    return;
                }
            }
            case 3: {
                ResignationViewModel resignationViewModel = (ResignationViewModel) this.owner;
                ResignationLetter resignationLetter = (ResignationLetter) this.payload;
                Intrinsics.checkNotNullParameter(resignationViewModel, "this$0");
                Intrinsics.checkNotNullParameter(resignationLetter, "$resignationLetter");
                resignationViewModel.dao.deleteResignationLetter(resignationLetter);
                return;
            }
            // Toast.makeText needs a thread with a Looper, such as the UI thread; the duration
            // value 0 equals Toast.LENGTH_SHORT.
            default: {
                PdfViewActivity pdfViewActivity = (PdfViewActivity) this.owner;
                Exception exception = (Exception) this.payload;
                int i = PdfViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(pdfViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(exception, "$e");
                Toast.makeText(pdfViewActivity, exception.getLocalizedMessage(), 0).show();
                return;
            }
        }
    }
}
