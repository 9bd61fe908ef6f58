/*
 * Lists saved resignation letters and renders a chosen one to PDF. onCreate gets two
 * activity-scoped view models and observes the letter template list. It sets up the toolbar
 * navigation and the create button. onGenerate builds a ResignationTemplateModel from five
 * sections fetched by id, swapping any missing section for an empty one. It writes the model to a
 * timestamped cache file with a writer that also receives this activity. It then opens the PDF
 * viewer with the file path and the model. Errors during writing or launch are reported in a
 * toast.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.CvActions;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.coverletter.DispatchingClickListener;

import model.BodyResignation;
import model.ClosingDetailResignation;
import model.EmployerDetailResignation;
import model.OpeningDetailResignation;
import model.PersonalDetailResignation;
import model.ResignationTemplateModel;

import app.ui2.ViewClickHandler;

import app.resignation.ResignationLetterViewModel;
import app.resignation.ResignationViewModel;

import app.notification.image.ScreenTracker;

import ui.ResignationObserver;

import app.resignation.ResignationLetterPdfWriter;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResignationLetters extends AppCompatActivity implements CvActions {

    public ResignationViewModel resignationViewModel;
    public ResignationLetterViewModel resignationLetterViewModel;
    public boolean isGenerating;
    public ScreenTracker analytics;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resignation_letters);

        analytics = new ScreenTracker(this);
        // Both view models are scoped to this activity, so they are shared with anything else
        // using this activity as owner and survive rotation.
        resignationViewModel = new ViewModelProvider(this).get(ResignationViewModel.class);
        resignationLetterViewModel = new ViewModelProvider(this).get(ResignationLetterViewModel.class);
        // The observer is tied to this activity's lifecycle, so template list updates only reach
        // it while the screen is active.
        resignationViewModel.resignationLetterTemplate.observe(this,
                new ResignationObserver(this, 1)
        );
        analytics.logScreenView("resignation letters screen : screen shown");

        ((MaterialToolbar) findCachedView(R.id.toolbarResignationLetters))
                .setNavigationOnClickListener(new ViewClickHandler(this, 5));

        findCachedView(R.id.btnCreateResignationLetters).setOnClickListener(new DispatchingClickListener(this, 4));
    }

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    // Returns the view with the given id, caching it after the first lookup
    public View findCachedView(int id) {
        // A lookup that finds nothing is not stored, so the same missing id is searched again on
        // each call.
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            view = getDelegate().findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    /**
     * This is invoked via CvActions with the selected letter's id. Every section fetch below uses
     * the same id.
     */
    @Override
    public void onGenerate(int resignationId) {
        analytics.logScreenView("resignation letters screen : generate clicked");
        // A null section means none is stored for this id. It is replaced with an object of empty
        // strings, so the template always holds five non-null parts.
        PersonalDetailResignation personalDetail = resignationLetterViewModel.getPersonalDetail(resignationId);
        if (personalDetail == null) {
            personalDetail = new PersonalDetailResignation(
                    0,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    null,
                    256
            );
        }
        EmployerDetailResignation employerDetail = resignationLetterViewModel.getEmployerDetail(resignationId);
        if (employerDetail == null) {
            employerDetail = new EmployerDetailResignation(
                    0,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    null,
                    256
            );
        }
        OpeningDetailResignation openingDetail =
                resignationLetterViewModel.getOpeningDetail(resignationId);
        if (openingDetail == null) {
            openingDetail = new OpeningDetailResignation(0, "", "", "", null, 16);
        }
        BodyResignation bodyResignation =
                resignationLetterViewModel.getBody(resignationId);
        if (bodyResignation == null) {
            bodyResignation = new BodyResignation(0, "", null, 4);
        }
        ClosingDetailResignation closingDetail =
                resignationLetterViewModel.getClosingDetail(resignationId);
        if (closingDetail == null) {
            closingDetail = new ClosingDetailResignation(0, "", "", "", null, 16);
        }
        // The sections go in a fixed order: personal, employer, opening, body, closing.
        ResignationTemplateModel resignationTemplate =
                new ResignationTemplateModel(
                        personalDetail,
                        employerDetail,
                        openingDetail,
                        bodyResignation,
                        closingDetail
                );
        // The millisecond timestamp in the name keeps each generated PDF separate in the cache
        // directory.
        File file = new File(getCacheDir(), "ResignationLetter_" + System.currentTimeMillis() + ".pdf");
        try {
            // Unlike the promotion writer, this one takes the activity as well as the file and the
            // model. The viewer below is only launched if this returns normally.
            ResignationLetterPdfWriter.write(this, file, resignationTemplate);
            Intent intent = new Intent(this, PdfViewActivity.class);
            intent.putExtra("path", file.getAbsolutePath());
            intent.putExtra("category", "ResignationLetter");
            // The viewer receives both the file path and the template model under fixed extra
            // keys.
            intent.putExtra("resignation_template", resignationTemplate);
            intent.putExtra("icon", "save");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("test", "onCreate: " + e.getLocalizedMessage());
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
