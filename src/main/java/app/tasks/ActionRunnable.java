/*
 * Runs one of two deferred actions chosen by kind on a target held as a plain Object. Kind 0
 * dismisses a PdfViewActivity's progress indicator. Any other kind logs a warning with the action
 * of an intent that took too long to process, then calls a() on the target.
 */
package app.tasks;

import android.util.Log;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import fa.r0_2;

import g3.e_2;

import java.util.Objects;

public final class ActionRunnable implements Runnable {
    /**
     * Only 0 is matched and every other value takes the default branch. The target's runtime type
     * must therefore agree with kind, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: // from PdfViewActivity
                PdfViewActivity pdfViewActivity = (PdfViewActivity) target;
                int defaultValue = PdfViewActivity.DEFAULT_VALUE;
                e_2.i(pdfViewActivity, "this$0");
                pdfViewActivity.dismissProgress();
                break;
            default: // service took too long to handle an intent
                r0_2.a_2 serviceRequest = (r0_2.a_2) target;
                // A null target throws here, before anything is logged.
                Objects.requireNonNull(serviceRequest);
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + serviceRequest.a.getAction() + " App may get closed.");
                serviceRequest.a();
                break;
        }
    }
}
