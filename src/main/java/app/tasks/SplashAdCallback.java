/*
 * Splash-screen ad callback whose q and s paths run the same steps. Each asks the app's
 * AppOpenManager to load an ad, drops its current appOpenAd, clears the static isAdShowing flag
 * and then moves the SplashScreen on. proceed() only calls q(), so all three entry points end the
 * same way.
 */
package app.tasks;

import androidx.fragment.app.x_2;

import com.talrenix.resumebuilder.professionalcv.Utils.App;
import com.talrenix.resumebuilder.professionalcv.Utils.AppOpenManager;
import com.talrenix.resumebuilder.professionalcv.activities.SplashScreen;

public final class SplashAdCallback extends x_2 {
    public final App app;
    public final SplashScreen splashScreen;

    public SplashAdCallback(App app, SplashScreen splashScreen) {
        this.app = app;
        this.splashScreen = splashScreen;
    }

    @Override
    public void q() {
        app.getAppOpenManager().loadAd();
        app.getAppOpenManager().appOpenAd = null;
        // The flag is static, so clearing it affects every AppOpenManager, not just this app's.
        AppOpenManager.isAdShowing = false;
        SplashScreen splashScreen = this.splashScreen;
        int defaultValue = SplashScreen.DEFAULT_VALUE;
        splashScreen.navigateNext();
    }

    public void proceed() {
        q();
    }

    @Override
    public void s(r5.a_2 error) {
        app.getAppOpenManager().loadAd();
        app.getAppOpenManager().appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        SplashScreen splashScreen = this.splashScreen;
        int defaultValue = SplashScreen.DEFAULT_VALUE;
        // Navigation comes last, after the ad state is reset, even when s receives an error.
        splashScreen.navigateNext();
    }
}
