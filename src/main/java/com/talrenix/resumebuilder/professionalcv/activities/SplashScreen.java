/*
 * Runs the launch screen. onCreate logs a Firebase screen_view event, opens the "resumeBuilder"
 * preferences, schedules SplashButtonsRunnable on the main looper and wires three buttons to their
 * listeners. navigateNext picks the next screen from the stored "isFirstTime" flag, so onCreate
 * must have set preferences before it is called.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.listeners.GenerateButtonListener;
import app.tasks.SplashButtonsRunnable;
import app.cv.ui.AdvanceLevelClickListener;
import app.cv.ui.SectionClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.PremiumChecker;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SuppressLint({"CustomSplashScreen"})
public final class SplashScreen extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    // Lazily creates a PremiumChecker on the first getValue call, using Kotlin's default
    // synchronized lazy.
    public final Lazy adStatus;
    public SharedPreferences preferences;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public SplashScreen() {
        final class PremiumCheckerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new PremiumChecker(SplashScreen.this);
            }

            public PremiumCheckerProvider() {
                super(0);
            }
        }
        this.adStatus = LazyKt.lazy(new PremiumCheckerProvider());
    }

    public final void navigateNext() {
        SharedPreferences sharedPreferences = this.preferences;
        // A missing "isFirstTime" key counts as true, so only a stored false leads to
        // MainActivity. Example: with the key absent, getBoolean returns true, the negation gives
        // false, and the PrivacyScreen intent is started.
        startActivity((!sharedPreferences.getBoolean("isFirstTime", true) ? new Intent(this, MainActivity.class) : new Intent(this, PrivacyScreen.class)).addFlags(335577088));
    }

    // Keyed by resource id. Once a view is found it is served from viewCache, while a lookup that
    // returned null is tried again on the next call.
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
        setContentView(R.layout.activity_splash_screen);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle2 = new Bundle();
        bundle2.putString("screen_name", "splash screen : screen shown");
        firebaseAnalytics.logEvent("screen_view", bundle2);
        // Mode 0 is Context.MODE_PRIVATE; this field must be assigned before navigateNext can run.
        SharedPreferences sharedPreferences = getSharedPreferences("resumeBuilder", 0);
        this.preferences = sharedPreferences;
        // After 6000 ms (6 s) the buttons replace the progress animation.
        new Handler(getMainLooper()).postDelayed(new SplashButtonsRunnable(this), 6000L);
        // Each button listener receives this activity and an integer argument; what each button
        // does is defined in its listener class.
        Button button = (Button) findCachedView(R.id.btnContinue);
        button.setOnClickListener(new AdvanceLevelClickListener(this, 1));
        Button button2 = (Button) findCachedView(R.id.btnWithAdsGo);
        button2.setOnClickListener(new SectionClickListener(this, 3));
        Button button3 = (Button) findCachedView(R.id.btnWithoutAds);
        button3.setOnClickListener(new GenerateButtonListener(this, 6));
    }
}
