/*
 * Turns a click into one of three actions, chosen by the mode passed at construction: forwarding
 * an achievement edit to the adapter's listener, showing a details dialog for a saved file, or
 * setting the portfolio link form to the "Other" type. The untyped target and extra fields are
 * cast in onClick according to the mode, so each creator must pair the mode with matching objects.
 * Each branch is static and only touches the objects handed in.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.Achievement;
import app.cv.ui.PortfolioFragment;
import app.notification.image.ScreenTracker;
import app.resume.ui.SavedPdfAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class AchievementFileClickListener implements View.OnClickListener {
    /**
     * The object acted on: an AchievementAdapter in mode 0, a SavedPdfAdapter in mode 1, a
     * PortfolioFragment for any other mode.
     */
    public final Object target;
    /**
     * Paired with target in the same mode order: the Achievement, the File, or the Dialog to
     * close.
     */
    public final Object extra;
    public final int mode;

    public AchievementFileClickListener(Object target, Object extra, int mode) {
        this.mode=mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        // Modes 0 and 1 are matched exactly; every other value, negative ones included, falls to
        // the link branch, and a target or extra of the wrong type throws ClassCastException at
        // the cast.
        switch (mode)
        {
            case 0:
                onEditClick((AchievementAdapter)target, (Achievement) extra, it);
                break;
            case 1:
                onFileDetailsClick((SavedPdfAdapter)target, (File) extra, it);
                break;
            default:
                onOtherLinkClick((PortfolioFragment) target, (Dialog) extra, it);
                break;
        }
    }

    private static final void onEditClick(AchievementAdapter
                                                       adapter, Achievement achievement, View view) {
        ScreenTracker screenTracker = adapter.tracker;
        // Throws NullPointerException if the adapter has no tracker, so the edit is not forwarded
        // in that case.
        Intrinsics.checkNotNull(screenTracker);
        screenTracker.logScreenView("cv achievement adapter : edit clicked");
        adapter.listener.onEditClicked(achievement);
    }

    // Shows name, location, size and modification time of a saved file
    private static final void onFileDetailsClick(SavedPdfAdapter adapter, File file, View view) {

        // The adapter's context is read and checked before each use; a null value throws
        // UninitializedPropertyAccessException naming "context", and no dialog is built or shown.
        Context context = adapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return;
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            Context context2 = adapter.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                return;
            } else {
                View inflate = LayoutInflater.from(context2).inflate(R.layout.saved_item_detail_dialogue, null);
                TextView filename = (TextView)inflate.findViewById(R.id.tv_filename);
                TextView location = (TextView)inflate.findViewById(R.id.tv_location);
                TextView size = (TextView)inflate.findViewById(R.id.tv_size);
                TextView lastModified = (TextView)inflate.findViewById(R.id.tv_last_modified);
                Button btnOk = (Button)inflate.findViewById(R.id.btn_ok);
                builder.setView(inflate);
                Dialog build = builder.create();
                Window window = build.getWindow();
                Intrinsics.checkNotNull(window);
                // A transparent window background leaves only the inflated layout's own background
                // visible around the content.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                filename.setText(file.getName());
                location.setText(file.getAbsolutePath());
                Context context3 = adapter.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    return;
                } else {
                    // formatFileSize turns the raw byte count from file.length() into a short
                    // string with a size unit, using the context's resources.
                    size.setText(Formatter.formatFileSize(context3, file.length()));
                    // The pattern uses a 12-hour clock with an AM/PM marker and three spaces
                    // between date and time; a new formatter with the default locale is built on
                    // each click.
                    lastModified.setText(
                            new SimpleDateFormat("yyyy-MM-dd   hh:mm a").format(
                                    new Date(file.lastModified())
                            )
                    );
                    // The OK button's listener is handed the built dialog, and the dialog is shown
                    // only after all four text fields are filled.
                    btnOk.setOnClickListener(new SettingsDialogClickListener(build, 1));
                    build.show();
                }
            }
        }
    }

    /**
     * Sets the link-type icon and label to "Other", clears any earlier error on the type field,
     * empties the link field and gives it focus.
     */
    private static final void onOtherLinkClick(PortfolioFragment fragment, Dialog dialog, View view) {
        ((ImageView)fragment.findCachedView(R.id.ivlinktype)).setImageResource(R.drawable.ic_other);
        ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tv_link_type)).setText("Other");
        ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tv_link_type)).setError(null);
        ((TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio)).setText("");
        ((TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio)).requestFocus(4);
        android.widget.EditText it = ((TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio));
        // The cursor goes to the end of the link text; the field was just emptied, so the position
        // is 0.
        Editable text = ((TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio)).getText();
        Intrinsics.checkNotNull(text);
        it.setSelection(text.length());
        // Closes the dialog passed as extra once the form is updated.
        dialog.dismiss();

    }

}
