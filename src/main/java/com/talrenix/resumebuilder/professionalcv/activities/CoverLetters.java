/*
 * Activity that lists cover letters and turns a chosen one into a PDF. onCreate must run first: it
 * creates the tracker and both activity-scoped view models, subscribes a CoverLettersObserver to
 * the coverLetters stream, and wires the toolbar and create button through views looked up with
 * findViewCached. onGenerate, the CvActions callback, takes a record id and loads that id's five
 * sections from the details repository. It then writes them into a timestamped PDF in the cache
 * directory and opens PdfViewActivity on that file.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.coverletter2.BodyCover;
import app.coverletter2.ClosingDetailsCover;
import app.coverletter2.CoverTemplateModel;
import app.coverletter2.EmployerDetailCover;
import app.coverletter2.OpeningDetailCover;
import app.coverletter2.PersonalDetailCover;
import app.notification.image.ScreenTracker;
import app.tasks.ActionClickListener;
import app.tasks.CoverLettersObserver;
import app.task.CoverLetterViewModel;
import app.task.DetailsViewModel;
import app.ui.listeners.DatePickerClickListener;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.CvActions;

import app.pdf2.CoverLetterPdfWriter;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CoverLetters extends AppCompatActivity implements CvActions {
    public static final int UNSET = 0;
    public boolean generating;
    /**
     * Keyed by view resource id and filled lazily by findViewCached; only lookups that found a
     * view are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public ScreenTracker logger;
    public CoverLetterViewModel coverViewModel;
    /**
     * Its repository supplies every per-section lookup in onGenerate, so it must be set by
     * onCreate before any generate call.
     */
    public DetailsViewModel coverLetterViewModel;

    @Override
    public void onGenerate(int id) {
        File file;
        // logger and the view models are assigned in onCreate, so calling this earlier would throw
        // a NullPointerException.
        ScreenTracker screenTracker = this.logger;
        screenTracker.logScreenView("cover letters screen : on generate clicked");
        // Missing sections fall back to empty details.
        DetailsViewModel detailsViewModel = this.coverLetterViewModel;
        // All five getters use the same id. Each blank replacement uses empty strings, so the
        // writer always receives five non-null sections.
        PersonalDetailCover coverLetterPersonalDetails = detailsViewModel.repository.getPersonalDetailCover(id);
        if (coverLetterPersonalDetails == null) {
            coverLetterPersonalDetails = new PersonalDetailCover(0, "", "", "", "", "", "", null, 128);
        }
        DetailsViewModel detailsViewModel2 = this.coverLetterViewModel;
        EmployerDetailCover employerDetails = detailsViewModel2.repository.getEmployerDetailCover(id);
        if (employerDetails == null) {
            employerDetails = new EmployerDetailCover(0, "", "", "", "", "", "", "", null, 256);
        }
        DetailsViewModel detailsViewModel3 = this.coverLetterViewModel;
        OpeningDetailCover coverLetterOpeningDetails = detailsViewModel3.repository.getOpeningDetailCover(id);
        if (coverLetterOpeningDetails == null) {
            coverLetterOpeningDetails = new OpeningDetailCover(0, "", "", "", null, 16);
        }
        DetailsViewModel detailsViewModel4 = this.coverLetterViewModel;
        BodyCover coverLetterBody = detailsViewModel4.repository.getBodyCover(id);
        if (coverLetterBody == null) {
            coverLetterBody = new BodyCover(0, "", null, 4);
        }
        DetailsViewModel detailsViewModel5 = this.coverLetterViewModel;
        ClosingDetailsCover coverLetterClosingDetails = detailsViewModel5.repository.getClosingDetailsCover(id);
        if (coverLetterClosingDetails == null) {
            coverLetterClosingDetails = new ClosingDetailsCover(0, "", "", "", null, 16);
        }
        // The same model object is written to the PDF and passed as the cover_template extra,
        // which putExtra accepts only for a Parcelable or Serializable type.
        CoverTemplateModel coverTemplateModel = new CoverTemplateModel(coverLetterPersonalDetails, employerDetails, coverLetterOpeningDetails, coverLetterBody, coverLetterClosingDetails);
        File cacheDir = getCacheDir();
        // The millisecond timestamp gives each generation its own name, CoverLetter_<millis>.pdf,
        // under the app's cache directory.
        File file2 = new File(cacheDir, "CoverLetter_" + System.currentTimeMillis() + ".pdf");
        try {
            // If writing throws, the viewer is never started. The catch prints the trace, logs the
            // message and shows it in a short toast, since duration 0 is Toast.LENGTH_SHORT.
            CoverLetterPdfWriter.write(file2, coverTemplateModel);
            file = file2;
            // The viewer receives the absolute file path plus fixed category and icon strings as
            // extras.
            Intent intent = new Intent(this, PdfViewActivity.class);
            intent.putExtra("path", file.getAbsolutePath());
            intent.putExtra("category", "CoverLetter");
            intent.putExtra("cover_template", coverTemplateModel);
            intent.putExtra("icon", "save");
            startActivity(intent);
        } catch (Exception e2) {
            e2.printStackTrace();
            Log.d("test", "onCreate: " + e2.getLocalizedMessage());
            Toast.makeText(this, e2.getLocalizedMessage(), 0).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover_letters);
        this.logger = new ScreenTracker(this);
        // ViewModelProvider(this) scopes the instance to this activity, so it is reused across
        // configuration changes rather than recreated.
        ViewModel coverViewModel = new ViewModelProvider(this).get(CoverLetterViewModel.class);
        CoverLetterViewModel coverLetterViewModel = (CoverLetterViewModel) coverViewModel;
        this.coverViewModel = coverLetterViewModel;
        // The observer is registered with this activity as lifecycle owner, so its delivery
        // follows the activity's lifecycle.
        coverLetterViewModel.coverLetters.observe(this, new CoverLettersObserver(this));
        ViewModel coverLetterViewModel2 = new ViewModelProvider(this).get(DetailsViewModel.class);
        this.coverLetterViewModel = (DetailsViewModel) coverLetterViewModel2;
        ScreenTracker screenTracker = this.logger;
        screenTracker.logScreenView("cover letters screen : screen shown");
        ((MaterialToolbar) findViewCached(R.id.toolbarCoverLetters)).setNavigationOnClickListener(new DatePickerClickListener(this, 3));
        ((Button) findViewCached(R.id.btnCreateCoverLetters)).setOnClickListener(new ActionClickListener(this, 0));
    }

    // Looks up views by id once and caches them.
    public View findViewCached(int i) {
        Map<Integer, View> map = this.viewCache;
        // A miss means this id has not been found yet; a null result is not cached, so a later
        // call looks it up again.
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View e2 = getDelegate().findViewById(i);
            if (e2 == null) {
                return null;
            }
            map.put(Integer.valueOf(i), e2);
            return e2;
        }
        return view;
    }
}
