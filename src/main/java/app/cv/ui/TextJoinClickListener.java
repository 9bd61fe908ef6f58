/*
 * Writes the contents of two text views, joined by a space, into a target view and then dismisses
 * the dialog.
 */
package app.cv.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TextJoinClickListener implements View.OnClickListener {
    /**
     * Receives the combined text; firstPart and secondPart supply its two halves.
     */
    public final TextView target;
    public final TextView firstPart;
    public final TextView secondPart;
    public final AlertDialog alertDialog;

    public TextJoinClickListener(TextView textView, TextView textView2, TextView endTv, AlertDialog alertDialog) {
        this.target = textView;
        this.firstPart = textView2;
        this.secondPart = endTv;
        this.alertDialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView = this.target;
        TextView tvStart = this.firstPart;
        TextView endTv = this.secondPart;
        AlertDialog alertDialog = this.alertDialog;
        int section = ExperienceFragment.NONE;
        Intrinsics.checkNotNullParameter(textView, "$textView");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // Example: texts Start and End give "Start End"; the dialog closes only after the text is
        // set.
        textView.setText(tvStart.getText() + " " + endTv.getText());
        alertDialog.dismiss();
    }
}
