/*
 * Base activity that shows and hides a loading dialog that cannot be cancelled and displays a
 * message. showProgress inflates the custom layout, sets its text, shows the dialog with a
 * transparent window background and stores it in progressDialog. dismissProgress closes the stored
 * dialog only if one exists and is still showing. Both methods work with windows and views, so
 * they must be called on the UI thread.
 */
package app.tasks;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.LinkedHashMap;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public class LoadingActivity extends AppCompatActivity {
    /**
     * Null until the first showProgress call; each call replaces it, so dismissProgress can close
     * only the most recent dialog.
     */
    public AlertDialog progressDialog;

    public LoadingActivity() {
        new LinkedHashMap();
    }

    // Static form with a default-argument mask: bit 0 selects the default message.
    public static void showProgress(LoadingActivity this_, String msg, int mask, Object synthetic) {
        String msg2;
        // For example, mask 1 ignores msg and shows the default text, while mask 0 uses msg as
        // given.
        if ((mask & 1) != 0) {
            msg2 = "Please Wait...";
        } else {
            msg2 = msg;
        }
        Objects.requireNonNull(this_);
        Intrinsics.checkNotNullParameter(msg2, "msg");
        // Once the activity is destroyed no dialog is shown, since adding a window for a dead
        // activity throws, and progressDialog keeps its old value.
        if (!this_.isDestroyed()) {
            View dialogView = View.inflate(this_, R.layout.custom_dialog_loading, null);
            View findViewById = dialogView.findViewById(R.id.tv_message);
            Intrinsics.checkNotNullExpressionValue(findViewById, "dialogView.findViewById(R.id.tv_message)");
            ((TextView) findViewById).setText(msg2);
            // setCancelable(false) stops back presses and outside taps from closing the dialog, so
            // dismissProgress is how it is closed.
            AlertDialog dialog = new AlertDialog.Builder(this_).setView(dialogView).setCancelable(false).show();
            Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this)\n          \u2026)\n                .show()");
            this_.progressDialog = dialog;
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the custom layout's own background show in
                // place of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    /**
     * Passes all arguments through unchanged, so the mask is applied inside showProgress.
     */
    public static void showProgress$default(LoadingActivity this_, String msg, int mask, Object synthetic) {
        showProgress(this_, msg, mask, synthetic);
    }

    public final void dismissProgress() {
        AlertDialog alertDialog = this.progressDialog;
        if (alertDialog != null) {
            if (alertDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            } else if (alertDialog.isShowing()) {
                AlertDialog alertDialog2 = this.progressDialog;
                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
            }
        }
    }
}
