/*
 * Shows template categories in a two-column grid. onCreate first decides the banner ad from a
 * lazily built PremiumChecker and logs a Firebase screen_view event. It then reads the "icon" and
 * "template" extras and passes them, together with the fixed string "template", into
 * TemplateCategoryAdapter. The extras must be read before the adapter is built, because the
 * adapter receives their values when it is constructed. The toolbar's navigation button gets its
 * own listener.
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
import app.ui.listeners.MultiActionClickListener2;
import app.cv.CvTemplateModel;
import app.resume.ui.TemplateCategoryAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.PremiumChecker;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TemplateCategories extends AppCompatActivity {
    /**
     * Kotlin lazy, synchronized by default; the PremiumChecker is built on the first getValue call
     * in onCreate.
     */
    public final Lazy adStatus$delegate;
    /**
     * Holds the "icon" extra. getStringExtra yields null when the intent lacks it, and that null
     * is passed to the adapter unchanged.
     */
    public String iconName;
    public CvTemplateModel selectedTemplate;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final int DEFAULT_VALUE = 0;

    public TemplateCategories() {
        final class PremiumCheckerProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                return new PremiumChecker(TemplateCategories.this);
            }

            public PremiumCheckerProvider() {
                super(0);
            }
        }
        this.adStatus$delegate = LazyKt.lazy(new PremiumCheckerProvider());
    }

    /**
     * Serves views from viewCache by resource id, falls back to the AppCompat delegate, and caches
     * only non-null results.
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
        setContentView(R.layout.activity_template_categories);
        // Non-premium users get a visible banner loaded with the bannerAdd string resource; for
        // premium users the container is set GONE so the grid gets the freed space.
        if (!((PremiumChecker) this.adStatus$delegate.getValue()).isPremium()) {
            AdContainer adContainer = (AdContainer) findCachedView(R.id.bannerContainerTemplateCategories);
            adContainer.setVisibility(View.VISIBLE);
            AdContainer adContainer2 = (AdContainer) findCachedView(R.id.bannerContainerTemplateCategories);
            String string = getString(R.string.bannerAdd);
            AdHelper.createBannerAd(this, adContainer2, string, 8);
        } else {
            AdContainer adContainer3 = (AdContainer) findCachedView(R.id.bannerContainerTemplateCategories);
            adContainer3.setVisibility(View.GONE);
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle2 = new Bundle();
        bundle2.putString("screen_name", "template categories screen : screen shown");
        firebaseAnalytics.logEvent("screen_view", bundle2);
        this.iconName = getIntent().getStringExtra("icon");
        this.selectedTemplate = (CvTemplateModel) getIntent().getParcelableExtra("template");
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.template_categories_recyclerview);
        // Span count 2 means items fill rows of two; for example, five categories give three rows,
        // with one item in the last row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.template_categories_recyclerview);
        recyclerView2.setAdapter(new TemplateCategoryAdapter(this.selectedTemplate, "template", this.iconName));
        MaterialToolbar materialToolbar = (MaterialToolbar) findCachedView(R.id.template_categories_toolbar);
        // The navigation listener is created with this activity and the integer 6; its behavior is
        // defined in MultiActionClickListener2.
        materialToolbar.setNavigationOnClickListener(new MultiActionClickListener2(this, 6));
    }
}
