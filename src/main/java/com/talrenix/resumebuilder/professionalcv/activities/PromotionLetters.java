/*
 * Lists saved promotion letters and turns one into a PDF on request. onCreate gets two
 * activity-scoped view models, observes the template list, and wires the toolbar and create
 * button. When onGenerate receives an id, it gathers five letter sections from the letter view
 * model and replaces each missing one with a blank placeholder. It writes the assembled model to a
 * timestamped PDF in the cache directory and opens the PDF viewer with the path and the model. A
 * failure at the write or launch step shows the error in a toast instead.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.CvActions;

import app.ui.listeners.MultiActionClickListener;

import promotion.BodyPromotion;
import promotion.ClosingDetailPromotion;
import promotion.CompanyDetailPromotion;
import promotion.EmployeeDetailPromotion;
import promotion.OpeningDetailPromotion;
import promotion.PromotionTemplateModel;

import app.render.TemplateData;

import app.report.PdfReport;

import app.notification.image.ScreenTracker;

import app.cv.ui.NavigationClickListener;
import app.cv.ui.ListObserver;

import viewmodel.PromotionViewModel;
import viewmodel.PromotionLetterViewModel;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PromotionLetters extends AppCompatActivity implements CvActions {
    public static final int DEFAULT_FLAG = 0;

    public PromotionViewModel promotionViewModel;

    public PromotionLetterViewModel promotionLetterViewModel;
    public boolean isGenerating;
    public ScreenTracker analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_letters);

        analytics = new ScreenTracker(this);
        // ViewModelProvider scoped to this activity returns the same instances after a
        // configuration change, so observed data and state survive a rotation.
        promotionViewModel = new ViewModelProvider(this).get(PromotionViewModel.class);
        promotionLetterViewModel =
                new ViewModelProvider(this).get(PromotionLetterViewModel.class);
        // The observer is bound to this activity's lifecycle, so it only receives updates while
        // the screen is at least started and is removed on destroy.
        promotionViewModel.promotionTemplate.observe(
                this,
                new ListObserver(this, 3)
        );

        analytics.logScreenView("promotion letters screen : screen shown");

        ((MaterialToolbar) findCachedView(R.id.toolbarPromotionLetters))
                .setNavigationOnClickListener(new NavigationClickListener(this, 3));

        findCachedView(R.id.btnCreatePromotionLetters).setOnClickListener(new MultiActionClickListener(this, 3));
    }

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    // Returns the view with the given id, caching it after the first lookup
    public View findCachedView(int id) {
        // A missing id returns null and is not cached, so a later call looks it up again.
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
     * This is called through the CvActions callback with the id of the letter to render. The id is
     * used for every section lookup below.
     */
    @Override
    public void onGenerate(int promotionId) {

        analytics.logScreenView("promotion letters screen : generate clicked");

        // Each section that is not found comes back null and is replaced with an empty-field
        // object. This means PromotionTemplateModel always gets five non-null parts, even for a
        // partly filled letter.
        CompanyDetailPromotion companyDetail = promotionLetterViewModel.getCompanyDetail(promotionId);
        if (companyDetail == null) {
            companyDetail = new CompanyDetailPromotion(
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
        EmployeeDetailPromotion employeeDetail = promotionLetterViewModel.getEmployeeDetail(promotionId);
        if (employeeDetail == null) {
            employeeDetail = new EmployeeDetailPromotion(
                    0,
                    "",
                    "",
                    "",
                    "",
                    "",
                    null,
                    64
            );
        }
        OpeningDetailPromotion openingDetail =
                promotionLetterViewModel.getOpeningDetail(promotionId);
        if (openingDetail == null) {
            openingDetail = new OpeningDetailPromotion(0, "", "", null, 8);
        }
        BodyPromotion bodyPromotion =
                promotionLetterViewModel.getBody(promotionId);
        if (bodyPromotion == null) {
            bodyPromotion = new BodyPromotion(0, "", null, 4);
        }
        ClosingDetailPromotion closingDetail =
                promotionLetterViewModel.getClosingDetail(promotionId);
        if (closingDetail == null) {
            closingDetail = new ClosingDetailPromotion(0, "", "", "", "", null, 32);
        }
        // The sections go in a fixed order: company, employee, opening, body, closing.
        PromotionTemplateModel promotionTemplate =
                new PromotionTemplateModel(
                        companyDetail,
                        employeeDetail,
                        openingDetail,
                        bodyPromotion,
                        closingDetail
                );
        // The millisecond timestamp gives each generation its own file name, so earlier PDFs in
        // the cache are not overwritten.
        File file = new File(getCacheDir(), "PromotionLetter_" + System.currentTimeMillis() + ".pdf");
        try {
            PdfReport.writePdf(file, promotionTemplate);
            // The viewer is only started after writePdf returns without throwing, so it never
            // opens a path that failed to be written.
            Intent intent = new Intent(this, PdfViewActivity.class);
            intent.putExtra("path", file.getAbsolutePath());
            intent.putExtra("category", "PromotionLetter");
            // The model is passed along with the path so the next screen has the letter content as
            // well as the rendered file.
            intent.putExtra("promotion_template", promotionTemplate);
            intent.putExtra("icon", "save");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("test", "onCreate: " + e.getLocalizedMessage());
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
