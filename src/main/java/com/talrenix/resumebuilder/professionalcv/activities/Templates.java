/*
 * Shows the templates of one category in a two-column grid, on top of LoadingActivity. onCreate
 * decides the banner ad from a lazily built PremiumChecker, reads the "icon", "category" and
 * "template" extras, and logs a Firebase screen_view event. It then builds a TemplateAdapter from
 * those values plus this activity. The same category string also forms the toolbar title, and the
 * toolbar's navigation button gets a ClearOrFinishClickListener.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alderen.adsmanager.AdContainer;

import app.ads.AdHelper;
import app.cv.CvTemplateModel;
import app.resume.ui.TemplateAdapter;
import app.tasks.LoadingActivity;
import app.cv.ui.ClearOrFinishClickListener;

import app.billing.PremiumChecker;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Templates extends LoadingActivity {
    /**
     * Synchronized Kotlin lazy; the PremiumChecker exists only after the first getValue call in
     * onCreate.
     */
    public final Lazy adStatus$delegate;
    /**
     * Holds the "category" extra; it is used both by the adapter and to build the toolbar title.
     */
    public String categoryName;
    public String iconName;
    public CvTemplateModel selectedTemplate;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public Templates() {
        final class PremiumCheckerProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                return new PremiumChecker(Templates.this);
            }

            public PremiumCheckerProvider() {
                super(0);
            }
        }
        this.adStatus$delegate = LazyKt.lazy(new PremiumCheckerProvider());
    }

    /**
     * Returns the cached view for the id or looks it up through the delegate; non-null results are
     * memoized in viewCache, nulls are not.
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
        setContentView(R.layout.activity_templates);
        // Non-premium users get a visible banner loaded from the bannerAdd string resource;
        // premium users skip the ad entirely.
        if (!((PremiumChecker) this.adStatus$delegate.getValue()).isPremium()) {
            AdContainer adContainer = (AdContainer) findCachedView(R.id.bannerContainerTemplates);
            adContainer.setVisibility(View.VISIBLE);
            AdContainer adContainer2 = (AdContainer) findCachedView(R.id.bannerContainerTemplates);
            String string = getString(R.string.bannerAdd);
            AdHelper.createBannerAd(this, adContainer2, string, 8);
        } else {
            AdContainer adContainer3 = (AdContainer) findCachedView(R.id.bannerContainerTemplates);
            // GONE, so the hidden banner takes no space.
            adContainer3.setVisibility(View.GONE);
        }
        this.iconName = getIntent().getStringExtra("icon");
        this.categoryName = getIntent().getStringExtra("category");
        // All three extras are read before the adapter is built below, because TemplateAdapter
        // takes their values in its constructor.
        this.selectedTemplate = (CvTemplateModel) getIntent().getParcelableExtra("template");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle2 = new Bundle();
        bundle2.putString("screen_name", "templates screen : screen shown");
        firebaseAnalytics.logEvent("screen_view", bundle2);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.templates_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.templates_recyclerview);
        // The activity itself is passed as the fourth argument, alongside the three extras.
        recyclerView2.setAdapter(new TemplateAdapter(this.selectedTemplate, this.iconName, this.categoryName, this));
        MaterialToolbar materialToolbar = (MaterialToolbar) findCachedView(R.id.templates_toolbar);
        String str = this.categoryName;
        // Example: the category "Modern" gives the title "Modern Templates".
        materialToolbar.setTitle(str + " Templates");
        MaterialToolbar materialToolbar2 = (MaterialToolbar) findCachedView(R.id.templates_toolbar);
        // The listener receives this activity and the integer 1; what the navigation button does
        // is defined in ClearOrFinishClickListener.
        materialToolbar2.setNavigationOnClickListener(new ClearOrFinishClickListener(this, 1));
    }
}
