/*
 * Deletes by int id through a view model's DAO. Kind 0 calls deleteReferenceById on
 * ReferenceViewModel. Any other kind calls deleteOpeningDetailById on ResignationLetterViewModel.
 * The owner is kept as Object and cast in run, so the kind decides which view model type the
 * caller must supply. A mismatch throws ClassCastException before any delete.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.resignation.ResignationLetterViewModel;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final int id;

    public IndexedTask(AndroidViewModel owner, int id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 is the only explicit case, so every other value goes to the resignation branch.
        switch (this.kind) {
            case 0:
                ReferenceViewModel referenceViewModel = (ReferenceViewModel) this.owner;
                int cvId = this.id;
                // Only the owner needs a null check, because the id is a primitive int.
                Intrinsics.checkNotNullParameter(referenceViewModel, "this$0");
                referenceViewModel.dao.deleteReferenceById(cvId);
                return;
            default:
                ResignationLetterViewModel resignationLetterViewModel = (ResignationLetterViewModel) this.owner;
                int resignationId = this.id;
                Intrinsics.checkNotNullParameter(resignationLetterViewModel, "this$0");
                resignationLetterViewModel.dao.deleteOpeningDetailById(resignationId);
                return;
        }
    }
}
