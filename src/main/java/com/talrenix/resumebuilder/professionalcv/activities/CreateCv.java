/*
 * Builds the CV-editing screen: a ViewPager of twelve section fragments with a TabLayout strip, an
 * optional native ad, and toolbar and generate-button handlers. onCreate reads the extras "cv_id",
 * "from", "category" and "template" from the launching intent. It gives every section fragment the
 * same cv_id argument, fetches one activity-scoped ViewModel per section, and pairs the tab titles
 * and fragments by index in the pager adapter. Views are looked up through findViewByIdCached,
 * which fills viewCache. moveToNextTab lets a caller step the pager forward one section.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.alderen.adsmanager.AdContainer;

import app.ads.AdHelper;
import app.cv.ui.AchievementFragment;
import app.cv.ui.CertificationFragment;
import app.cv.ui.EducationFragment;
import app.cv.ui.ExperienceFragment;
import app.cv.ui.InterestFragment;
import app.cv.ui.LanguageFragment;
import app.cv.ui.PersonalDetailsFragment;
import app.cv.ui.PortfolioFragment;
import app.cv.ui.ProfileFragment;
import app.cv.ui.ProjectFragment;
import app.cv.ui.ReferenceFragment;
import app.cv.ui.SkillFragment;
import app.notification.image.ScreenTracker;
import app.resume.ui.MultiActionClickListener;
import app.tasks.LoadingActivity;
import app.ui.listeners.MultiClickListener2;
import app.ui.listeners.TitledFragmentPagerAdapter;
import app.viewmodel.AchievementViewModel;
import app.viewmodel.AwardViewModel;
import app.viewmodel.CertificationViewModel;
import app.viewmodel.EducationViewModel;
import app.viewmodel.ItemListViewModel;
import app.viewmodel.LanguageListViewModel;
import app.viewmodel.LanguageViewModel;
import app.viewmodel.PersonalDetailViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ReferenceViewModel;
import app.viewmodel.SectionViewModel;
import app.viewmodel.SkillViewModel;

import androidx.core.content.ContextCompat;

import app.helper.CoverLetterHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.billing.PremiumChecker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class CreateCv extends LoadingActivity implements CoverLetterHelper {

    /**
     * Index of the first tab; onCreate's tab-styling loop starts from here, and the static block
     * sets it to 0.
     */
    public static final int DEFAULT_POSITION;

    public TitledFragmentPagerAdapter cvPagerAdapter;
    public PersonalDetailViewModel personalDetailsViewModel;
    public ProfileViewModel profileViewModel;
    public ItemListViewModel portfolioViewModel;
    public EducationViewModel educationViewModel;
    public SectionViewModel experienceViewModel;
    public LanguageListViewModel projectViewModel;
    public CertificationViewModel certificationViewModel;
    public AchievementViewModel achievementViewModel;
    public SkillViewModel skillViewModel;
    public AwardViewModel interestViewModel;
    public LanguageViewModel languageViewModel;
    public ReferenceViewModel referenceViewModel;
    /**
     * Cache of resolved views keyed by resource id, filled lazily by findViewByIdCached so
     * repeated lookups of the same id skip the view-tree search.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public int templateId;
    public String sourceScreen;

    public Integer cvId;
    public String category;
    public ScreenTracker eventLogger;

    /**
     * Each section fragment is created once with the activity instance; onCreate gives all of them
     * arguments and adds them to fragments in tab order.
     */
    public final AchievementFragment achievementsFragment = new AchievementFragment();
    public final CertificationFragment certificationsFragment = new CertificationFragment();
    public final EducationFragment educationFragment = new EducationFragment();
    public final ExperienceFragment experienceFragment = new ExperienceFragment();
    public final InterestFragment interestsFragment = new InterestFragment();
    public final LanguageFragment languagesFragment = new LanguageFragment();
    public final PersonalDetailsFragment personalDetailsFragment = new PersonalDetailsFragment();
    public final PortfolioFragment portfolioFragment = new PortfolioFragment();
    public final ProfileFragment profileFragment = new ProfileFragment();
    public final ProjectFragment projectsFragment = new ProjectFragment();
    public final ReferenceFragment referenceFragment = new ReferenceFragment();
    public final SkillFragment skillsFragment = new SkillFragment();

    /**
     * Pages for the pager adapter; index i here must line up with index i in tabTitles, because
     * onCreate labels tab i with tabTitles.get(i).
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Built on the first getValue() call, which happens in onCreate's ad check, so no
     * PremiumChecker exists before the activity is being created.
     */
    public final Lazy premiumChecker = LazyKt.lazy(new Function0<PremiumChecker>() {
        @Override
        public PremiumChecker invoke() {
            return new PremiumChecker(CreateCv.this);
        }
    });

    static {
        DEFAULT_POSITION = 0;
    }

    // Looks a view up through the delegate and caches it once found.
    public View findViewByIdCached(int i) {
        // Only non-null results are stored, so an id missing from the layout is searched again on
        // every call rather than cached as absent.
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = getDelegate().findViewById(i);
            if (findViewById == null) {
                return null;
            }
            viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewByIdCached call below, since the cached lookups search this
        // inflated layout.
        setContentView(R.layout.activity_create_cv);
        // Non-premium users get the native ad container made visible and an ad requested into it;
        // premium users have the container hidden, so it takes no layout space.
        if (!((PremiumChecker) premiumChecker.getValue()).isPremium()) {
            ((AdContainer) findViewByIdCached(R.id.nativeContainerCreateCv)).setVisibility(View.VISIBLE);
            AdContainer adContainer = (AdContainer) this.findViewByIdCached(R.id.nativeContainerCreateCv);
            String adUnitId = this.getString(R.string.nativeAdd);
            AdHelper.loadNativeAd(adContainer, adUnitId, R.layout.native_banner_size_ad, 8);
        } else {
            ((AdContainer) findViewByIdCached(R.id.nativeContainerCreateCv)).setVisibility(View.GONE);
        }
        // The size check keeps a second onCreate on the same instance from appending duplicate
        // titles; the twelve entries follow the same order as the fragments list below.
        if (this.tabTitles.size() == 0) {
            this.tabTitles.add(this.getString(R.string.personal_details));
            this.tabTitles.add(this.getString(R.string.profile));
            this.tabTitles.add(this.getString(R.string.portfolio));
            this.tabTitles.add(this.getString(R.string.education));
            this.tabTitles.add(this.getString(R.string.experience));
            this.tabTitles.add(this.getString(R.string.projects));
            this.tabTitles.add(this.getString(R.string.certifications));
            this.tabTitles.add(this.getString(R.string.achievements));
            this.tabTitles.add(this.getString(R.string.skills));
            this.tabTitles.add(this.getString(R.string.interest));
            this.tabTitles.add(this.getString(R.string.languages));
            this.tabTitles.add(this.getString(R.string.reference));
        }
        // One Bundle instance is shared by all twelve fragments, and it holds only cv_id. When the
        // intent has no "cv_id", the value is 0.
        Bundle arguments = new Bundle();
        int intExtra = this.getIntent().getIntExtra("cv_id", 0);
        arguments.putInt("cv_id", intExtra);
        this.personalDetailsFragment.setArguments(arguments);
        this.profileFragment.setArguments(arguments);
        this.portfolioFragment.setArguments(arguments);
        this.educationFragment.setArguments(arguments);
        this.experienceFragment.setArguments(arguments);
        this.projectsFragment.setArguments(arguments);
        this.certificationsFragment.setArguments(arguments);
        this.achievementsFragment.setArguments(arguments);
        this.skillsFragment.setArguments(arguments);
        this.interestsFragment.setArguments(arguments);
        this.languagesFragment.setArguments(arguments);
        this.referenceFragment.setArguments(arguments);
        // Filled only when empty, in the same order as tabTitles: index 0 is personal details and
        // index 11 is reference.
        if (this.fragments.size() == 0) {
            this.fragments.add(this.personalDetailsFragment);
            this.fragments.add(this.profileFragment);
            this.fragments.add(this.portfolioFragment);
            this.fragments.add(this.educationFragment);
            this.fragments.add(this.experienceFragment);
            this.fragments.add(this.projectsFragment);
            this.fragments.add(this.certificationsFragment);
            this.fragments.add(this.achievementsFragment);
            this.fragments.add(this.skillsFragment);
            this.fragments.add(this.interestsFragment);
            this.fragments.add(this.languagesFragment);
            this.fragments.add(this.referenceFragment);
        }
        this.eventLogger = new ScreenTracker(this);
        // The field instances get this activity as presenter and listener. requireNonNull fails
        // fast if either field were ever null.
        PersonalDetailsFragment detailsFragment = this.personalDetailsFragment;
        Objects.requireNonNull(detailsFragment);
        detailsFragment.presenter = this;
        ProfileFragment profilePage = this.profileFragment;
        Objects.requireNonNull(profilePage);
        profilePage.listener = this;
        // After the activity is recreated, the FragmentManager restores its own fragment
        // instances, which differ from the freshly built fields above. Those restored instances
        // must be re-pointed at this new activity, or they would keep no link to it.
        for (Fragment restored : this.getSupportFragmentManager().getFragments()) {
            if (restored instanceof PersonalDetailsFragment) {
                ((PersonalDetailsFragment) restored).presenter = this;
            } else if (restored instanceof ProfileFragment) {
                ((ProfileFragment) restored).listener = this;
            }
        }
        // A missing "from" extra falls back to "main", so sourceScreen is never null after this.
        String fromExtra = this.getIntent().getStringExtra("from");
        if (fromExtra == null) {
            fromExtra = "main";
        }
        this.sourceScreen = fromExtra;
        // category stays null when the intent has no "category" extra. cvId reuses the cv_id value
        // read above, and templateId defaults to 0.
        this.category = this.getIntent().getStringExtra("category");
        this.cvId = intExtra;
        this.templateId = this.getIntent().getIntExtra("template", 0);
        // Each ViewModelProvider(this).get is scoped to this activity, so fragments that ask the
        // activity for the same class share one instance.
        ViewModel personalDetailModel = new ViewModelProvider(this).get(PersonalDetailViewModel.class);
        this.personalDetailsViewModel = (PersonalDetailViewModel) personalDetailModel;
        ViewModel profileModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        this.profileViewModel = (ProfileViewModel) profileModel;
        ViewModel itemListModel = new ViewModelProvider(this).get(ItemListViewModel.class);
        this.portfolioViewModel = (ItemListViewModel) itemListModel;
        ViewModel educationModel = new ViewModelProvider(this).get(EducationViewModel.class);
        this.educationViewModel = (EducationViewModel) educationModel;
        ViewModel sectionModel = new ViewModelProvider(this).get(SectionViewModel.class);
        this.experienceViewModel = (SectionViewModel) sectionModel;
        ViewModel languageListModel = new ViewModelProvider(this).get(LanguageListViewModel.class);
        this.projectViewModel = (LanguageListViewModel) languageListModel;
        ViewModel certificationModel = new ViewModelProvider(this).get(CertificationViewModel.class);
        this.certificationViewModel = (CertificationViewModel) certificationModel;
        ViewModel achievementModel = new ViewModelProvider(this).get(AchievementViewModel.class);
        this.achievementViewModel = (AchievementViewModel) achievementModel;
        ViewModel skillModel = new ViewModelProvider(this).get(SkillViewModel.class);
        this.skillViewModel = (SkillViewModel) skillModel;
        ViewModel awardModel = new ViewModelProvider(this).get(AwardViewModel.class);
        this.interestViewModel = (AwardViewModel) awardModel;
        ViewModel languageModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        this.languageViewModel = (LanguageViewModel) languageModel;
        ViewModel referenceModel = new ViewModelProvider(this).get(ReferenceViewModel.class);
        this.referenceViewModel = (ReferenceViewModel) referenceModel;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // The adapter receives the same tabTitles and fragments lists built above, so their order
        // decides both page order and tab labels.
        this.cvPagerAdapter = new TitledFragmentPagerAdapter(fragmentManager, this.tabTitles, this.fragments);
        ((ViewPager) this.findViewByIdCached(R.id.viewPager)).setAdapter(this.cvPagerAdapter);
        ScreenTracker logger = this.eventLogger;
        // Records that the screen was shown, after the pager has its adapter.
        logger.logScreenView("create cv screen : screen shown");
        ((TabLayout) this.findViewByIdCached(R.id.tabLayout)).setupWithViewPager(((ViewPager) this.findViewByIdCached(R.id.viewPager)));
        // setupWithViewPager has just created one tab per adapter page. Each tab then gets a
        // custom view inflated from tab_item and labelled from tabTitles at the same index, which
        // assumes tabTitles has at least as many entries as there are tabs.
        int count = ((TabLayout) this.findViewByIdCached(R.id.tabLayout)).getTabCount();
        for(int i1 = CreateCv.DEFAULT_POSITION; i1 < count; ++i1) {
            TabLayout.Tab tab = ((TabLayout) this.findViewByIdCached(R.id.tabLayout)).getTabAt(i1);
            if(tab != null) {
                // Inflating with a null parent means the root layout params in tab_item are not
                // applied from a parent here.
                View tabView = this.getLayoutInflater().inflate(R.layout.tab_item, null);
                ((TextView) tabView.findViewById(R.id.tvTitle)).setText(this.tabTitles.get(i1));
                tab.setCustomView(tabView);
            }
        }
        TabLayout tabLayout = (TabLayout) this.findViewByIdCached(R.id.tabLayout);
        // The tab listener is added only below, so it never fires for the tab already selected at
        // setup. This block applies the selected style (white background, purple_200 text, 20sp)
        // to that tab by hand.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        View view = null;
        if(selectedTab != null) {
            view = selectedTab.getCustomView();
        }
        if(view != null) {
            View view1 = view.findViewById(R.id.linearLayout);
            LinearLayout linearLayout = (LinearLayout)view1;
            view1 = view.findViewById(R.id.tvTitle);
            TextView textView = (TextView)view1;
            linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_tab_item_white));
            textView.setTextColor(ContextCompat.getColor(this, R.color.purple_200));
            textView.setTextSize(20.0f);
        }
        ((TabLayout) this.findViewByIdCached(R.id.tabLayout)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Re-tapping the current tab changes nothing, since it already carries the selected
            // style.
            @Override  // com.google.android.material.tabs.TabLayout$OnTabSelectedListener
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override  // com.google.android.material.tabs.TabLayout$OnTabSelectedListener
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab losing selection goes back to the blue background with graybluecolor
                // text at 18sp. Tabs without a custom view are left as they are.
                View view = tab.getCustomView();
                if(view != null) {
                    View view1 = view.findViewById(R.id.linearLayout);
                    LinearLayout linearLayout = (LinearLayout)view1;
                    view1 = view.findViewById(R.id.tvTitle);
                    TextView textView = (TextView)view1;
                    linearLayout.setBackground(ContextCompat.getDrawable(CreateCv.this, R.drawable.background_tab_item_blue));
                    textView.setTextColor(ContextCompat.getColor(CreateCv.this, R.color.graybluecolor));
                    textView.setTextSize(18.0f);
                }
            }

            @Override  // com.google.android.material.tabs.TabLayout$OnTabSelectedListener
            public void onTabSelected(TabLayout.Tab tab) {
                // Mirrors the initial styling above, so whichever tab becomes current always shows
                // the white, purple, 20sp look.
                View view = tab.getCustomView();
                if(view != null) {
                    View view1 = view.findViewById(R.id.linearLayout);
                    LinearLayout linearLayout = (LinearLayout)view1;
                    view1 = view.findViewById(R.id.tvTitle);
                    TextView textView = (TextView)view1;
                    linearLayout.setBackground(ContextCompat.getDrawable(CreateCv.this, R.drawable.background_tab_item_white));
                    textView.setTextColor(ContextCompat.getColor(CreateCv.this, R.color.purple_200));
                    textView.setTextSize(20.0f);
                }
            }
        });
        ((MaterialToolbar) this.findViewByIdCached(R.id.create_cv_toolbar)).setNavigationOnClickListener(new MultiActionClickListener(this, 2));
        ((Button) this.findViewByIdCached(R.id.btnGenerate)).setOnClickListener(new MultiClickListener2(this, 2));
    }

    /**
     * Moves the pager one page forward from the current page. ViewPager clamps the index to the
     * last page, so calling this on the reference tab (index 11 of 12) leaves the pager at 11.
     */
    @Override
    public void moveToNextTab() {
        ((ViewPager) this.findViewByIdCached(R.id.viewPager)).setCurrentItem(((ViewPager) findViewByIdCached(R.id.viewPager)).getCurrentItem() + 1);
    }
}
