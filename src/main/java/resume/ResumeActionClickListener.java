package resume;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talrenix.resumebuilder.professionalcv.activities.Settings;

/**
 * The settings screen's "more apps" row: opens the developer's page in the store.
 */
public final class ResumeActionClickListener implements View.OnClickListener {
    public final Settings settings;

    public ResumeActionClickListener(Settings settings, int kind) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // Logged before the launch, so the click is counted even when no app can open the store
        // page.
        settings.analytics.logScreenView("settings screen : more apps clicked");
        try {
            // Any app that handles ACTION_VIEW on an https link can take this. Without one,
            // startActivity throws ActivityNotFoundException.
            settings.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
        } catch (ActivityNotFoundException e) {
            // No app can open the link; ignore.
        }
    }
}
