/*
 * Activity that hosts a five-tab form for the sections of one cover letter. onCreate fills the tab
 * titles and fragment lists, shows or hides a native ad by premium status, and hands itself as
 * helper to four of the five section fragments. Fragments recreated by the FragmentManager get the
 * same references. A TabPagerAdapter over both lists drives the ViewPager, and the TabLayout built
 * from it gets custom tab views styled for the selected and unselected states. moveToNextTab, the
 * CoverLetterHelper method, advances the pager one page.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdHelper;
import app.coverletter.BodyCoverFragment;
import app.coverletter.ClosingDetailsCoverFragment;
import app.coverletter.EmployerDetailsCoverFragment;
import app.coverletter.OpeningDetailCoverFragment;
import app.coverletter.PersonalDetailsCoverFragment;
import navigation.NavigationClickListener;
import app.task.DetailsViewModel;
import app.ui.TabPagerAdapter;
import app.ui.listeners.ScreenClickListener;
import app.notification.image.ScreenTracker;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.alderen.adsmanager.AdContainer;

import compat.ContextResources;

import kotlin.LazyKt;

import androidx.appcompat.app.AppCompatActivity;

import app.helper.CoverLetterHelper;

import kotlin.Lazy;

import app.billing.PremiumChecker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreateCoverLetter extends AppCompatActivity implements CoverLetterHelper {
    public TabPagerAdapter coverPagerAdapter;
    public DetailsViewModel coverLetterViewModel;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final int UNSET = 0;
    public ScreenTracker logger;
    /**
     * These instances are created with each activity object. After recreation the FragmentManager
     * may restore different fragment objects, which the loop in onCreate also wires.
     */
    public final PersonalDetailsCoverFragment personalDetailsFragment = new PersonalDetailsCoverFragment();
    public final EmployerDetailsCoverFragment employerDetailsFragment = new EmployerDetailsCoverFragment();
    public final OpeningDetailCoverFragment openingDetailsFragment = new OpeningDetailCoverFragment();
    public final BodyCoverFragment letterBodyFragment = new BodyCoverFragment();
    public final ClosingDetailsCoverFragment closingDetailsFragment = new ClosingDetailsCoverFragment();
    /**
     * Parallel to tabTitles: index i of one list labels or holds the page at index i of the other,
     * so both must be added in the same order.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> tabTitles = new ArrayList<>();
    // Created on first use.
    public final Lazy premiumChecker = LazyKt.lazy(() -> new PremiumChecker(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_cover_letter);
        // Each list is filled only while empty, so titles and fragments are never appended twice.
        if (this.tabTitles.size() == 0) {
            ArrayList<String> arrayList = this.tabTitles;
            // Only the first title comes from a string resource; the other four are literals.
            String string = getString(R.string.personal_details);
            arrayList.add(string);
            this.tabTitles.add("Employer Details");
            this.tabTitles.add("Opening Details");
            this.tabTitles.add("Letter Body");
            this.tabTitles.add("Closing Details");
        }
        if (this.fragments.size() == 0) {
            this.fragments.add(this.personalDetailsFragment);
            this.fragments.add(this.employerDetailsFragment);
            this.fragments.add(this.openingDetailsFragment);
            this.fragments.add(this.letterBodyFragment);
            this.fragments.add(this.closingDetailsFragment);
        }
        // The native ad loads only for users who are not premium.
        if (!((PremiumChecker) this.premiumChecker.getValue()).isPremium()) {
            ((AdContainer) findViewCached(R.id.nativeContainerCreateCover)).setVisibility(View.VISIBLE);
            AdContainer adContainer = (AdContainer) findViewCached(R.id.nativeContainerCreateCover);
            String string2 = getString(R.string.nativeAdd);
            AdHelper.loadNativeAd(adContainer, string2, R.layout.native_banner_size_ad, 8);
        } else {
            ((AdContainer) findViewCached(R.id.nativeContainerCreateCover)).setVisibility(View.GONE);
        }
        this.logger = new ScreenTracker(this);
        // The closing-details fragment is the only one not given a reference to this activity.
        this.personalDetailsFragment.navigator = this;
        this.employerDetailsFragment.helper = this;
        this.openingDetailsFragment.coverLetterHelper = this;
        this.letterBodyFragment.navigator = this;
        // Fragments restored from saved state are separate objects from the fields above. Without
        // this loop their references would stay unset after recreation.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof PersonalDetailsCoverFragment) {
                ((PersonalDetailsCoverFragment) restored).navigator = this;
            } else if (restored instanceof EmployerDetailsCoverFragment) {
                ((EmployerDetailsCoverFragment) restored).helper = this;
            } else if (restored instanceof OpeningDetailCoverFragment) {
                ((OpeningDetailCoverFragment) restored).coverLetterHelper = this;
            } else if (restored instanceof BodyCoverFragment) {
                ((BodyCoverFragment) restored).navigator = this;
            }
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The adapter receives the same title and fragment lists, so page order matches the order
        // they were added.
        this.coverPagerAdapter = new TabPagerAdapter(supportFragmentManager, this.tabTitles, this.fragments);
        ((ViewPager) findViewCached(R.id.viewPagerCoverLetter)).setAdapter(this.coverPagerAdapter);
        ViewModel coverLetterViewModel = new ViewModelProvider(this).get(DetailsViewModel.class);
        this.coverLetterViewModel = (DetailsViewModel) coverLetterViewModel;
        ScreenTracker screenTracker = this.logger;
        screenTracker.logScreenView("create cover letter screen : screen shown");
        ((Button) findViewCached(R.id.btnGenerateCover)).setOnClickListener(new ScreenClickListener(this, 4));
        ((TabLayout) findViewCached(R.id.tabLayoutCoverLetter)).setupWithViewPager((ViewPager) findViewCached(R.id.viewPagerCoverLetter));
        // tabTitles.get(i2) assumes the tab count is at most the five titles; with five pages the
        // indices run 0 to 4.
        int tabCount = ((TabLayout) findViewCached(R.id.tabLayoutCoverLetter)).getTabCount();
        if (tabCount > 0) {
            for (int i2 = 0; i2 < tabCount; i2++) {
                TabLayout.Tab g2 = ((TabLayout) findViewCached(R.id.tabLayoutCoverLetter)).getTabAt(i2);
                if (g2 != null) {
                    // Inflating with a null parent yields a detached view that setCustomView then
                    // places inside the tab.
                    View inflate = getLayoutInflater().inflate(R.layout.tab_item, (ViewGroup) null);
                    ((TextView) inflate.findViewById(R.id.tvTitle)).setText(this.tabTitles.get(i2));
                    g2.setCustomView(inflate);
                }
            }
        }
        // The listener added below does not fire for the tab already selected, so the initial tab,
        // position 0 on a first launch, is styled here by hand.
        TabLayout.Tab g22 = ((TabLayout) findViewCached(R.id.tabLayoutCoverLetter)).getTabAt(((TabLayout) findViewCached(R.id.tabLayoutCoverLetter)).getSelectedTabPosition());
        View view = g22 == null ? null : g22.getCustomView();
        if (view != null) {
            View findViewById = view.findViewById(R.id.linearLayout);
            LinearLayout linearLayout = (LinearLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.tvTitle);
            TextView textView = (TextView) findViewById2;
            linearLayout.setBackground(ContextResources.Drawables.getDrawable(this, R.drawable.background_tab_item_white));
            textView.setTextColor(ContextResources.getColor(this, R.color.purple_200));
            textView.setTextSize(20.0f);
        }
        ((TabLayout) findViewCached(R.id.tabLayoutCoverLetter)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view2 = tab.getCustomView();
                // Tabs without a custom view are skipped, leaving their default styling.
                if (view2 == null) {
                    return;
                }
                CreateCoverLetter createCoverLetter = CreateCoverLetter.this;
                View findViewById3 = view2.findViewById(R.id.linearLayout);
                LinearLayout linearLayout2 = (LinearLayout) findViewById3;
                View findViewById4 = view2.findViewById(R.id.tvTitle);
                TextView textView2 = (TextView) findViewById4;
                linearLayout2.setBackground(ContextResources.Drawables.getDrawable(createCoverLetter, R.drawable.background_tab_item_blue));
                textView2.setTextColor(ContextResources.getColor(CreateCoverLetter.this, R.color.graybluecolor));
                textView2.setTextSize(18.0f);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Mirrors the initial styling applied before the listener was attached, keeping
                // both paths in step.
                View view2 = tab.getCustomView();
                if (view2 == null) {
                    return;
                }
                CreateCoverLetter createCoverLetter = CreateCoverLetter.this;
                View findViewById3 = view2.findViewById(R.id.linearLayout);
                LinearLayout linearLayout2 = (LinearLayout) findViewById3;
                View findViewById4 = view2.findViewById(R.id.tvTitle);
                TextView textView2 = (TextView) findViewById4;
                linearLayout2.setBackground(ContextResources.Drawables.getDrawable(createCoverLetter, R.drawable.background_tab_item_white));
                textView2.setTextColor(ContextResources.getColor(CreateCoverLetter.this, R.color.purple_200));
                textView2.setTextSize(20.0f);
            }
        });
        ((MaterialToolbar) findViewCached(R.id.coverLetterToolbar)).setNavigationOnClickListener(new NavigationClickListener(this, 4));
    }

    // Looks up views by id once and caches them.
    public View findViewCached(int i2) {
        // Same lazy id-to-view cache as in the cover-letters screen; a missing view returns null
        // and is not stored.
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i2));
        if (view == null) {
            View e2 = getDelegate().findViewById(i2);
            if (e2 == null) {
                return null;
            }
            map.put(Integer.valueOf(i2), e2);
            return e2;
        }
        return view;
    }

    @Override
    public void moveToNextTab() {
        ViewPager viewPager = (ViewPager) findViewCached(R.id.viewPagerCoverLetter);
        // ViewPager clamps an index past the last page. From page 4, the last of five, the request
        // for 5 becomes 4, so the pager stays put.
        viewPager.setCurrentItem(((ViewPager) findViewCached(R.id.viewPagerCoverLetter)).getCurrentItem() + 1);
    }
}
