/*
 * Carries one database write, chosen by kind. Kind 0 deletes a Certification through
 * CertificationViewModel's DAO, kind 1 deletes a Project through LanguageListViewModel's DAO, and
 * any other kind saves a resignation letter opening for ResignationLetterViewModel. Owner and item
 * are untyped and cast in run, so the kind must match both or a ClassCastException follows. The
 * opening branch updates an existing row in place but hands an insert off to a second task on the
 * owner's executor.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Certification;
import app.cv.Project;
import app.render.TemplateData;
import kotlin.jvm.internal.Intrinsics;
import app.resignation.ResignationLetterViewModel;
import model.OpeningDetailResignation;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DeferredAction(AndroidViewModel owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are tested, so kind 2, or any other value, takes the opening branch.
        switch (this.kind) {
            case 0:
                CertificationViewModel certificationViewModel = (CertificationViewModel) this.owner;
                Certification certification = (Certification) this.item;
                Intrinsics.checkNotNullParameter(certificationViewModel, "this$0");
                Intrinsics.checkNotNullParameter(certification, "$certification");
                certificationViewModel.dao.deleteCertification(certification);
                return;
            case 1:
                LanguageListViewModel languageListViewModel = (LanguageListViewModel) this.owner;
                Project project = (Project) this.item;
                // Only the view model is null-checked on this path. The project goes to
                // deleteProject without a check of its own.
                Intrinsics.checkNotNullParameter(languageListViewModel, "this$0");
                languageListViewModel.dao.deleteProject(project);
                return;
            default:
                ResignationLetterViewModel resignationLetterViewModel = (ResignationLetterViewModel) this.owner;
                OpeningDetailResignation openingDetailResignation = (OpeningDetailResignation) this.item;
                Intrinsics.checkNotNullParameter(resignationLetterViewModel, "this$0");
                Intrinsics.checkNotNullParameter(openingDetailResignation, "$openingDetailResignation");
                // Update the stored opening when one exists, otherwise insert it
                if (resignationLetterViewModel.dao.getOpeningDetailById(TemplateData.selectedResignationLetterId) != null) {
                    resignationLetterViewModel.dao.updateOpeningDetail(openingDetailResignation);
                    return;
                } else {
                    // ObjectTask kind 2 is its insert branch, while its kinds 0 and 1 update.
                    // Queued on the owner's single-thread executor, it runs only after this task
                    // returns.
                    resignationLetterViewModel.executor.execute(new ObjectTask(resignationLetterViewModel, openingDetailResignation, 2));
                    return;
                }
        }
    }
}
