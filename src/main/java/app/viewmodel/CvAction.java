/*
 * Carries one database write, chosen by kind, for one of three owners. Kind 0 deletes a Cv through
 * CvViewModel, and kind 1 deletes a Reference through ReferenceViewModel. Any other kind saves a
 * resignation letter body for ResignationLetterViewModel. Owner and item are held as Object and
 * only cast inside run, so a caller must pair the kind with the matching owner and item types or
 * the cast fails. CvViewModel.deleteCv builds this with kind 0.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Cv;
import app.cv.Reference;
import app.render.TemplateData;
import kotlin.jvm.internal.Intrinsics;
import app.resignation.ResignationLetterViewModel;
import model.BodyResignation;

public final class CvAction implements Runnable {
    /**
     * Picks the branch in run. Kinds 0 and 1 are tested explicitly, and any other value, for
     * example 2 or 9, takes the resignation body branch.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public CvAction(AndroidViewModel owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CvViewModel cvViewModel = (CvViewModel) this.owner;
                Cv cv = (Cv) this.item;
                // Fails fast with an exception naming the parameter if either value is null,
                // before any DAO call is made.
                Intrinsics.checkNotNullParameter(cvViewModel, "this$0");
                Intrinsics.checkNotNullParameter(cv, "$cv");
                cvViewModel.dao.deleteCv(cv);
                return;
            case 1:
                ReferenceViewModel referenceViewModel = (ReferenceViewModel) this.owner;
                Reference reference = (Reference) this.item;
                Intrinsics.checkNotNullParameter(referenceViewModel, "this$0");
                Intrinsics.checkNotNullParameter(reference, "$reference");
                referenceViewModel.dao.deleteReference(reference);
                return;
            default:
                ResignationLetterViewModel resignationLetterViewModel = (ResignationLetterViewModel) this.owner;
                BodyResignation bodyResignation = (BodyResignation) this.item;
                Intrinsics.checkNotNullParameter(resignationLetterViewModel, "this$0");
                Intrinsics.checkNotNullParameter(bodyResignation, "$bodyResignation");
                // Update the stored body when one exists, otherwise insert it
                if (resignationLetterViewModel.dao.findBodyBySelectedColor(TemplateData.selectedResignationLetterId) != null) {
                    resignationLetterViewModel.dao.updateBodyResignation(bodyResignation);
                    return;
                } else {
                    // The insert is queued as ObjectAction kind 2, its insert branch, instead of
                    // being called inline. On the owner's executor it runs after the current task
                    // and anything already queued.
                    resignationLetterViewModel.executor.execute(new ObjectAction(resignationLetterViewModel, bodyResignation, 2));
                    return;
                }
        }
    }
}
