/*
 * Carries one write, chosen by kind. Kind 0 updates a Cv through CvViewModel, kind 1 updates a
 * Reference through ReferenceViewModel, and any other kind inserts an OpeningDetailResignation
 * through ResignationLetterViewModel. The same kind numbers give inserts in ObjectAction, so the
 * class chosen decides insert or update for kinds 0 and 1. Owner and item are untyped and cast in
 * run, so a wrong pairing throws ClassCastException.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Cv;
import app.cv.Reference;
import kotlin.jvm.internal.Intrinsics;
import app.resignation.ResignationLetterViewModel;
import model.OpeningDetailResignation;

public final class ObjectTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ObjectTask(AndroidViewModel owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are tested, so kind 2 or any other value takes the opening insert branch.
        switch (this.kind) {
            case 0:
                CvViewModel cvViewModel = (CvViewModel) this.owner;
                Cv cv = (Cv) this.item;
                Intrinsics.checkNotNullParameter(cvViewModel, "this$0");
                Intrinsics.checkNotNullParameter(cv, "$cv");
                cvViewModel.dao.updateCv(cv);
                return;
            case 1:
                ReferenceViewModel referenceViewModel = (ReferenceViewModel) this.owner;
                Reference reference = (Reference) this.item;
                Intrinsics.checkNotNullParameter(referenceViewModel, "this$0");
                Intrinsics.checkNotNullParameter(reference, "$reference");
                referenceViewModel.dao.updateReference(reference);
                return;
            // Unlike kinds 0 and 1, this branch inserts. DeferredAction queues it with kind 2
            // after finding no opening stored for the selected letter id.
            default:
                ResignationLetterViewModel resignationLetterViewModel = (ResignationLetterViewModel) this.owner;
                OpeningDetailResignation openingDetailResignation = (OpeningDetailResignation) this.item;
                Intrinsics.checkNotNullParameter(resignationLetterViewModel, "this$0");
                Intrinsics.checkNotNullParameter(openingDetailResignation, "$openingDetailResignation");
                resignationLetterViewModel.dao.insertOpeningDetail(openingDetailResignation);
                return;
        }
    }
}
