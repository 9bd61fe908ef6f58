/*
 * Confirm action for deleting a language. It submits a LanguageTask to the view model's executor
 * and, if the adapter's list is empty, swaps the list layout for the form. Then it dismisses the
 * confirmation dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cv.Language;
import app.viewmodel.LanguageTask;
import app.viewmodel.LanguageViewModel;

public final class LanguageDeleteClickListener implements View.OnClickListener {
    public final SkillAdapter owner;
    public final Language language;
    public final Dialog dialog;

    public LanguageDeleteClickListener(SkillAdapter owner, Language language, Dialog dialog) {
        this.owner = owner;
        this.language = language;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        LanguageViewModel viewModel = owner.viewModel;
        // Deletion is handed to the executor, not done here. The size check below reads
        // owner.items as it is right after the task is submitted.
        viewModel.executor.execute(new LanguageTask(viewModel, this.language));
        // With the list empty, the form is shown instead of the list.
        if (owner.items.size() < 1) {
            owner.scrollView.setVisibility(View.VISIBLE);
            owner.listLayout.setVisibility(View.GONE);
        }
        // Dismissed whether or not the views were swapped.
        dialog.dismiss();
    }
}
