/*
 * Builds the settings screen. After inflating the layout, it reads the "template" extra into
 * selectedTemplate, creates a ScreenTracker and logs the screen view. It then gives the toolbar
 * navigation button and eight ConstraintLayout rows their click listeners, each built from this
 * activity and an integer argument. All wiring happens once in onCreate; what each row does is
 * decided inside those listener classes.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.notification.image.ScreenTracker;
import app.ui.listeners.DatePickerClickListener;
import app.ui.listeners.MultiClickListener2;
import app.ui.listeners.ScreenClickListener;
import app.ui.listeners.SettingsDialogClickListener;
import app.ui.listeners.SwitchClickListener;
import app.cv.CvTemplateModel;
import app.resume.ui.MultiActionClickListener;
import resume.ResumeActionClickListener;
import app.cv.ui.ActionClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Settings extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ScreenTracker analytics;
    /**
     * After onCreate this points at the same ScreenTracker object as analytics.
     */
    public ScreenTracker tracker;
    /**
     * Read from the "template" Parcelable extra; it is null when the intent carries none.
     */
    public CvTemplateModel selectedTemplate;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Views are cached by resource id after the first successful delegate lookup; a null lookup is
     * returned without being cached.
     */
    public View findCachedView(int id) {
        View findViewById;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view != null) {
            return view;
        }
        findViewById = getDelegate().findViewById(id);
        if (findViewById == null) {
            return null;
        }
        map.put(id, findViewById);
        return findViewById;
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        getIntent().getStringExtra("icon");
        this.selectedTemplate = (CvTemplateModel) getIntent().getParcelableExtra("template");
        // Each listener below is constructed with this activity and an integer; the action a row
        // performs is decided inside its listener class, not here.
        MaterialToolbar materialToolbar = (MaterialToolbar) findCachedView(R.id.settings_toolbar);
        materialToolbar.setNavigationOnClickListener(new SwitchClickListener(this, 2));
        this.analytics = new ScreenTracker(this);
        this.tracker = this.analytics;
        ScreenTracker screenTracker = this.analytics;
        screenTracker.logScreenView("settings screen : screen shown");
        // findCachedView returns null for an id that activity_settings does not contain, so every
        // row id used here must exist in that layout before setOnClickListener is called on it.
        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(R.id.clSavedPdfsSettings);
        constraintLayout.setOnClickListener(new ActionClickListener(this, 2));
        ConstraintLayout constraintLayout2 = (ConstraintLayout) findCachedView(R.id.clTemplates);
        constraintLayout2.setOnClickListener(new DatePickerClickListener(this, 5));
        ConstraintLayout constraintLayout3 = (ConstraintLayout) findCachedView(R.id.clInviteFriends);
        constraintLayout3.setOnClickListener(new app.tasks.ActionClickListener(this, 1));
        ConstraintLayout constraintLayout4 = (ConstraintLayout) findCachedView(R.id.clPrivacyPolicySettings);
        constraintLayout4.setOnClickListener(new ScreenClickListener(this, 6));
        ConstraintLayout constraintLayout5 = (ConstraintLayout) findCachedView(R.id.clMoreApps);
        constraintLayout5.setOnClickListener(new ResumeActionClickListener(this, 5));
        ConstraintLayout constraintLayout6 = (ConstraintLayout) findCachedView(R.id.clFeedback);
        constraintLayout6.setOnClickListener(new SettingsDialogClickListener(this, 4));
        ConstraintLayout constraintLayout7 = (ConstraintLayout) findCachedView(R.id.clRateUs);
        constraintLayout7.setOnClickListener(new MultiActionClickListener(this, 4));
        ConstraintLayout constraintLayout8 = (ConstraintLayout) findCachedView(R.id.clFullVersion);
        constraintLayout8.setOnClickListener(new MultiClickListener2(this, 4));
    }
}
