package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talrenix.resumebuilder.professionalcv.activities.InAppActivity;

/**
 * The home screen's "pro" button: opens the purchase screen.
 */
public final class ProClickListener implements View.OnClickListener {
    public final Activity activity;

    /**
     * kind is ignored, and every click starts a new InAppActivity from the given activity.
     */
    public ProClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, InAppActivity.class));
    }
}
