/*
 * Carries one insert, chosen by kind. Kind 0 inserts a Cv through CvViewModel, kind 1 inserts a
 * Reference through ReferenceViewModel, and any other kind inserts a BodyResignation through
 * ResignationLetterViewModel. CvViewModel.insertCv uses kind 0. CvAction's resignation branch
 * queues kind 2 when no body is stored for the selected letter. Owner and item are untyped and
 * cast in run, so the kind must match them.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Cv;
import app.cv.Reference;
import kotlin.jvm.internal.Intrinsics;
import app.resignation.ResignationLetterViewModel;
import model.BodyResignation;

public final class ObjectAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ObjectAction(AndroidViewModel owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 are explicit, so 2, or any other value, inserts a resignation body.
        switch (this.kind) {
            case 0:
                CvViewModel cvViewModel = (CvViewModel) this.owner;
                Cv cv = (Cv) this.item;
                Intrinsics.checkNotNullParameter(cvViewModel, "this$0");
                // Both values are checked for null before the insert, so a null fails here and not
                // inside the DAO.
                Intrinsics.checkNotNullParameter(cv, "$cv");
                cvViewModel.dao.insertCv(cv);
                return;
            case 1:
                ReferenceViewModel referenceViewModel = (ReferenceViewModel) this.owner;
                Reference reference = (Reference) this.item;
                Intrinsics.checkNotNullParameter(referenceViewModel, "this$0");
                Intrinsics.checkNotNullParameter(reference, "$reference");
                referenceViewModel.dao.insertReference(reference);
                return;
            default:
                ResignationLetterViewModel resignationLetterViewModel = (ResignationLetterViewModel) this.owner;
                BodyResignation bodyResignation = (BodyResignation) this.item;
                // This branch is only a plain insert. Deciding between update and insert happens
                // in CvAction before this task is queued.
                Intrinsics.checkNotNullParameter(resignationLetterViewModel, "this$0");
                Intrinsics.checkNotNullParameter(bodyResignation, "$bodyResignation");
                resignationLetterViewModel.dao.insertBodyResignation(bodyResignation);
                return;
        }
    }
}
