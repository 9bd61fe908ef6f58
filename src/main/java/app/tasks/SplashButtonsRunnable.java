/*
 * When run, sets the splash screen's buttons from the premium status. Non-premium users get the
 * with-ads and without-ads choices, and premium users get only the continue button. The progress
 * animation is hidden in both cases.
 */
package app.tasks;

import android.view.View;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;
import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.SplashScreen;

import app.billing.PremiumChecker;

import kotlin.jvm.internal.Intrinsics;

public final class SplashButtonsRunnable implements Runnable {
    public final SplashScreen activity;

    public SplashButtonsRunnable(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashScreen splashScreen = activity;
        int defaultValue = SplashScreen.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(splashScreen, "this$0");
        // adStatus.getValue() is cast to PremiumChecker, so a value of another type throws before
        // any view changes. After either branch exactly one of the two button sets is visible. The
        // looked-up views are cast to Button, so these ids must resolve to buttons.
        if (!((PremiumChecker) splashScreen.adStatus.getValue()).isPremium()) {
            ((Button) splashScreen.findCachedView(R.id.btnWithoutAds)).setVisibility(View.VISIBLE);
            ((Button) splashScreen.findCachedView(R.id.btnWithAdsGo)).setVisibility(View.VISIBLE);
            ((Button) splashScreen.findCachedView(R.id.btnContinue)).setVisibility(View.GONE);
        } else {
            ((Button) splashScreen.findCachedView(R.id.btnContinue)).setVisibility(View.VISIBLE);
            ((Button) splashScreen.findCachedView(R.id.btnWithoutAds)).setVisibility(View.GONE);
            ((Button) splashScreen.findCachedView(R.id.btnWithAdsGo)).setVisibility(View.GONE);
        }
        ((LottieAnimationView) splashScreen.findCachedView(R.id.progressBar)).setVisibility(View.GONE);
    }
}
