/*
 * Shows the privacy screen and hands its continue button a listener that holds this activity and
 * the app's "resumeBuilder" preferences. A launcher for requesting several permissions at once is
 * registered when the activity is constructed. Its result goes to a listener bound to this
 * activity.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.talrenix.resumebuilder.professionalcv.R;

import androidx.appcompat.app.AppCompatActivity;

import app.contract.MultiplePermissionsContract;

import app.ui.listeners.MultiClickListener;

import app.cv.ui.PermissionResultListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PrivacyScreen extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Registering in a field initializer satisfies the Activity Result rule that registration
     * happen before the activity reaches STARTED. Moving it into a click handler would throw.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new MultiplePermissionsContract(), new PermissionResultListener(this, 1));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_screen);
        // MODE_PRIVATE keeps this preferences file readable only by this app.
        SharedPreferences sharedPref = getSharedPreferences(
                "resumeBuilder", MODE_PRIVATE
        );

        // Looks up the continue button once and caches it by id
        Map<Integer, View> map = _$_findViewCache;
        View btnContinuePrivacy = map.get(R.id.btn_continue_privacy);
        // This is the same cache-then-find lookup the other screens use, done inline for one id.
        // If the layout lacks the id, the view stays null.
        if (btnContinuePrivacy == null) {
            btnContinuePrivacy = getDelegate().findViewById(R.id.btn_continue_privacy);
            if (btnContinuePrivacy != null) {
                map.put(R.id.btn_continue_privacy, btnContinuePrivacy);
            }
        }

        // The listener receives the preferences object directly, so it reads and writes the same
        // "resumeBuilder" file opened above.
        btnContinuePrivacy.setOnClickListener(new MultiClickListener(this, sharedPref, 3));
    }

}
