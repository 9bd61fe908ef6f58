/*
 * Reacts to two callbacks from its base class with the same steps. For a non-premium user it
 * starts loading another ad using the interstitial ID. It then opens the tapped row's section
 * through the adapter. s receives an AdFailure but still navigates, so the user reaches the
 * section from either callback.
 */
package app.resume.ui;

import android.app.Activity;

import androidx.fragment.app.x_2;

import adevents.AdFailure;
import app.ads.ActivityShareHelper;

import com.talrenix.resumebuilder.professionalcv.R;

public final class InterstitialNavigator extends x_2 {
    public final FunctionalityAdapter adapter;
    public final FunctionalityAdapter.FunctionalityHolder holder;

    public InterstitialNavigator(FunctionalityAdapter adapter, FunctionalityAdapter.FunctionalityHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void q() {
        boolean premium = this.adapter.adState.getValue().isPremium();
        if (!premium) {
            Activity activity = this.adapter.activity;
            String bannerId = activity.getString(R.string.interstitialAdd);
            ActivityShareHelper.loadAd(activity, bannerId, false);
        }
        // The position is read when the callback runs, not when the row was tapped; if the row is
        // gone it is -1 and openSection ignores it.
        this.adapter.openSection(this.holder.getAdapterPosition());
    }

    @Override
    public void s(AdFailure failure) {
        boolean premium = this.adapter.adState.getValue().isPremium();
        if (!premium) {
            Activity activity = this.adapter.activity;
            String bannerId = activity.getString(R.string.interstitialAdd);
            ActivityShareHelper.loadAd(activity, bannerId, false);
        }
        this.adapter.openSection(this.holder.getAdapterPosition());
    }
}
