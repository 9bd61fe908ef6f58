package app.cv.contracts;

import app.cv.Language;

/**
 * Implemented by the language tab; a row's edit button hands over the language to load into the
 * form.
 */
public interface LanguageFormContract {
    void showLanguageForm(Language language);

    /**
     * Forwards unchanged, so implementers override only showLanguageForm.
     */
    default void editLanguage(Language language) {
        showLanguageForm(language);
    }
}
