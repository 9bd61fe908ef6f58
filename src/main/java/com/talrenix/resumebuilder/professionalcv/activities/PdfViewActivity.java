package com.talrenix.resumebuilder.professionalcv.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ui.BaseActivity;
import ui.BindingInitializer;
import ui.ClickListener;
import ui.GeneratePdfRunnable;
import ui.SaveCvRunnable;

import com.talrenix.resumebuilder.professionalcv.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.measurement.x4_2;

import bindings.PdfViewBinding;

import e.l0_2;

import clickhandlers.RenameFileListener;

import dialoghandlers.DismissDialogListener;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import viewmodels.AchievementViewmodel;
import viewmodels.CertificationViewmodel;
import viewmodels.CvViewmodel;
import viewmodels.EducationViewmodel;
import viewmodels.ExperienceViewmodel;
import viewmodels.InterestViewmodel;
import viewmodels.LanguageViewmodel;
import viewmodels.PersonalDetailViewmodel;
import viewmodels.PortfolioViewmodel;
import viewmodels.ProfileViewmodel;
import viewmodels.ProjectViewmodel;
import viewmodels.ReferenceViewmodel;
import viewmodels.SkillViewmodel;

import callbacks.CvChangeCallback;
import observers.ObserverWrapper;
import results.ResultCallback;
import tracking.TriggerAnalytics;

import listeners.ProfileSelectListener;

import covermodels.CoverTemplate;

import cvmodels.CvTemplate;
import cvmodels.PersonalDetail;
import cvmodels.Profile;

import promotionmodels.PromotionTemplate;

import resignationmodels.ResignationTemplate;

public final class PdfViewActivity extends BaseActivity implements ProfileSelectListener {
    public static final int DEFAULT_VALUE = 0;
    public e.j_2 alertDialog;
    public TriggerAnalytics analytics;
    public AchievementViewmodel achievementViewmodel;
    public CertificationViewmodel certificationViewmodel;
    public CvViewmodel cvViewmodel;
    public EducationViewmodel educationViewmodel;
    public ExperienceViewmodel experienceViewmodel;
    public InterestViewmodel interestViewmodel;
    public LanguageViewmodel languageViewmodel;
    public PersonalDetailViewmodel personalDetailViewmodel;
    public PortfolioViewmodel portfolioViewmodel;
    public ProfileViewmodel profileViewmodel;
    public ProjectViewmodel projectViewmodel;
    public ReferenceViewmodel referenceViewmodel;
    public SkillViewmodel skillViewmodel;
    public String path;

    public ArrayList items;

    public final w9.f_2 binding;
    public CvTemplate template;
    public CoverTemplate coverTemplate;
    public ResignationTemplate resignationTemplate;
    public PromotionTemplate promotionTemplate;
    public int templateType;
    public final androidx.activity.result.d_2 fileChooserLauncher;
    public boolean isSaved;
    public String icon;
    public String category;
    public String title;

    public PdfViewActivity() {
        BindingInitializer initializer = new BindingInitializer(8, this);
        this.binding = new w9.f_2(initializer);

        c.b_2 contract = new c.b_2(0);
        ResultCallback callback = new ResultCallback(2, this);

        // Registers the result launcher under the next free request key
        String key = "activity_rq#" + B.getAndIncrement();
        this.fileChooserLauncher = C.c(key, this, contract, callback);
    }

    @Override
    public final void generatePdfForProfile(final int profileId) {
        l0_2 dialog = this.alertDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            throw null;
        }
        dialog.dismiss();
        ProfileViewmodel profileViewmodel = this.profileViewmodel;
        if (profileViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileViewmodel");
            throw null;
        }
        Profile profileFound = profileViewmodel.repository.findProfile(profileId);
        if (profileFound == null) {
            // When no profile is stored for this id, a blank profile with id 0 and empty strings
            // is used, so the PDF is still generated rather than failing on null.
            profileFound = new Profile(0, "", "");
        }
        PersonalDetailViewmodel personalDetailViewmodel = this.personalDetailViewmodel;
        if (personalDetailViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("personaldetailViewmodel");
            throw null;
        }
        PersonalDetail personalFound = personalDetailViewmodel.repository.findPersonalDetail(profileId);
        // The same fallback applies to personal details: a missing record becomes an all-empty
        // PersonalDetail with id 0.
        if (personalFound == null) {
            personalFound = new PersonalDetail(0, "", "", "", "", "", "", "");
        }
        AchievementViewmodel achievementViewmodel = this.achievementViewmodel;
        if (achievementViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achievementViewmodel");
            throw null;
        }
        ArrayList achievementItems = achievementViewmodel.getListByProfile(profileId);
        // Each section list is copied into a new ArrayList, so later changes to the viewmodel's
        // list do not affect the template being rendered on the background thread.
        ArrayList achievementList = new ArrayList(achievementItems);
        CertificationViewmodel certificationViewmodel = this.certificationViewmodel;
        if (certificationViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("certificationViewmodel");
            throw null;
        }
        ArrayList certificationItems = certificationViewmodel.getListByProfile(profileId);
        ArrayList certificationList = new ArrayList(certificationItems);
        EducationViewmodel educationViewmodel = this.educationViewmodel;
        if (educationViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("educationViewmodel");
            throw null;
        }
        ArrayList educationItems = educationViewmodel.getListByProfile(profileId);
        ArrayList educationList = new ArrayList(educationItems);
        ExperienceViewmodel experienceViewmodel = this.experienceViewmodel;
        if (experienceViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("experienceViewmodel");
            throw null;
        }
        ArrayList experienceItems = experienceViewmodel.getListByProfile(profileId);
        ArrayList experienceList = new ArrayList(experienceItems);
        InterestViewmodel interestViewmodel = this.interestViewmodel;
        if (interestViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interestViewmodel");
            throw null;
        }
        ArrayList interestItems = interestViewmodel.getListByProfile(profileId);
        ArrayList interestList = new ArrayList(interestItems);
        LanguageViewmodel languageViewmodel = this.languageViewmodel;
        if (languageViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageViewmodel");
            throw null;
        }
        ArrayList languageItems = languageViewmodel.getListByProfile(profileId);
        ArrayList languageList = new ArrayList(languageItems);
        PortfolioViewmodel portfolioViewmodel = this.portfolioViewmodel;
        if (portfolioViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("portfolioViewmodel");
            throw null;
        }
        ArrayList portfolioItems = portfolioViewmodel.getListByProfile(profileId);
        ArrayList portfolioList = new ArrayList(portfolioItems);
        ProjectViewmodel projectViewmodel = this.projectViewmodel;
        if (projectViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("projectViewmodel");
            throw null;
        }
        ArrayList projectItems = projectViewmodel.getListByProfile(profileId);
        ArrayList projectList = new ArrayList(projectItems);
        ReferenceViewmodel referenceViewmodel = this.referenceViewmodel;
        if (referenceViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("referenceViewmodel");
            throw null;
        }
        ArrayList referenceItems = referenceViewmodel.getListByProfile(profileId);
        ArrayList referenceList = new ArrayList(referenceItems);
        SkillViewmodel skillViewmodel = this.skillViewmodel;
        if (skillViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skillViewmodel");
            throw null;
        }
        ArrayList skillItems = skillViewmodel.getListByProfile(profileId);
        ArrayList skillList = new ArrayList(skillItems);
        CvTemplate cvTemplate = new CvTemplate(personalFound, profileFound, achievementList, certificationList, educationList, experienceList, interestList, languageList, portfolioList, projectList, referenceList, skillList);
        // The generated file goes into the app cache directory. This directory is private to the
        // app and may be cleared by the system.
        File cacheDir = this.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");

        // The file name is built from the current time in milliseconds, for example
        // "CV_1700000000000.pdf". Two calls within the same millisecond would produce the same
        // name.
        StringBuilder sb = new StringBuilder();
        sb.append("CV_");
        sb.append(System.currentTimeMillis());
        sb.append(".pdf");

        File file = new File(cacheDir, sb.toString());
        // The creative preparation step runs only when the category matches "Creative" and
        // templateType is 3 or 4. It must run before the generation thread starts so that the
        // template is ready when the thread renders.
        if (na.h_2.N(category, "Creative", false)) {
            int type = templateType;
            if (type == 3 || type == 4) {
                prepareCreativeTemplate(this);
            }
        }
        GeneratePdfRunnable runnable = new GeneratePdfRunnable(this, file, cvTemplate, 0);
        // PDF generation runs off the main thread so rendering does not block the UI.
        new Thread(runnable).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        this.analytics = new TriggerAnalytics(this);
        this.path = this.getIntent().getStringExtra("path");
        this.icon = this.getIntent().getStringExtra("icon");
        this.category = this.getIntent().getStringExtra("category");
        e.c_2 viewModelProvider = new e.c_2(this);
        // Each viewmodel is obtained through a provider bound to this activity, so the instances
        // survive configuration changes.
        this.cvViewmodel = (CvViewmodel) viewModelProvider.u(CvViewmodel.class);
        this.achievementViewmodel = (AchievementViewmodel) (new e.c_2(this)).u(AchievementViewmodel.class);
        this.certificationViewmodel = (CertificationViewmodel) (new e.c_2(this)).u(CertificationViewmodel.class);
        this.educationViewmodel = (EducationViewmodel) (new e.c_2(this)).u(EducationViewmodel.class);
        this.experienceViewmodel = (ExperienceViewmodel) (new e.c_2(this)).u(ExperienceViewmodel.class);
        this.interestViewmodel = (InterestViewmodel) (new e.c_2(this)).u(InterestViewmodel.class);
        this.languageViewmodel = (LanguageViewmodel) (new e.c_2(this)).u(LanguageViewmodel.class);
        this.personalDetailViewmodel = (PersonalDetailViewmodel) (new e.c_2(this)).u(PersonalDetailViewmodel.class);
        this.portfolioViewmodel = (PortfolioViewmodel) (new e.c_2(this)).u(PortfolioViewmodel.class);
        this.profileViewmodel = (ProfileViewmodel) (new e.c_2(this)).u(ProfileViewmodel.class);
        this.projectViewmodel = (ProjectViewmodel) (new e.c_2(this)).u(ProjectViewmodel.class);
        this.referenceViewmodel = (ReferenceViewmodel) (new e.c_2(this)).u(ReferenceViewmodel.class);
        this.skillViewmodel = (SkillViewmodel) (new e.c_2(this)).u(SkillViewmodel.class);
        this.template = (CvTemplate) this.getIntent().getSerializableExtra("template");
        this.coverTemplate = (CoverTemplate) this.getIntent().getSerializableExtra("cover_template");
        this.resignationTemplate = (ResignationTemplate) this.getIntent().getSerializableExtra("resignation_template");
        this.promotionTemplate = (PromotionTemplate) this.getIntent().getSerializableExtra("promotion_template");
        // A missing "temp" extra defaults templateType to 0, which never triggers the creative
        // branch in generatePdfForProfile.
        this.templateType = this.getIntent().getIntExtra("temp", 0);
        // The PDF viewer is loaded only when the "path" extra is present. Without it the view
        // stays empty while the rest of the screen is still set up.
        if (this.path != null) {
            PDFView pdfView = this.getBinding().pdfView;
            String filePath = this.path;
            Intrinsics.checkNotNull(filePath);
            File file = new File(filePath);
            e2.c_2 fileSource = new e2.c_2(17, file);
            g4.f_2 configurator = new g4.f_2(pdfView, fileSource);
            configurator.d = 8;

            configurator.a();
        }
        TriggerAnalytics triggerAnalytics = analytics;

        if (triggerAnalytics != null) {
            triggerAnalytics.logEvent("PdfViewActivity", "document_view_activity");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("triggerAnalytics");
            throw null;
        }
        // The toolbar shows "Preview" for the temporary "use" and "save" modes. Otherwise it shows
        // the file name from path, and only when path is non-empty, because an empty path would
        // give an empty name.
        if (!Intrinsics.areEqual(this.icon, "use") && !Intrinsics.areEqual(this.icon, "save")) {
            if (this.path != null && this.path.length() > 0) {
                this.getBinding().toolbar.setTitle((CharSequence) (new File(this.path)).getName());
            }
        } else {
            this.getBinding().toolbar.setTitle((CharSequence) "Preview");
        }
        if (icon != null) {
            // The switch compares hash codes first and then calls equals, because different
            // strings can share a hash. Any value other than "use", "save" or "share" leaves all
            // three buttons at their layout defaults.
            switch (icon.hashCode()) {
                case 116103:
                    if (icon.equals("use")) {
                        getBinding().shareButton.setVisibility(View.GONE);
                        getBinding().saveButton.setVisibility(View.GONE);
                        getBinding().useButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3522941:
                    if (icon.equals("save")) {
                        getBinding().shareButton.setVisibility(View.GONE);
                        getBinding().saveButton.setVisibility(View.VISIBLE);
                        getBinding().useButton.setVisibility(View.GONE);
                    }
                    break;
                case 109400031:
                    if (icon.equals("share")) {
                        getBinding().shareButton.setVisibility(View.VISIBLE);
                        getBinding().saveButton.setVisibility(View.GONE);
                        getBinding().useButton.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        getBinding().toolbar.setNavigationOnClickListener(new ClickListener(this, 0));
        getBinding().saveButton.setOnClickListener(new ClickListener(this, 1));
        getBinding().shareButton.setOnClickListener(new ClickListener(this, 2));

        CvViewmodel cvViewmodel1 = this.cvViewmodel;
        if (cvViewmodel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cvViewmodel");
            throw null;
        } else {

            CvChangeCallback changeCallback = new CvChangeCallback(13, this);
            ObserverWrapper observer = new ObserverWrapper(12, changeCallback);
            // The observer is bound to this activity's lifecycle, so updates stop once the
            // activity is destroyed.
            cvViewmodel1.cvData.d(this, observer);
        }

            getBinding().useButton.setOnClickListener(new ClickListener(this, 3));

    }

    public final PdfViewBinding getBinding() {
        return (PdfViewBinding)binding.a();
    }

    /**
     * The PDF is saved under the public Documents directory, in a subfolder named by the app_name2
     * string. The subfolder is created if it does not exist yet.
     */
    public final void saveCvWithName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "cvFileName");
        String dirNameCustom = Environment.DIRECTORY_DOCUMENTS;
        File customDirectory = Environment.getExternalStoragePublicDirectory(dirNameCustom);
        File customAppDirectory = new File(customDirectory, getString(R.string.app_name2));

        if (!customAppDirectory.exists()) {
            customAppDirectory.mkdirs();
        }

        String newFileName = fileName + ".pdf";
        // The target file is held in a one-element array so the rename listener can replace it
        // with a new name before saving.
        File[] newFilePath = new File[1];
        newFilePath[0] = new File(customAppDirectory, newFileName);
        // When a file with this name already exists, it is never overwritten here. The user either
        // cancels or renames through the dialog. The save thread starts directly only when the
        // name is free.
        if (newFilePath[0].exists()) {
            e.i_2 builder = new e.i_2(this);
            LayoutInflater inflater1 = LayoutInflater.from(this);
            View dialogView = inflater1.inflate(R.layout.same_file_rename_dialog, null);
            Intrinsics.checkNotNullExpressionValue(dialogView, "inflater1.inflate(R.layo…file_rename_dialog, null)");
            TextView tvTextSameFileRename = (TextView) dialogView.findViewById(R.id.tvTextSameFileRename);
            Button btnCancelSameFileRename = (Button) dialogView.findViewById(R.id.btnSkipSameFileRename);
            Button btnRenameSameFileRename = (Button) dialogView.findViewById(R.id.btnRenameSameFileRename);
            String text = getString(R.string.fileWithSameName) + newFilePath[0].getName() + getString(R.string.alreadyExists);
            tvTextSameFileRename.setText(text);
            builder.m(dialogView);
            Dialog dialog = builder.d();
            Window dialogWindow = dialog.getWindow();
            Intrinsics.checkNotNull(dialogWindow);
            // A transparent background lets the custom dialog layout define its own shape.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            DismissDialogListener dismissDialogListener = new DismissDialogListener(this, 13, dialog);
            btnCancelSameFileRename.setOnClickListener(dismissDialogListener);
            RenameFileListener renameFileListener = new RenameFileListener(this, newFilePath, dialog, 21);
            btnRenameSameFileRename.setOnClickListener(renameFileListener);
            dialog.show();

        } else {
                Thread thread = new Thread(new SaveCvRunnable(this, newFilePath, 0));
                thread.start();
            }

        }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNull(newBase);
        // The base context is wrapped before it is attached, so the wrapped context applies to
        // every resource lookup in this activity.
        super.attachBaseContext(x4_2.m(newBase));
    }

    @Override
    public final void onBackPressed() {
        // In "save" and "use" mode the shown PDF is a temporary preview, so the file at path is
        // deleted on back navigation. In "share" mode, or with no icon, the file is kept. Deleting
        // before the super call ensures the file is gone before the activity finishes.
        if (Intrinsics.areEqual(this.icon, "save") || Intrinsics.areEqual(this.icon, "use")) {
            if (this.path != null) {
                String filePath = this.path;
                Intrinsics.checkNotNull(filePath);
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        super.onBackPressed();
    }
}
