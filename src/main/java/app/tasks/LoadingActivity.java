package app.tasks;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.LinkedHashMap;
import java.util.Objects;

import g3.Intrinsics;

public class LoadingActivity extends f.h_2 {
    public AlertDialog progressDialog;

    public LoadingActivity() {
        new LinkedHashMap();
    }

    // Static form with a default-argument mask: bit 0 selects the default message.
    public static void showProgress(LoadingActivity this_, String msg, int mask, Object synthetic) {
        String msg2;
        if ((mask & 1) != 0) {
            msg2 = "Please Wait...";
        } else {
            msg2 = null;
        }
        Objects.requireNonNull(this_);
        Intrinsics.i(msg2, "msg");
        // A destroyed activity can no longer attach a window, so no dialog is shown and
        // progressDialog keeps its previous value.
        if (!this_.isDestroyed()) {
            View dialogView = View.inflate(this_, R.layout.custom_dialog_loading, null);
            View findViewById = dialogView.findViewById(R.id.tv_message);
            Intrinsics.h(findViewById, "dialogView.findViewById(R.id.tv_message)");
            ((TextView) findViewById).setText(msg2);
            // Not cancelable, so only dismissProgress can close it.
            AlertDialog dialog = new AlertDialog.Builder(this_).setView(dialogView).setCancelable(false).show();
            Intrinsics.h(dialog, "Builder(this)\n          \u2026)\n                .show()");
            this_.progressDialog = dialog;
            Window window = dialog.getWindow();
            if (window != null) {
                // The window can be null, so the transparent background is applied only when one
                // exists.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    /**
     * Safe to call before any progress was shown: a null dialog is skipped, and a dialog that is
     * already hidden is left alone.
     */
    public final void dismissProgress() {
        AlertDialog alertDialog = this.progressDialog;
        if (alertDialog != null) {
            if (alertDialog == null) {
                Intrinsics.w("progressDialog");
                throw null;
            } else if (alertDialog.isShowing()) {
                AlertDialog alertDialog2 = this.progressDialog;
                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                } else {
                    Intrinsics.w("progressDialog");
                    throw null;
                }
            }
        }
    }
}
