/*
 * Handles three click actions by code: 0 dismisses the Dialog held as target, 1 finishes a
 * PdfViewActivity, and any other value finishes a Settings activity. target is cast inside the
 * branch, so it must match the code or onClick throws ClassCastException.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;
import com.talrenix.resumebuilder.professionalcv.activities.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SwitchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // All codes above 1 take the default branch; there is no separate range check.
        switch (this.action) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                Activity pdfActivity = (PdfViewActivity) this.target;
                int pdfDefaultValue = PdfViewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pdfActivity, "this$0");
                pdfActivity.finish();
                return;
            default:
                Activity activity = (Settings) this.target;
                int defaultValue = Settings.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
