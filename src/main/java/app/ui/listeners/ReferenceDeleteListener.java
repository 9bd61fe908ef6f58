/*
 * Handles the delete button of a reference row. It logs the click and opens a title-less
 * confirmation dialog. The confirm button gets a ReferenceDeleteConfirmListener for the same
 * adapter and reference, and the cancel button only dismisses the dialog. Nothing is deleted here;
 * the delete happens only after confirmation.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.talrenix.resumebuilder.professionalcv.R;

import app.cv.Reference;
import app.notification.image.ScreenTracker;

import kotlin.jvm.internal.Intrinsics;

public final class ReferenceDeleteListener implements View.OnClickListener {
    public final ReferenceAdapter adapter;
    public final Reference reference;
    public final ReferenceAdapter.ReferenceViewHolder holder;

    @Override
    public final void onClick(View view) {
        ReferenceAdapter referenceAdapter = this.adapter;
        Reference reference = this.reference;
        ReferenceAdapter.ReferenceViewHolder referenceViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(referenceAdapter, "this$0");
        Intrinsics.checkNotNullParameter(reference, "$reference");
        Intrinsics.checkNotNullParameter(referenceViewHolder, "$holder");
        ScreenTracker tracker = referenceAdapter.tracker;
        Intrinsics.checkNotNull(tracker);
        tracker.logScreenView("cv reference adapter : delete clicked");
        // The adapter's context is set elsewhere; if it is unset, an
        // UninitializedPropertyAccessException naming it is thrown before any dialog is made.
        Context context = referenceAdapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Dialog dialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE and has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.delete_file_conformation_dalog);
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancel_rename_dialogue);
        Button okButton = dialog.findViewById(R.id.btn_delete_dialog);
        okButton.setOnClickListener(new ReferenceDeleteConfirmListener(referenceAdapter, reference, dialog));
        // MultiClickListener2 with code 0 only dismisses the dialog.
        dialogButton.setOnClickListener(new MultiClickListener2(dialog, 0));
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Sets MATCH_PARENT width and WRAP_CONTENT height after the content is set; the
        // transparent background keeps the layout's own shape visible.
        window.setLayout(-1, -2);
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    public ReferenceDeleteListener(ReferenceAdapter referenceAdapter, Reference reference, ReferenceAdapter.ReferenceViewHolder referenceViewHolder) {
        this.adapter = referenceAdapter;
        this.reference = reference;
        this.holder = referenceViewHolder;
    }
}
