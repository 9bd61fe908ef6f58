/*
 * Dismisses the given alert dialog on click; every variant value, including 0, leads to the same
 * dismiss call.
 */
package app.resume.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements View.OnClickListener {

    public final int variant;
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (variant) {
            case 0 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
