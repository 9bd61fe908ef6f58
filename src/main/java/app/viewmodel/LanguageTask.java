/*
 * Deletes one Language through a LanguageViewModel's dao when run. Both the view model and the
 * language are null-checked first, so a null fails before the DAO is reached. Constructing it only
 * stores the two references.
 */
package app.viewmodel;

import app.cv.Language;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageTask implements Runnable {
    public final LanguageViewModel owner;
    public final Language item;

    public LanguageTask(LanguageViewModel languageViewModel, Language language) {
        this.owner = languageViewModel;
        this.item = language;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LanguageViewModel languageViewModel = this.owner;
        Language language = this.item;
        Intrinsics.checkNotNullParameter(languageViewModel, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        languageViewModel.dao.deleteLanguage(language);
    }
}
