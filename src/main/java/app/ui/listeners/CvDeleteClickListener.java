/*
 * Handles one of two clicks, chosen by kind. Kind 0 logs a delete click on a CvListAdapter and
 * opens a confirmation dialog. That dialog's delete button gets a CvDeleteConfirmListener for the
 * CV, and its cancel button gets a MultiActionClickListener2. Any other kind closes a
 * PdfViewActivity's progress indicator and its alert dialog. The owner and payload fields are
 * untyped, so their types must match the kind given at construction, or the casts in onClick fail.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import app.notification.image.ScreenTracker;
import app.cv.Cv;
import app.tasks.LoadingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CvDeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public CvDeleteClickListener(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        int kind = this.kind;
        // Any nonzero kind takes this branch, so owner must be a PdfViewActivity and payload an
        // AlertDialog.
        if(kind != 0) {
            LoadingActivity activity = (PdfViewActivity)this.owner;
            AlertDialog alertDialog = (AlertDialog)this.payload;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog1");
            activity.dismissProgress();
            alertDialog.dismiss();
        }
        else {
            CvListAdapter cvListAdapter = (CvListAdapter)this.owner;
            Cv cv = (Cv)this.payload;
            Intrinsics.checkNotNullParameter(cvListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(cv, "$cv");
            ScreenTracker logger = cvListAdapter.logger;
            // A null logger throws here, before any dialog is built.
            Intrinsics.checkNotNull(logger);
            logger.logScreenView("cvs adapter : delete clicked");
            Dialog dialog = new Dialog(cvListAdapter.requireContext());
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView
            // is called.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.delete_file_conformation_dalog);
            Button cancelButton = (Button)dialog.findViewById(R.id.btn_cancel_rename_dialogue);
            Button deleteButton = (Button)dialog.findViewById(R.id.btn_delete_dialog);
            deleteButton.setOnClickListener(new CvDeleteConfirmListener(cvListAdapter, cv, dialog));
            cancelButton.setOnClickListener(new MultiActionClickListener2(dialog, 0));
            Window window0 = dialog.getWindow();
            Intrinsics.checkNotNull(window0);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the
            // screen width and fits its content vertically.
            window0.setLayout(-1, -2);
            Window window1 = dialog.getWindow();
            Intrinsics.checkNotNull(window1);
            // A transparent ColorDrawable replaces the default window background behind the
            // inflated layout.
            window1.setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        }
    }
}
