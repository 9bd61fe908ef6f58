/*
 * Builds the home screen. It shows a native ad only to users who are not premium, lists five
 * feature tiles in a fixed order, and assembles a sample CV model from hardcoded data for the
 * template carousel. It then wires the header and menu buttons to listeners. Views are looked up
 * through a per-activity id cache that the other methods share. onCreate must run before
 * getCvDummyTemplateModel returns anything but null. Pressing back opens a confirmation dialog
 * instead of closing the screen.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;

import app.resume.ui.FunctionalityAdapter;
import app.resume.ui.TemplateCategoryAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActionClickListener;
import app.ui.DialogClickListener;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.alderen.adsmanager.AdContainer;

import app.cv.Achievement;
import app.cv.Certification;
import app.cv.CvTemplateModel;
import app.cv.Education;
import app.cv.Experience;
import app.cv.Interest;
import app.cv.Language;
import app.cv.PersonalDetail;
import app.cv.Portfolio;
import app.cv.Profile;
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;

import home.FunctionalityItem;

import kotlin.Lazy;

import listeners.ProClickListener;

import app.pdf.UiHelper;

import app.billing.PremiumChecker;

import app.task.WrappedActionRunnable;

import app.tasks.SuccessLogger;

import app.notification.image.ScreenTracker;

import app.cv.ui.FormClickListener;
import app.cv.ui.MenuClickListener;
import app.cv.ui.SaveClickListener;

import kotlin.LazyKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public ScreenTracker analytics;
    /**
     * Created lazily, so the billing check object is only built on the first getValue call in
     * onCreate and then reused for the life of the activity.
     */
    public final Lazy premiumChecker = LazyKt.lazy(() -> new PremiumChecker(this));

    // Returns the view with the given id, caching it after the first lookup
    public View findCachedView(int id) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        // A miss leaves nothing in the cache, so an id with no matching view returns null on every
        // call and is looked up again each time.
        if (view == null) {
            view = getDelegate().findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    /**
     * Stays null until onCreate assigns it. It is passed to the template adapter through the
     * getter, so callers must not read it earlier.
     */
    public CvTemplateModel cvDummyTemplateModel;

    /**
     * This is filled at construction, so it is ready before onCreate. Entries are only valid once
     * setContentView has inflated the layout.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone does not finish the activity. Leaving
        // goes through the dialog's exit button listener, and the other button is given the dialog
        // itself.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_dialogue);
        Button btnExit = dialog.findViewById(R.id.btn_exit_exit_dialog);
        Button btnNoExit = dialog.findViewById(R.id.btn_no_exit_dialogue);
        btnExit.setOnClickListener(new DialogClickListener(this, dialog, 3));

        btnNoExit.setOnClickListener(new FormClickListener(dialog, 2));

        // This is applied after setContentView so the dialog spans the full screen width while its
        // height wraps the content.
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        UiHelper.showWindowDialog(0, dialog.getWindow(), dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // premiumChecker.getValue() triggers the lazy creation here. Premium users get the ad
        // container hidden and no ad request at all.
        if (!((PremiumChecker) premiumChecker.getValue()).isPremium()) {
            // The container is made visible before the load starts, so it takes its space in the
            // layout while the ad is still loading.
            findCachedView(R.id.nativeContainerMain).setVisibility(View.VISIBLE);
            AdContainer nativeContainerMain = (AdContainer) findCachedView(R.id.nativeContainerMain);
            AdHelper.loadNativeAd(
                    nativeContainerMain,
                    getString(R.string.nativeAdd),
                    R.layout.small_native_ad_view,
                    8
            );
        } else {
            findCachedView(R.id.nativeContainerMain).setVisibility(View.GONE);
        }

        analytics = new ScreenTracker(this);

        // Order matters: the adapter shows the items in insertion order.
        ArrayList<FunctionalityItem> functionalities = new ArrayList<>();
        functionalities.add(new FunctionalityItem("Create CV", R.drawable.create_cv));
        functionalities.add(new FunctionalityItem("Cover Letter", R.drawable.cover_letter));
        functionalities.add(new FunctionalityItem("Resignation Letter", R.drawable.resignation_letter));
        functionalities.add(new FunctionalityItem("Promotion Letter", R.drawable.promotion_letter));
        functionalities.add(
                new FunctionalityItem(
                        "Interview Questions",
                        R.drawable.interview_questions
                )
        );
        ((RecyclerView) findCachedView(R.id.recyclerview_functionalities))
                .setAdapter(new FunctionalityAdapter(functionalities, this));
        // The messaging token is fetched asynchronously. Only a success listener is attached, so
        // this never blocks or delays the screen.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(SuccessLogger.INSTANCE);

        analytics.logScreenView("main screen : screen shown");

        // Sample profile image used by the dummy CV
        File file = new File(getCacheDir(), "man.png");
        // The file is created empty before the background thread starts. A later launch therefore
        // finds it and skips this branch, whatever the thread did. If creation throws, no thread
        // is started.
        if (!file.exists()) {
            try {
                file.createNewFile();
                new Thread(new WrappedActionRunnable(this, file, 2)).start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The image path is taken now, even though the background thread started above may still
        // be working on the file.
        PersonalDetail personalDetail = new PersonalDetail(
                0,
                "Jordan",
                "Miller",
                "+1",
                "012345678",
                "jordan.miller@mail.example",
                "12 Sample Street, Springfield ",
                file.getAbsolutePath(),
                null,
                256
        );

        Profile profile = new Profile(
                0,
                "Android Developer",
                "A motivated individual with in-depth knowledge of Kotlin and Android development tools, seeking a position in a growth-oriented company where I can use my skills.",
                null,
                8
        );

        // Each list is wrapped in a new ArrayList, so it is resizable, unlike the fixed-size view
        // that Arrays.asList returns.
        ArrayList<Portfolio> portfolios = new ArrayList<>(Arrays.asList(
                new Portfolio(0, 0, "GitHub", "https://github.com/jordanmiller"),
                new Portfolio(0, 0, "Dribble", "https://dribble.com/jordanmiller"),
                new Portfolio(0, 0, "Facebook", "https://facebook.com/jordanmiller")
        ));

        ArrayList<Education> educations = new ArrayList<>(Arrays.asList(
                new Education(0, 0, "O-level", "Academic Magnet High School", "Jan, 2010", "Jan, 2012 "),
                new Education(0, 0, "A-level", "Academic Magnet High School", "Jan, 2012 ", "Jan, 2014"),
                new Education(
                        0,
                        0,
                        "Software Engineering",
                        "New York University",
                        "Jan, 2014 ",
                        "Jan, 2018"
                )
        ));

        ArrayList<Experience> experience = new ArrayList<>(Arrays.asList(
                new Experience(
                        0, 0,
                        "Senior Android Developer",
                        "Ultra Solutions",
                        "I have worked there with extreme effort and was able to complete their 10 major projects in 1 year.Company was very satisfied by my performance.I learnt advanced concepts of android in this 1 year",
                        "Jan, 2020 ",
                        "Jan, 2021 "
                ),
                new Experience(
                        0, 0,
                        "Senior Android Developer",
                        "Star Technologies",
                        "I have worked there with extreme effort and was able to complete their 10 major projects in 1 year.Company was very satisfied by my performance.I learnt advanced concepts of android in this 1 year",
                        "Jan, 2021",
                        ""
                )
        ));

        ArrayList<Project> projects = new ArrayList<>(Arrays.asList(
                new Project(
                        0, 0,
                        "Pdf Reader",
                        "It is a document reader application which can be used to view or share pdf documents",
                        ""
                ),
                new Project(
                        0, 0,
                        "iDictionary",
                        "It is an translator application which can translate text or voice from any language to the language of your choice.OCR functionality is embedded in the app and Dictionary is also merged in this application.",
                        ""
                )
        ));

        ArrayList<Certification> certifications = new ArrayList<>(Arrays.asList(
                new Certification(0, 0, "Android Developement 2020", "New York University", "Jan, 2020"),
                new Certification(0, 0, "Android Developement 2021", "New York University", "Jan, 2021")
        ));

        ArrayList<Achievement> achievements = new ArrayList<>(Arrays.asList(
                new Achievement(
                        0, 0,
                        "Best Employee Award",
                        "This was the awarded to me from Star Technologies on completion of my 10 major projects Successfully."
                )
        ));

        // The numeric field looks like a proficiency level. The values shown range from 60 to 100.
        ArrayList<Skill> skills = new ArrayList<>(Arrays.asList(
                new Skill(0, 0, "Microsoft Word", 60),
                new Skill(0, 0, "Python Dev", 60),
                new Skill(0, 0, "Android Dev", 80),
                new Skill(0, 0, "Artificial Intelligence", 80)
        ));
        ArrayList<Interest> interests = new ArrayList<>(Arrays.asList(
                new Interest(0, 0, "Basketball"),
                new Interest(0, 0, "Camping")
        ));
        ArrayList<Language> languages = new ArrayList<>(Arrays.asList(
                new Language(0, 0, "French", 80),
                new Language(0, 0, "Dutch", 80),
                new Language(0, 0, "English", 100)
        ));
        ArrayList<Reference> references = new ArrayList<>(Arrays.asList(
                new Reference(
                        0, 0,
                        "Mr Taylor",
                        "IT Manager",
                        "taylor.brown@mail.example",
                        "555-010-100",
                        "+1"
                )
        ));

        // The constructor takes personal detail and profile first, then the lists in a fixed order
        // (achievements through skills). That order differs from the order the lists are built
        // above, so arguments of the same type must not be swapped.
        cvDummyTemplateModel = new CvTemplateModel(
                personalDetail,
                profile,
                achievements,
                certifications,
                educations,
                experience,
                interests,
                languages,
                portfolios,
                projects,
                references,
                skills
        );

        ((RecyclerView) findCachedView(R.id.recyclerview_templates))
                .setAdapter(new TemplateCategoryAdapter(getCvDummyTemplateModel(), "main", "use"));

        // These listeners are given this activity plus an int. The same listener classes are
        // reused across screens with other ints.
        findCachedView(R.id.btn_pro).setOnClickListener(new ProClickListener(this, 3));

        findCachedView(R.id.iv_templates).setOnClickListener(new ActionClickListener(this, 5));

        findCachedView(R.id.clSettings).setOnClickListener(new SaveClickListener(this, 2));

        findCachedView(R.id.clSavedPdfs).setOnClickListener(new MenuClickListener(this, 1));
    }

    /**
     * Returns null if called before onCreate has built the sample model.
     */
    public final CvTemplateModel getCvDummyTemplateModel() {
        return cvDummyTemplateModel;
    }
}
