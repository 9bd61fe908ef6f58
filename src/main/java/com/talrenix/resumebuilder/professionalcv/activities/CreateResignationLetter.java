package com.talrenix.resumebuilder.professionalcv.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alderen.adsmanager.AdContainer;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;

import app.ads.AdHelper;
import app.billing.PremiumChecker;
import app.cv.ui.GenerateClickListener;
import app.cv.ui.ResetFormClickListener;
import app.helper.CoverLetterHelper;
import app.notification.image.ScreenTracker;
import app.resignation.ClosingDetailsFragment;
import app.resignation.EmployerDetailsResignationFragment;
import app.resignation.LetterBodyFragment;
import app.resignation.OpeningDetailsResignationFragment;
import app.resignation.PersonalDetailsResignationFragment;
import app.resignation.ResignationLetterViewModel;
import app.ui.TabPagerAdapter;

/**
 * Edits the resignation letter whose id is in TemplateData.selectedResignationLetterId: five tabs, each saving
 * its part as the user types, and a button that generates the letter's PDF.
 */
public final class CreateResignationLetter extends AppCompatActivity implements CoverLetterHelper {
    public static final int DEFAULT_TAB_INDEX = 0;
    public ScreenTracker analytics;
    public ResignationLetterViewModel resignationViewModel;
    public final PersonalDetailsResignationFragment personalDetailsFragment = new PersonalDetailsResignationFragment();
    public final EmployerDetailsResignationFragment employerDetailsFragment = new EmployerDetailsResignationFragment();
    public final OpeningDetailsResignationFragment openingDetailsFragment = new OpeningDetailsResignationFragment();
    public final LetterBodyFragment letterBodyFragment = new LetterBodyFragment();
    public final ClosingDetailsFragment closingDetailsFragment = new ClosingDetailsFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate restores earlier fragments into the fragment manager, and the loop below
        // depends on that.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_resignation_letter);
        analytics = new ScreenTracker(this);
        resignationViewModel = new ViewModelProvider(this).get(ResignationLetterViewModel.class);

        AdContainer nativeContainer = findViewById(R.id.nativeContainerCreateResignation);
        // Only non-premium users load an ad; GONE removes the container from layout for premium
        // users.
        if (!new PremiumChecker(this).isPremium()) {
            nativeContainer.setVisibility(View.VISIBLE);
            AdHelper.loadNativeAd(nativeContainer, getString(R.string.nativeAdd), R.layout.native_banner_size_ad, 8);
        } else {
            nativeContainer.setVisibility(View.GONE);
        }

        // The closing tab is the last one, so it has no next tab to move to.
        personalDetailsFragment.navigator = this;
        // Each fragment gets this activity as its helper so it can move the pager on.
        employerDetailsFragment.formHelper = this;
        openingDetailsFragment.navigator = this;
        letterBodyFragment.coverLetterHelper = this;
        // The system recreates fragments without these plain fields, so the restored ones are
        // wired again here as well as the fresh instances.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof PersonalDetailsResignationFragment) {
                ((PersonalDetailsResignationFragment) restored).navigator = this;
            } else if (restored instanceof EmployerDetailsResignationFragment) {
                ((EmployerDetailsResignationFragment) restored).formHelper = this;
            } else if (restored instanceof OpeningDetailsResignationFragment) {
                ((OpeningDetailsResignationFragment) restored).navigator = this;
            } else if (restored instanceof LetterBodyFragment) {
                ((LetterBodyFragment) restored).coverLetterHelper = this;
            }
        }
        // Titles pair with the fragments list by index; reordering one list without the other
        // mislabels the tabs.
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.personal_details));
        tabTitles.add("Employer Details");
        tabTitles.add("Opening Details");
        tabTitles.add("Letter Body");
        tabTitles.add("Closing Details");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(personalDetailsFragment);
        fragments.add(employerDetailsFragment);
        fragments.add(openingDetailsFragment);
        fragments.add(letterBodyFragment);
        fragments.add(closingDetailsFragment);
        // Set the adapter before calling setupWithViewPager, which reads the titles from it.
        ViewPager viewPager = findViewById(R.id.viewPagerResignationLetter);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabTitles, fragments));
        ((TabLayout) findViewById(R.id.tabLayoutResignationLetter)).setupWithViewPager(viewPager);

        analytics.logScreenView("create resignation letter screen : screen shown");
        findViewById(R.id.btnGenerateResignation).setOnClickListener(new GenerateClickListener(this, 3));
        ((MaterialToolbar) findViewById(R.id.resignationLetterToolbar)).setNavigationOnClickListener(new ResetFormClickListener(this, 2));
    }

    @Override
    public void moveToNextTab() {
        ViewPager viewPager = findViewById(R.id.viewPagerResignationLetter);
        // Past the last page ViewPager clamps the index, so calling this on the closing tab does
        // nothing.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }
}
