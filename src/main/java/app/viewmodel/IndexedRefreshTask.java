/*
 * Holds a view model and an int id and acts on them by kind. Kind 0 calls deleteEducationById on
 * EducationViewModel's DAO. Any other kind calls getOpeningDetailById on
 * ResignationLetterViewModel's DAO with the id. The owner is stored as Object and cast in run, so
 * passing a view model that does not match the kind throws ClassCastException.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.resignation.ResignationLetterViewModel;

public final class IndexedRefreshTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final int id;

    public IndexedRefreshTask(AndroidViewModel owner, int id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 is tested, so 1 or any other value takes the resignation branch.
        switch (this.kind) {
            case 0:
                EducationViewModel educationViewModel = (EducationViewModel) this.owner;
                int cvId = this.id;
                // Only the owner is checked for null, because the id is a primitive int.
                Intrinsics.checkNotNullParameter(educationViewModel, "this$0");
                educationViewModel.dao.deleteEducationById(cvId);
                return;
            default:
                ResignationLetterViewModel resignationLetterViewModel = (ResignationLetterViewModel) this.owner;
                int resignationId = this.id;
                Intrinsics.checkNotNullParameter(resignationLetterViewModel, "this$0");
                resignationLetterViewModel.dao.getOpeningDetailById(resignationId);
                return;
        }
    }
}
