package com.talrenix.resumebuilder.professionalcv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.android.billingclient.api.ProxyBillingActivity;
import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.Utils.App;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import appopen.AppOpenAd;
import app.tasks.SplashAdCallback;
import billing.InAppBillingService;
import y5.l2_2;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    private ActivityController<SplashScreen> processStarted;

    @After
    public void unpaid() {
        InAppBillingService.setUserPays(false);
    }

    /** Stops the process lifecycle that the app-open test started, so that the next App starts as on a device. */
    @After
    public void processStopped() {
        if (processStarted != null) {
            processStarted.pause().stop();
            // ProcessLifecycleOwner reports the stop after a short delay; idling one second lets
            // it arrive before the next test starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void appStartInitialisesAdsAndMakesTheAppOpenManagerOnlyWithoutPremium() {
        assertTrue(l2_2.c().e);
        assertTrue(l2_2.c().a.isEmpty());
        assertNotNull(app.getAppOpenManager());

        premium();
        // A second App, built after premium() set removeads, takes the premium path; the shared
        // app was created before the flag was set.
        App premiumApp = new App();
        // attachBaseContext is protected, hence the reflective call; onCreate needs the base
        // context attached first.
        ReflectionHelpers.callInstanceMethod(premiumApp, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, app.getBaseContext()));
        premiumApp.onCreate();
        assertNull(premiumApp.getAppOpenManager());
    }

    @Test
    public void firstRunGoesThroughPrivacyToHomeAndTheSecondStraightHome() {
        // With removeads set, the splash offers only Continue, not the ad buttons.
        premium();
        SplashScreen splash = splash().get();
        assertEquals(View.VISIBLE, splash.findCachedView(R.id.btnContinue).getVisibility());
        assertEquals(View.GONE, splash.findCachedView(R.id.btnWithAdsGo).getVisibility());
        assertEquals(View.GONE, splash.findCachedView(R.id.progressBar).getVisibility());

        splash.findCachedView(R.id.btnContinue).performClick();
        PrivacyScreen privacy = (PrivacyScreen) open(splash, PrivacyScreen.class);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        privacy.findViewById(R.id.btn_continue_privacy).performClick();
        // Runs the work the click posted before isFirstTime and the next screen are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.getSharedPreferences("resumeBuilder", 0).getBoolean("isFirstTime", true));
        open(privacy, MainActivity.class);

        // isFirstTime is now false, so this launch skips the privacy screen.
        SplashScreen second = splash().get();
        second.findCachedView(R.id.btnContinue).performClick();
        open(second, MainActivity.class);
    }

    @Test
    public void withAdsShowsTheAppOpenAdThenGoesOn() {
        // Brings up ProcessLifecycleOwner for this test; keeping the controller lets
        // processStopped stop it afterwards.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        processStarted = splash();
        SplashScreen splash = processStarted.get();
        assertEquals(View.GONE, splash.findCachedView(R.id.btnContinue).getVisibility());
        AppOpenAd ad = app.getAppOpenManager().appOpenAd;
        assertNotNull(ad);

        splash.findCachedView(R.id.btnWithAdsGo).performClick();

        assertTrue(ad.getFullScreenContentCallback() instanceof SplashAdCallback);
        assertNull(app.getAppOpenManager().appOpenAd);
        assertEquals(PrivacyScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAdsAnUnpaidPurchaseKeepsAdsAndAPaidOneRemovesThem() {
        SplashScreen splash = splash().get();
        splash.findCachedView(R.id.btnWithoutAds).performClick();
        InAppActivity inApp = (InAppActivity) open(splash, InAppActivity.class);
        // The service prices removeads at 2,990,000 micros, which formats as $2.99.
        assertEquals("One Time Payment : $2.99", ((TextView) inApp.findCachedView(R.id.tv_price)).getText().toString());

        // userPays is false here, so the flow ends cancelled and removeads stays unset.
        buy(inApp);
        assertFalse(app.getSharedPreferences("IS_App_pro", 0).getBoolean("removeads", false));

        InAppBillingService.setUserPays(true);
        buy(inApp);
        assertTrue(app.getSharedPreferences("IS_App_pro", 0).getBoolean("removeads", false));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, home.findCachedView(R.id.nativeContainerMain).getVisibility());
    }

    private void premium() {
        // commit writes at once, before the screen that reads the flag is built.
        app.getSharedPreferences("IS_App_pro", 0).edit().putBoolean("removeads", true).commit();
    }

    /** Presses the purchase button and runs the billing flow that it starts. */
    private static void buy(InAppActivity inApp) {
        inApp.findCachedView(R.id.btnContinueNow_purchase).performClick();
        // Setting up ProxyBillingActivity sends the buy intent; idling delivers its broadcast to
        // the app's purchase listener.
        open(inApp, ProxyBillingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the splash screen as the launcher does and runs past its 6 s timer. */
    private ActivityController<SplashScreen> splash() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return splash;
    }

    /** Checks that {@code from} started the given screen, and starts that screen as Android would. */
    static Activity open(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() takes the screen through create, start and resume.
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
