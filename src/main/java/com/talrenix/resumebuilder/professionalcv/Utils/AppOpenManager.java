/*
 * Shows an app-open ad each time the whole app returns to the foreground. Activity callbacks
 * record the activity on screen, and the process-lifecycle ON_START shows a ready ad over that
 * activity. If no ad is ready, ON_START requests one, so a newly loaded ad can only be shown at a
 * later start. The "isFirstTime" preference picks which ad unit is requested.
 */
package com.talrenix.resumebuilder.professionalcv.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import ads.AdRequest;
import ads.LoadAdError;

import appopen.AppOpenAd;

import app.render.AppOpenAdCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final App app;
    public Activity currentActivity;
    /**
     * This field is static, so every instance shares it; onStart shows no ad while it is true.
     */
    public static boolean isAdShowing;
    /**
     * Holds the milliseconds since the epoch of the last successful load, and is 0 before any
     * load.
     */
    public long loadTime = 0;
    public SharedPreferences preferences;

    public AppOpenManager(App app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        preferences = app.getSharedPreferences("resumeBuilder", Context.MODE_PRIVATE);

    }

    public void loadAd() {
        // A ready ad is kept, so a new request starts only when there is no ad or the ad is too
        // old.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves appOpenAd as it was, so the next ON_START tries to load
                // again.
                Log.d("AppOpenManager", "failed to load");
            }
        };
        AdRequest request = new AdRequest.Builder().build();


        // The flag defaults to true when absent and is not written here, so the first-launch unit
        // is used until false is stored under that key.
        if (preferences.getBoolean("isFirstTime", true)) {
            AppOpenAd.load(app, "YOUR_FIRST_LAUNCH_APP_OPEN_AD_UNIT_ID", request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

        } else {
            AppOpenAd.load(app, "YOUR_APP_OPEN_AD_UNIT_ID", request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }

    }

    /**
     * 14400000 ms = 4 × 3600 s × 1000 ms; for example, an ad loaded at time t is no longer
     * available when checked at t + 14400000.
     */
    public boolean isAdAvailable() {
        // a loaded ad is only used for four hours
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isAdShowing && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // currentActivity is the last activity started or resumed, and it becomes null after
            // any activity is destroyed.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current activity.
        currentActivity = null;

    }

}
