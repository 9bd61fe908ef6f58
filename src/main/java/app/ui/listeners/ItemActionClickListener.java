/*
 * Routes a list-row tap by the action value. Action 0 logs an edit click and passes the Education
 * to the EducationAdapter2's itemActions for editing. Any other value shows an interstitial
 * through ActivityShareHelper, with InterstitialNavigator handling the FunctionalityAdapter row
 * afterwards.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ActivityShareHelper;
import app.cv.Education;
import app.notification.image.ScreenTracker;
import app.resume.ui.FunctionalityAdapter;
import app.resume.ui.InterstitialNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the education edit path; every other value selects the functionality row path.
     */
    public final int action;
    public final Object owner;  // 拥有成员的容器对象
    public final Object item;   // 目标成员对象

    public ItemActionClickListener(RecyclerView.Adapter owner, Object item, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                EducationAdapter2 this$0 = (EducationAdapter2) owner;
                Education education = (Education) item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(education, "$education");
                // A null analytics tracker throws here, so editEducation is never reached without
                // one.
                ScreenTracker screenTracker = this$0.analytics;
                Intrinsics.checkNotNull(screenTracker);
                screenTracker.logScreenView("cv education adapter : edit clicked");
                this$0.itemActions.editEducation(education);
                return;
            default:
                // Owner and item must be a FunctionalityAdapter and its FunctionalityHolder, or
                // the casts throw ClassCastException.
                FunctionalityAdapter adapter = (FunctionalityAdapter) owner;
                FunctionalityAdapter.FunctionalityHolder holder = (FunctionalityAdapter.FunctionalityHolder) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Navigation waits for the interstitial of ActivityShareHelper.showAd rather than starting
                // the screen directly.
                ActivityShareHelper.showAd(adapter.activity, 5, new InterstitialNavigator(adapter, holder));
                return;
        }
    }
}
