package listeners;

import android.app.Activity;
import android.view.View;

import com.talrenix.resumebuilder.professionalcv.activities.SavedPdfs;

/**
 * The toolbar's back arrow of the saved PDFs screen; it goes back as the back key does.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object owner;

    /**
     * action is not stored. owner must be a SavedPdfs, or onClick throws ClassCastException.
     */
    public NavigationClickListener(Object owner, int action) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (SavedPdfs) this.owner;
        activity.onBackPressed();
    }
}
