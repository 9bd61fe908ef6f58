package com.talrenix.resumebuilder.professionalcv.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdHelper;
import app.billing.PremiumChecker;
import app.helper.CoverLetterHelper;
import app.notification.image.ScreenTracker;
import app.promotion.ClosingDetailsFragment;
import app.promotion.CompanyDetailPromotionFragment;
import app.promotion.EmployeeDetailPromotionFragment;
import app.promotion.LetterBodyFragment;
import app.promotion.OpeningDetailPromotionFragment;
import app.ui.TabPagerAdapter;
import app.ui.listeners.GenerateButtonListener;
import app.ui.listeners.MultiActionClickListener2;

import com.alderen.adsmanager.AdContainer;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;

import viewmodel.PromotionLetterViewModel;

/**
 * The promotion letter editor: five tabs, one per part of the letter, each saving as the user
 * types. The letter is the one whose id is in TemplateData.selectedPromotionLetterId.
 */
public final class CreatePromotionLetter extends AppCompatActivity implements CoverLetterHelper {
    public static final int DEFAULT_TAB_INDEX = 0;
    public ScreenTracker screenTracker;
    public PromotionLetterViewModel promotionLetterViewModel;
    public final CompanyDetailPromotionFragment companyDetailFragment = new CompanyDetailPromotionFragment();
    public final EmployeeDetailPromotionFragment employeeDetailFragment = new EmployeeDetailPromotionFragment();
    public final OpeningDetailPromotionFragment openingDetailFragment = new OpeningDetailPromotionFragment();
    public final LetterBodyFragment letterBodyFragment = new LetterBodyFragment();
    public final ClosingDetailsFragment closingDetailsFragment = new ClosingDetailsFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because it restores earlier fragments into the fragment
        // manager, which the loop below reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_promotion_letter);
        this.screenTracker = new ScreenTracker(this);
        this.promotionLetterViewModel = new ViewModelProvider(this).get(PromotionLetterViewModel.class);
        AdContainer adContainer = findViewById(R.id.nativeContainerCreatePromotion);
        // Premium users get no ad load, and GONE keeps the empty container from taking space.
        if (!new PremiumChecker(this).isPremium()) {
            adContainer.setVisibility(View.VISIBLE);
            AdHelper.loadNativeAd(adContainer, getString(R.string.nativeAdd), R.layout.native_banner_size_ad, 8);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        // Titles and fragments pair up by index, so both lists must keep the same order.
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.promotion_company_details));
        tabTitles.add(getString(R.string.promotion_employee_details));
        tabTitles.add(getString(R.string.promotion_opening_details));
        tabTitles.add(getString(R.string.promotion_letter_body));
        tabTitles.add(getString(R.string.promotion_closing_details));
        // These five field instances are used on a first start. After recreation the restored
        // fragments are separate objects.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(this.companyDetailFragment);
        fragments.add(this.employeeDetailFragment);
        fragments.add(this.openingDetailFragment);
        fragments.add(this.letterBodyFragment);
        fragments.add(this.closingDetailsFragment);
        // The closing tab is the last one, so it has no next tab to show.
        this.companyDetailFragment.navigator = this;
        this.employeeDetailFragment.callback = this;
        this.openingDetailFragment.coverLetterHelper = this;
        this.letterBodyFragment.navigator = this;
        // Fragments the system recreates come back without plain fields set. Assigning them again
        // keeps their next-tab calls reaching this activity.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof CompanyDetailPromotionFragment) {
                ((CompanyDetailPromotionFragment) restored).navigator = this;
            } else if (restored instanceof EmployeeDetailPromotionFragment) {
                ((EmployeeDetailPromotionFragment) restored).callback = this;
            } else if (restored instanceof OpeningDetailPromotionFragment) {
                ((OpeningDetailPromotionFragment) restored).coverLetterHelper = this;
            } else if (restored instanceof LetterBodyFragment) {
                ((LetterBodyFragment) restored).navigator = this;
            }
        }
        // Give the pager its adapter before setupWithViewPager so the tabs can take their titles
        // from it.
        ViewPager viewPager = findViewById(R.id.viewPagerPromotionLetter);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabTitles, fragments));
        ((TabLayout) findViewById(R.id.tabLayoutPromotionLetter)).setupWithViewPager(viewPager);
        this.screenTracker.logScreenView("create promotion letter screen : screen shown");
        findViewById(R.id.btnGeneratePromotion).setOnClickListener(new GenerateButtonListener(this, 5));
        ((MaterialToolbar) findViewById(R.id.toolbarCreatePromotionLetter)).setNavigationOnClickListener(new MultiActionClickListener2(this, 5));
    }

    @Override
    public void moveToNextTab() {
        ViewPager viewPager = findViewById(R.id.viewPagerPromotionLetter);
        // ViewPager clamps an index past the last page, so a call from the last tab leaves the
        // pager where it is.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }
}
