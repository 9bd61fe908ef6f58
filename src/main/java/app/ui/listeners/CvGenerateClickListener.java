/*
 * Handles a generate click on a CV in CvListAdapter. After the non-null checks, it logs the click
 * through the adapter's ScreenTracker and passes the CV's cvId to the adapter's
 * cvActions.onGenerate, which carries out the generation.
 */
package app.ui.listeners;

import android.view.View;

import app.notification.image.ScreenTracker;
import app.cv.Cv;
import kotlin.jvm.internal.Intrinsics;

public final class CvGenerateClickListener implements View.OnClickListener {
    public final Cv cv;
    public final CvListAdapter adapter;

    public CvGenerateClickListener(CvListAdapter adapter, Cv cv) {
        this.adapter = adapter;
        this.cv = cv;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        CvListAdapter cvListAdapter = this.adapter;
        Cv cv = this.cv;
        Intrinsics.checkNotNullParameter(cvListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(cv, "$cv");
        ScreenTracker logger = cvListAdapter.logger;
        // A null logger throws here, so onGenerate is not reached.
        Intrinsics.checkNotNull(logger);
        logger.logScreenView("cvs adapter : generate clicked");
        cvListAdapter.cvActions.onGenerate(cv.cvId);
    }
}
