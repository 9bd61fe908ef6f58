/*
 * Opens a delete confirmation dialog for one Language row of a SkillAdapter. It logs the click and
 * builds the dialog from the adapter's context. The delete button is wired to a
 * LanguageDeleteClickListener with the adapter, language and dialog. The cancel button is wired to
 * a DialogClickListener that receives only the dialog. The actual removal is left to that delete
 * listener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import app.cv.Language;
import app.notification.image.ScreenTracker;
import app.pdf.DialogTextHelper;
import app.pdf.UiHelper;

import com.talrenix.resumebuilder.professionalcv.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDeleteListener implements View.OnClickListener {
    public final SkillAdapter adapter;
    public final Language language;
    public final SkillAdapter.SkillViewHolder holder;

    @Override
    public final void onClick(View view) {
        SkillAdapter adapter = this.adapter;
        Language language = this.language;
        SkillAdapter.SkillViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ScreenTracker logger = adapter.logger;
        Intrinsics.checkNotNull(logger);
        logger.logScreenView("cv language adapter : delete clicked");
        Context context = adapter.context;
        // context is set when the adapter creates its first view holder. If it is still null, a
        // Kotlin UninitializedPropertyAccessException is thrown and the following throw null is
        // never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Dialog dialog = new Dialog(context);
        // setupDialogView receives the dialog, the value 1, the confirmation layout and the cancel
        // button id, and its return value is used as the cancel button.
        Button button = (Button) DialogTextHelper.setupDialogView(dialog, 1, R.layout.delete_file_conformation_dalog,
                R.id.btn_cancel_rename_dialogue);
        Button deleteButton = dialog.findViewById(R.id.btn_delete_dialog);
        deleteButton.setOnClickListener(new LanguageDeleteClickListener(adapter, language, dialog));
        button.setOnClickListener(new DialogClickListener(dialog, 0));
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // only as tall as its content. The window is sized before showWindowDialog is called.
        window.setLayout(-1, -2);
        Window dialogWindow = dialog.getWindow();
        Intrinsics.checkNotNull(dialogWindow);
        UiHelper.showWindowDialog(0, dialogWindow, dialog);
    }

    public LanguageDeleteListener(SkillAdapter adapter, Language language, SkillAdapter.SkillViewHolder holder) {
        this.adapter = adapter;
        this.language = language;
        this.holder = holder;
    }
}
