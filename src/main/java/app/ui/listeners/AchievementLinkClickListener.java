/*
 * Handles two clicks chosen by mode: deleting an achievement behind a confirmation dialog, or
 * switching the portfolio link form to LinkedIn with a URL prefix filled in. The target and extra
 * fields are cast according to mode in onClick, so mode 0 needs an AchievementAdapter and an
 * Achievement, and any other mode a PortfolioFragment and the Dialog to close.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.Achievement;
import app.cv.ui.PortfolioFragment;
import app.notification.image.ScreenTracker;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementLinkClickListener implements View.OnClickListener{
    public final Object target;
    public final Object extra;
    public final int mode;

    public AchievementLinkClickListener(Object target, Object extra, int mode) {
        this.mode=mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 selects delete; every other mode value goes to the LinkedIn branch.
        switch (mode)
        {
            case 0:
                onDeleteClick((AchievementAdapter)target, (Achievement) extra, it);
                break;
            default:
                onLinkedinClick((PortfolioFragment) target, (Dialog) extra, it);
                break;
        }
    }

    private static final void onDeleteClick(AchievementAdapter
                                              adapter, Achievement achievement, View view) {
        ScreenTracker screenTracker = adapter.tracker;
        // A missing tracker throws NullPointerException before any dialog is built.
        Intrinsics.checkNotNull(screenTracker);
        screenTracker.logScreenView("cv achievement adapter : delete clicked");
        Context context = adapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return;
        } else {
            final Dialog dialog = new Dialog(context);
            // Removing the title has to happen before setContentView, since the window rejects
            // feature requests once content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.delete_file_conformation_dalog);
            Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel_rename_dialogue);
            Button btnOk = (Button) dialog.findViewById(R.id.btn_delete_dialog);
            // The removal itself is left to AchievementDeleteListener, which gets the adapter, the
            // achievement and this dialog; nothing is deleted until OK is pressed.
            btnOk.setOnClickListener(new AchievementDeleteListener(adapter,achievement,dialog));
            btnCancel.setOnClickListener(new DialogClickListener(dialog, 0));
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Full screen width, height fitted to the layout's content.
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Fills the form for a LinkedIn link: icon, type label, cleared type error, and the profile
     * URL prefix in the link field.
     */
    private static final void onLinkedinClick(PortfolioFragment fragment, Dialog dialog, View view) {
        ((ImageView)fragment.findCachedView(R.id.ivlinktype)).setImageResource(R.drawable.ic_linkedin);
        ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tv_link_type)).setText("Linkedin");
        ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tv_link_type)).setError(null);
        ((TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio)).setText("https://linkedin.com/in/");
        ((TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio)).requestFocus(4);
        android.widget.EditText it = ((TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio));
        android.text.Editable text = ((TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio)).getText();
        Intrinsics.checkNotNull(text);
        it.setSelection(text.length());
        // Closes the dialog passed as extra.
        dialog.dismiss();
    }

}
