/*
 * Forwards a click on a CV row to the owning adapter's listener by calling onGenerate with that
 * CV's cvId.
 */
package app.ui.listeners;

import android.view.View;

import app.cv.Cv;

public final class CvClickListener
implements View.OnClickListener {
    public final CvAdapter owner;
    public final Cv cv;

    public CvClickListener(CvAdapter cvAdapter, Cv cv) {
        this.owner = cvAdapter;
        this.cv = cv;
    }

    @Override
    public final void onClick(View view) {
        CvAdapter cvAdapter = this.owner;
        Cv cv = this.cv;
        cvAdapter.listener.onGenerate(cv.cvId);
    }
}
