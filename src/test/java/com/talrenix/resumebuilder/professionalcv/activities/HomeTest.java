package com.talrenix.resumebuilder.professionalcv.activities;

import static com.talrenix.resumebuilder.professionalcv.activities.StartTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alderen.adsmanager.AdContainer;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrenix.resumebuilder.professionalcv.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import r5.g_2;

/**
 * No application override, so the manifest's application runs here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeTest {
    /**
     * JUnit makes a new instance per test, so each test starts from a freshly set-up home.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void eachSectionOpensItsScreenAfterTheInterstitial() {
        // Exactly one native ad view is expected inside the container.
        AdContainer nativeAd = (AdContainer) home.findCachedView(R.id.nativeContainerMain);
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        assertEquals(1, nativeAd.getChildCount());
        // a plain ad has no headline: its view keeps its place, hidden
        assertEquals(View.INVISIBLE, ((NativeAdView) nativeAd.getChildAt(0)).getHeadlineView().getVisibility());
        String[] names = {"Create CV", "Cover Letter", "Resignation Letter", "Promotion Letter", "Interview Questions"};
        int[] icons = {R.drawable.create_cv, R.drawable.cover_letter, R.drawable.resignation_letter,
                R.drawable.promotion_letter, R.drawable.interview_questions};
        Class<?>[] screens = {Cvs.class, CoverLetters.class, ResignationLetters.class, PromotionLetters.class,
                InterviewQuestions.class};
        RecyclerView sections = (RecyclerView) home.findCachedView(R.id.recyclerview_functionalities);
        for (int i = 0; i < screens.length; i++) {
            // Scrolling and idling binds row i. Without this, findViewHolderForAdapterPosition can
            // return null for rows off screen.
            sections.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = sections.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.iv_functionality)).getDrawable())
                    .getCreatedFromResId());

            // A click must not start the screen at once. Only after the looper moves 5 ms is the
            // section's activity expected.
            row.performClick();
            assertNull(shadowOf(home).peekNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            open(home, screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        // Parallel arrays: buttons[i] opens screens[i].
        int[] buttons = {R.id.btn_pro, R.id.clSavedPdfs};
        Class<?>[] screens = {InAppActivity.class, SavedPdfs.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findCachedView(buttons[i]).performClick();
            open(home, screens[i].asSubclass(Activity.class));
        }

        home.findCachedView(R.id.iv_templates).performClick();
        AdContainer banner = (AdContainer) open(home, TemplateCategories.class).findViewById(R.id.bannerContainerTemplateCategories);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof g_2);
    }

    @Test
    public void settingsRowsStartTheirScreensOrIntents() {
        home.findCachedView(R.id.clSettings).performClick();
        Settings settings = (Settings) open(home, Settings.class);
        // Checks the screen name of the last event logged after Settings opens.
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(settings).events;
        assertEquals("settings screen : screen shown",
                events.get(events.size() - 1).second.getString(FirebaseAnalytics.Param.SCREEN_NAME));

        // Each call clicks a row and takes the next started intent off the application. The order
        // of these lines therefore decides which intent each assertion sees.
        assertEquals(SavedPdfs.class.getName(), started(settings, R.id.clSavedPdfsSettings).getComponent().getClassName());
        assertEquals(TemplateCategories.class.getName(), started(settings, R.id.clTemplates).getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, chosen(settings, R.id.clInviteFriends).getAction());
        assertTrue(started(settings, R.id.clPrivacyPolicySettings).getDataString().startsWith("https://docs.google.com/"));
        assertTrue(started(settings, R.id.clMoreApps).getDataString().startsWith("https://play.google.com/store/apps/dev"));
        assertEquals("mailto:feedback@mail.example", chosen(settings, R.id.clFeedback).getDataString());
        assertEquals("market://details?id=" + settings.getPackageName(), started(settings, R.id.clRateUs).getDataString());
        assertEquals(InAppActivity.class.getName(), started(settings, R.id.clFullVersion).getComponent().getClassName());

        ViewGroup toolbar = (ViewGroup) settings.findCachedView(R.id.settings_toolbar);
        // Clicks every ImageButton in the toolbar. The test expects this to finish Settings.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());
    }

    @Test
    public void backAsksAndExitFinishes() {
        // First back press: "No" closes the dialog and home stays. Second back press: "Exit"
        // finishes home.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_no_exit_dialogue).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_exit_dialog).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void questionsListShowsItsTenEntries() {
        InterviewQuestions questions = Robolectric.buildActivity(InterviewQuestions.class).setup().get();
        RecyclerView list = (RecyclerView) questions.findCachedView(R.id.recyclerviewInterviewQuestions);
        assertEquals(10, list.getAdapter().getItemCount());
        // Position 9 is the tenth entry. Scrolling binds it so its view holder is not null.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        View last = list.findViewHolderForAdapterPosition(9).itemView;
        assertEquals("10. What is your Greatest Weakness?", ((TextView) last.findViewById(R.id.tvQuestion)).getText().toString());
        assertTrue(((TextView) last.findViewById(R.id.tvTip)).getText().toString().startsWith("Do your best"));
    }

    /**
     * Returns null if the click started nothing. The caller would then fail with a
     * NullPointerException rather than an assertion.
     */
    private static Intent started(Activity activity, int row) {
        activity.findViewById(row).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The row is expected to start a chooser. The intent it wraps is returned for checking.
     */
    private static Intent chosen(Activity activity, int row) {
        Intent chooser = started(activity, row);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
