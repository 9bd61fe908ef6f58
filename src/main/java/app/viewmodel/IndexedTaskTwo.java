/*
 * Deletes by int id through a view model's DAO. Kind 0 calls deleteSkillById on SkillViewModel.
 * Any other kind calls deleteBodyResignationById on ResignationLetterViewModel. The owner is held
 * as Object and cast in run, so a caller must pass the view model type the kind expects, or run
 * throws ClassCastException before reaching the DAO.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.resignation.ResignationLetterViewModel;

public final class IndexedTaskTwo implements Runnable {
    public final int kind;
    public final Object owner;
    public final int id;

    public IndexedTaskTwo(AndroidViewModel owner, int id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 is tested alone, so 1 or any other value takes the resignation body branch.
        switch (this.kind) {
            case 0:
                SkillViewModel skillViewModel = (SkillViewModel) this.owner;
                int cvId = this.id;
                // Only the owner is null-checked, because the id is a primitive int.
                Intrinsics.checkNotNullParameter(skillViewModel, "this$0");
                skillViewModel.dao.deleteSkillById(cvId);
                return;
            default:
                ResignationLetterViewModel resignationLetterViewModel = (ResignationLetterViewModel) this.owner;
                int resignationId = this.id;
                Intrinsics.checkNotNullParameter(resignationLetterViewModel, "this$0");
                resignationLetterViewModel.dao.deleteBodyResignationById(resignationId);
                return;
        }
    }
}
