/*
 * Lists the user's saved PDFs. onCreate first shows or hides a banner ad, depending on a lazily
 * built PremiumChecker. It then stores the calling screen from the "from" extra. If the app's
 * folder exists under the public Documents directory, a new thread runs a FileListRunnable on it;
 * otherwise an empty-state animation replaces the list. onBackPressed later reads the stored
 * caller to choose between going back to MainActivity and simply closing.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.alderen.adsmanager.AdContainer;

import app.ads.AdHelper;
import app.notification.image.ScreenTracker;
import app.task.FileListRunnable;
import listeners.NavigationClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.PremiumChecker;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SavedPdfs extends AppCompatActivity {
    /**
     * Kotlin lazy in its default synchronized mode, so the PremiumChecker is created on the first
     * getValue call in onCreate and reused after that.
     */
    public final Lazy adStatus$delegate;
    public ScreenTracker analytics;
    /**
     * Set in onCreate and not null after it, because a missing extra falls back to "main";
     * onBackPressed relies on this value.
     */
    public String from;
    /**
     * Backs findCachedView and is keyed by view resource id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final int DEFAULT_VALUE = 0;

    public SavedPdfs() {
        final class PremiumCheckerProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                return new PremiumChecker(SavedPdfs.this);
            }

            public PremiumCheckerProvider() {
                super(0);
            }
        }
        this.adStatus$delegate = LazyKt.lazy(new PremiumCheckerProvider());
    }

    /**
     * Looks a view up once through the delegate and memoizes it by id; a null result is not cached,
     * so a missing view is searched again on every call.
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
    public void onBackPressed() {
        // Example: opened with from = "pdfViewActivity", back starts MainActivity with the given
        // flags and then finishes this screen; opened without the extra, from is "main" and back
        // only finishes.
        String str = this.from;
        if (str.equals("pdfViewActivity")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(67141632);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_saved_pdfs);
        this.analytics = new ScreenTracker(this);
        // Only non-premium users reach the branch that shows and fills the banner container;
        // premium users take the else branch.
        if (!((PremiumChecker) this.adStatus$delegate.getValue()).isPremium()) {
            AdContainer adContainer = (AdContainer) findCachedView(R.id.bannerContainerSavedPdfs);
            adContainer.setVisibility(View.VISIBLE);
            AdContainer adContainer2 = (AdContainer) findCachedView(R.id.bannerContainerSavedPdfs);
            String string = getString(R.string.bannerAdd);
            AdHelper.createBannerAd(this, adContainer2, string, 8);
        } else {
            AdContainer adContainer3 = (AdContainer) findCachedView(R.id.bannerContainerSavedPdfs);
            // GONE, so the hidden banner takes no layout space.
            adContainer3.setVisibility(View.GONE);
        }
        String stringExtra = getIntent().getStringExtra("from");
        if (stringExtra == null) {
            stringExtra = "main";
        }
        this.from = stringExtra;
        MaterialToolbar materialToolbar = (MaterialToolbar) findCachedView(R.id.savedPdfs_toolbar);
        materialToolbar.setNavigationOnClickListener(new NavigationClickListener(this, 4));
        // The folder is the app name under the public Documents directory. Only its existence is
        // checked here, so an existing but empty folder still goes to the runnable.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), getString(R.string.app_name));
        if (file.exists()) {
            // The runnable gets the folder and this activity on a new thread, so onCreate does not
            // wait for it and the screen-view log below runs right away.
            new Thread(new FileListRunnable(file, this, 3)).start();
        } else {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) findCachedView(R.id.animation_empty);
            lottieAnimationView.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerview_savedPdfs);
            recyclerView.setVisibility(View.GONE);
        }
        ScreenTracker screenTracker = this.analytics;
        screenTracker.logScreenView("saved pdfs screen : screen shown");
    }
}
