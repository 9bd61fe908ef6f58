package app.runner;

import app.cv.Language;
import app.viewmodel.LanguageViewModel;

/**
 * Writes back an edited language of the language tab (kind 1, the only kind its callers use).
 */
public final class UpdateRunnable implements Runnable {
    public final LanguageViewModel owner;
    public final Language item;

    /**
     * kind is accepted but never stored or read; run always updates item.
     */
    public UpdateRunnable(LanguageViewModel owner, Language item, int kind) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        this.owner.dao.updateLanguage(this.item);
    }
}
