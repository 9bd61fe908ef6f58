/*
 * Tracks the started activity through activity lifecycle callbacks. On a lifecycle ON_START event,
 * it either passes the held appOpenAd a callback and the current activity, or starts a load.
 * currentActivity is set in onActivityStarted and cleared on stop and destroy. appOpenAd is filled
 * by the load callback, and loadAd does nothing while an ad is held.
 */
package com.alderen.adsmanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.ActivityShareHelper;
import ads.AppOpenShowCallback;

import r5.e_2;

import kotlin.jvm.internal.Intrinsics;

import t5.a_2;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so every instance shares the flag; this class only reads it.
     */
    public static boolean isShowingAd;
    public Activity currentActivity;
    public a_2 appOpenAd;

    public final void loadAd() {
        // At most one ad is held: while appOpenAd is non-null, no new load is started.
        if (this.appOpenAd != null) {
            return;
        }
        a_2.a_3 appOpenAdLoadCallback = new a_2.a_3() {
            @Override
            public void u(Object obj) {
                // The loaded ad is kept for the next ON_START. A load error is ignored, so
                // appOpenAd stays null and the next ON_START requests a load again.
                AppOpenAdManager.this.appOpenAd = (a_2) obj;
            }

            @Override
            public void r(r5.j_2 loadError) {
            }
        };
        e_2.a_2 requestBuilder = new e_2.a_2();
        a_2.a(null, null, new e_2(requestBuilder), 1, appOpenAdLoadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // All three conditions must hold. Otherwise a load is requested, which returns at once if
        // an ad is already held, for example when no activity is started.
        if (this.currentActivity != null && !isShowingAd && this.appOpenAd != null) {
            Log.d("AppOpenAdManager", "Will show ad.");
            AppOpenShowCallback showCallback = new AppOpenShowCallback(this, null);
            a_2 appOpenAd2 = this.appOpenAd;
            Intrinsics.checkNotNull(appOpenAd2);
            appOpenAd2.b(showCallback);
            // The callback is attached even when ActivityShareHelper.suppressAppOpen is set; only
            // the c(activity) call is skipped, and appOpenAd stays held.
            if (!ActivityShareHelper.suppressAppOpen) {
                a_2 appOpenAd3 = this.appOpenAd;
                Intrinsics.checkNotNull(appOpenAd3);
                Activity activity = this.currentActivity;
                Intrinsics.checkNotNull(activity);
                appOpenAd3.c(activity);
            }
        } else {
            loadAd();
        }
        Log.d("AppOpenAdManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Because stop clears currentActivity, onStart only passes the ad an activity that has
        // started and not yet stopped.
        this.currentActivity = null;
    }
}
