/*
 * Deletes a row by its int id rather than by entity. Kind 0 removes a certification through
 * CertificationViewModel's DAO. Any other kind removes a language through LanguageListViewModel's
 * DAO. Only the owner is cast, so the kind must match the view model passed in. The id is a
 * primitive and needs no null check.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final int id;

    public IndexedAction(AndroidViewModel owner, int id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0, for example 1 or 3, takes the language branch.
        switch (this.kind) {
            case 0:
                CertificationViewModel certificationViewModel = (CertificationViewModel) this.owner;
                int certificationId = this.id;
                // Only the owner can be null here, so it is the only value checked.
                Intrinsics.checkNotNullParameter(certificationViewModel, "this$0");
                certificationViewModel.dao.deleteCertificationById(certificationId);
                return;
            default:
                LanguageListViewModel languageListViewModel = (LanguageListViewModel) this.owner;
                int languageId = this.id;
                Intrinsics.checkNotNullParameter(languageListViewModel, "this$0");
                languageListViewModel.dao.deleteLanguageById(languageId);
                return;
        }
    }
}
