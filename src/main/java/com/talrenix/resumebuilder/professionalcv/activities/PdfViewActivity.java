/*
 * Shows a CV PDF in a PDFView and produces new CV PDFs. onCreate reads the "path", "icon",
 * "category", "temp" and template extras. It fills one view model per CV section, loads the PDF at
 * path if one is given, and uses icon to pick the toolbar title and which one of the share, save
 * and use buttons is visible. onGenerate needs alertDialog and the view models to be set first. It
 * gathers every section of one CV id into a CvTemplateModel and renders it on a background thread
 * into a timestamped file in the cache directory. saveCvWithName targets Documents/app_name. When
 * a file of that name already exists, it asks before renaming; otherwise it saves on a new thread.
 * Pressing back in "save" or "use" mode deletes the previewed file.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.cv.Cv;
import app.ui.listeners.SwitchClickListener;

import app.tasks.LoadingActivity;
import app.tasks.PdfViewCallback;
import app.cv.ui.ActionClickListener;
import app.tasks.PdfGenerateRunnable;
import app.task.DeferredActionRunnable;

import com.talrenix.resumebuilder.professionalcv.R;
import com.github.barteksc.pdfviewer.PDFView;

import bindings.PdfViewBinding;

import androidx.appcompat.app.AlertDialog;

import app.ui.listeners.ConfirmActionListener;

import app.resume.ui.DismissDialogListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.AchievementViewModel;
import app.viewmodel.CertificationViewModel;
import app.viewmodel.CvViewModel;
import app.viewmodel.EducationViewModel;
import app.viewmodel.SectionViewModel;
import app.viewmodel.AwardViewModel;
import app.viewmodel.LanguageViewModel;
import app.viewmodel.PersonalDetailViewModel;
import app.viewmodel.ItemListViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.LanguageListViewModel;
import app.viewmodel.ReferenceViewModel;
import app.viewmodel.SkillViewModel;

import callbacks.CvActions;
import app.cv.ui.SwitchObserver;
import app.ui.listeners.DatePickerClickListener;
import app.notification.image.ScreenTracker;

import app.ui.listeners.ScreenClickListener;

import app.coverletter2.CoverTemplateModel;

import app.cv.CvTemplateModel;
import app.cv.PersonalDetail;
import app.cv.Profile;

import promotion.PromotionTemplateModel;

import model.ResignationTemplateModel;

/**
 * Fields are public and mostly filled in onCreate, either from intent extras or from a
 * ViewModelProvider scoped to this activity.
 */
public final class PdfViewActivity extends LoadingActivity implements CvActions {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * onGenerate dismisses this dialog first and throws an uninitialized-property exception if it
     * was never set.
     */
    public AlertDialog alertDialog;
    public ScreenTracker analytics;
    public AchievementViewModel achievementViewmodel;
    public CertificationViewModel certificationViewmodel;
    public CvViewModel cvViewModel;
    public EducationViewModel educationViewmodel;
    public SectionViewModel experienceViewmodel;
    public AwardViewModel interestViewmodel;
    public LanguageViewModel languageViewmodel;
    public PersonalDetailViewModel personalDetailViewmodel;
    public ItemListViewModel portfolioViewmodel;
    public ProfileViewModel profileViewmodel;
    public LanguageListViewModel projectViewmodel;
    public ReferenceViewModel referenceViewmodel;
    public SkillViewModel skillViewmodel;
    /**
     * Holds the PDF shown on screen. In "save" and "use" modes, onBackPressed deletes this file.
     */
    public String path;

    public ArrayList items;

    /**
     * The binding is only declared here and is inflated on its first getValue, so
     * getLayoutInflater is not called while the constructor runs.
     */
    public final Lazy binding;
    public CvTemplateModel template;
    public CoverTemplateModel coverLetterData;
    public ResignationTemplateModel resignationLetterData;
    public PromotionTemplateModel promotionLetterData;
    public int templateId;
    /**
     * Permission results from this launcher are delivered to the PdfViewCallback built in the
     * constructor.
     */
    public final ActivityResultLauncher storagePermissionLauncher;
    public boolean isSaved;
    public String icon;
    public String category;
    public String title;
    /**
     * These seven fields are plain copies of path, icon, category and templateId, made once in
     * onCreate.
     */
    public String pdfPath;
    public String filePath;
    public String action;
    public String templateType;
    public String templateCategory;
    public int templateNumber;
    public int templateIndex;
    /**
     * Set from template when a save starts.
     */
    public CvTemplateModel resumeData;
    public ArrayList<Cv> cvList = new ArrayList<>();
    public boolean pendingCreate;

    public PdfViewActivity() {
        // The lambda runs only on the first binding access, which onCreate triggers through
        // setContentView.
        Function0 initializer = () -> PdfViewBinding.inflate(getLayoutInflater());
        this.binding = LazyKt.lazy(initializer);

        // AndroidX requires registerForActivityResult before the activity reaches STARTED;
        // registering in the constructor satisfies that.
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        PdfViewCallback callback = new PdfViewCallback(this);

        // Registers the result launcher under the next free request key
        this.storagePermissionLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * Dismisses the open dialog, then builds one CvTemplateModel for cvId from all twelve section
     * sources and hands it, with a fresh cache file, to a PdfGenerateRunnable on a new thread. The
     * method returns before the PDF exists.
     */
    @Override
    public final void onGenerate(final int cvId) {
        AlertDialog dialog = this.alertDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            throw null;
        }
        dialog.dismiss();
        ProfileViewModel profileViewmodel = this.profileViewmodel;
        if (profileViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileViewmodel");
            throw null;
        }
        // A missing profile is replaced by a blank Profile, so the template never receives null
        // for this slot.
        Profile profileFound = profileViewmodel.repository.getProfile(cvId);
        if (profileFound == null) {
            profileFound = new Profile(0, "", "", null, 8);
        }
        PersonalDetailViewModel personalDetailViewmodel = this.personalDetailViewmodel;
        if (personalDetailViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("personaldetailViewmodel");
            throw null;
        }
        // Likewise, an absent personal detail becomes a blank PersonalDetail built from empty
        // strings.
        PersonalDetail personalFound = personalDetailViewmodel.repository.getPersonalDetail(cvId);
        if (personalFound == null) {
            personalFound = new PersonalDetail(0, "", "", "", "", "", "", "", null, 256);
        }
        AchievementViewModel achievementViewmodel = this.achievementViewmodel;
        if (achievementViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achievementViewmodel");
            throw null;
        }
        List achievementItems = achievementViewmodel.getAchievements(cvId);
        // Each section list is copied into a new ArrayList, so the template does not share the
        // list object the view model returned.
        ArrayList achievementList = new ArrayList(achievementItems);
        CertificationViewModel certificationViewmodel = this.certificationViewmodel;
        if (certificationViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("certificationViewmodel");
            throw null;
        }
        List certificationItems = certificationViewmodel.getCertifications(cvId);
        ArrayList certificationList = new ArrayList(certificationItems);
        EducationViewModel educationViewmodel = this.educationViewmodel;
        if (educationViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("educationViewmodel");
            throw null;
        }
        List educationItems = educationViewmodel.getEducations(cvId);
        ArrayList educationList = new ArrayList(educationItems);
        SectionViewModel experienceViewmodel = this.experienceViewmodel;
        if (experienceViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("experienceViewmodel");
            throw null;
        }
        List experienceItems = experienceViewmodel.getSections(cvId);
        ArrayList experienceList = new ArrayList(experienceItems);
        AwardViewModel interestViewmodel = this.interestViewmodel;
        if (interestViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interestViewmodel");
            throw null;
        }
        List interestItems = interestViewmodel.getAwards(cvId);
        ArrayList interestList = new ArrayList(interestItems);
        LanguageViewModel languageViewmodel = this.languageViewmodel;
        if (languageViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageViewmodel");
            throw null;
        }
        List languageItems = languageViewmodel.getLanguages(cvId);
        ArrayList languageList = new ArrayList(languageItems);
        ItemListViewModel portfolioViewmodel = this.portfolioViewmodel;
        if (portfolioViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("portfolioViewmodel");
            throw null;
        }
        List portfolioItems = portfolioViewmodel.getItems(cvId);
        ArrayList portfolioList = new ArrayList(portfolioItems);
        LanguageListViewModel projectViewmodel = this.projectViewmodel;
        if (projectViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("projectViewmodel");
            throw null;
        }
        List projectItems = projectViewmodel.getLanguages(cvId);
        ArrayList projectList = new ArrayList(projectItems);
        ReferenceViewModel referenceViewmodel = this.referenceViewmodel;
        if (referenceViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("referenceViewmodel");
            throw null;
        }
        List referenceItems = referenceViewmodel.getReferences(cvId);
        ArrayList referenceList = new ArrayList(referenceItems);
        SkillViewModel skillViewmodel = this.skillViewmodel;
        if (skillViewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skillViewmodel");
            throw null;
        }
        List skillItems = skillViewmodel.getSkills(cvId);
        ArrayList skillList = new ArrayList(skillItems);
        // Arguments must stay in constructor order: personal detail, profile, then the ten section
        // lists from achievements through skills.
        CvTemplateModel cvTemplate = new CvTemplateModel(personalFound, profileFound, achievementList, certificationList, educationList, experienceList, interestList, languageList, portfolioList, projectList, referenceList, skillList);
        File cacheDir = this.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");

        // The name is "CV_" plus the current epoch milliseconds plus ".pdf". For example, 1234 ms
        // gives CV_1234.pdf; two calls within the same millisecond produce the same name.
        StringBuilder sb = new StringBuilder();
        sb.append("CV_");
        sb.append(System.currentTimeMillis());
        sb.append(".pdf");

        File file = new File(cacheDir, sb.toString());
        // The creative preparation step runs only when the category matches "Creative" and
        // templateId is 3 or 4. It must run before the generation thread starts so that the
        // template is ready when the thread renders.
        if (StringsKt.equals(category, "Creative", false)) {
            int type = templateId;
            if (type == 3 || type == 4) {
                clearPreview();
            }
        }
        // The runnable receives this activity, the target file and the template. Rendering happens
        // off the UI thread, on a plain Thread with no executor.
        PdfGenerateRunnable runnable = new PdfGenerateRunnable(this, file, cvTemplate);
        new Thread(runnable).start();
    }

    /**
     * Wires up the screen. The binding must be set as content before views are used, and the view
     * models must be obtained before onGenerate can run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding here performs the one lazy inflation; later calls reuse that binding.
        this.setContentView(this.getBinding().root);
        this.analytics = new ScreenTracker(this);
        // Any of these three extras may be null. A null path skips loading, and a null icon skips
        // the button switch.
        this.path = this.getIntent().getStringExtra("path");
        this.icon = this.getIntent().getStringExtra("icon");
        this.category = this.getIntent().getStringExtra("category");
        // Each ViewModelProvider(this) uses this activity's store, so repeated providers return
        // the same instance per class, and instances survive configuration changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        this.cvViewModel = viewModelProvider.get(CvViewModel.class);
        this.achievementViewmodel = (new ViewModelProvider(this)).get(AchievementViewModel.class);
        this.certificationViewmodel = (new ViewModelProvider(this)).get(CertificationViewModel.class);
        this.educationViewmodel = (new ViewModelProvider(this)).get(EducationViewModel.class);
        this.experienceViewmodel = (new ViewModelProvider(this)).get(SectionViewModel.class);
        this.interestViewmodel = (new ViewModelProvider(this)).get(AwardViewModel.class);
        this.languageViewmodel = (new ViewModelProvider(this)).get(LanguageViewModel.class);
        this.personalDetailViewmodel = (new ViewModelProvider(this)).get(PersonalDetailViewModel.class);
        this.portfolioViewmodel = (new ViewModelProvider(this)).get(ItemListViewModel.class);
        this.profileViewmodel = (new ViewModelProvider(this)).get(ProfileViewModel.class);
        this.projectViewmodel = (new ViewModelProvider(this)).get(LanguageListViewModel.class);
        this.referenceViewmodel = (new ViewModelProvider(this)).get(ReferenceViewModel.class);
        this.skillViewmodel = (new ViewModelProvider(this)).get(SkillViewModel.class);
        // getParcelableExtra returns null when the key is absent, so any of these four templates
        // may be null.
        this.template = (CvTemplateModel) this.getIntent().getParcelableExtra("template");
        this.coverLetterData = (CoverTemplateModel) this.getIntent().getParcelableExtra("cover_template");
        this.resignationLetterData = (ResignationTemplateModel) this.getIntent().getParcelableExtra("resignation_template");
        this.promotionLetterData = (PromotionTemplateModel) this.getIntent().getParcelableExtra("promotion_template");
        // A missing "temp" extra defaults templateId to 0, which never triggers the creative
        // branch in onGenerate.
        this.templateId = this.getIntent().getIntExtra("temp", 0);
        this.pdfPath = this.path;
        this.filePath = this.path;
        this.action = this.icon;
        this.templateType = this.category;
        this.templateCategory = this.category;
        this.templateNumber = this.templateId;
        this.templateIndex = this.templateId;
        // The view loads only when a path was passed. spacing(8) sets the gap between pages.
        if (this.path != null) {
            PDFView pdfView = this.getBinding().pdfView;
            String filePath = this.path;
            Intrinsics.checkNotNull(filePath);
            File file = new File(filePath);
            PDFView.Configurator configurator = pdfView.fromFile(file);
            configurator.spacing(8);

            configurator.load();
        }
        // analytics was assigned a new ScreenTracker earlier in this method, so the logging branch
        // is the one taken.
        ScreenTracker triggerAnalytics = analytics;

        if (triggerAnalytics != null) {
            triggerAnalytics.logScreenView("PdfViewActivity");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("triggerAnalytics");
            throw null;
        }
        // "use" and "save" get the title "Preview". Any other icon uses the file name of path, so
        // "/docs/My CV.pdf" becomes "My CV.pdf". A null or empty path leaves the title unchanged.
        if (!Intrinsics.areEqual(this.icon, "use") && !Intrinsics.areEqual(this.icon, "save")) {
            if (this.path != null && this.path.length() > 0) {
                this.getBinding().toolbar.setTitle((CharSequence) (new File(this.path)).getName());
            }
        } else {
            this.getBinding().toolbar.setTitle((CharSequence) "Preview");
        }
        if (icon != null) {
            // icon is matched against "use", "save" and "share" by hash code and then by equals.
            // Any other value leaves all three buttons at their layout visibility.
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
        // Each listener receives this activity and an integer argument as it stands.
        getBinding().toolbar.setNavigationOnClickListener(new SwitchClickListener(this, 1));
        getBinding().saveButton.setOnClickListener(new ActionClickListener(this, 1));
        getBinding().shareButton.setOnClickListener(new DatePickerClickListener(this, 4));

        // The observer is bound to this activity as lifecycle owner, so it stops receiving updates
        // when the activity is destroyed.
        CvViewModel cvViewmodel1 = this.cvViewModel;
        if (cvViewmodel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cvViewmodel");
            throw null;
        } else {

            SwitchObserver observer = new SwitchObserver(this, 1);
            cvViewmodel1.cvData.observe(this, observer);
        }

            getBinding().useButton.setOnClickListener(new ScreenClickListener(this, 5));

    }

    /**
     * Returns the single lazily inflated binding; every caller shares the same instance.
     */
    public final PdfViewBinding getBinding() {
        return (PdfViewBinding)binding.getValue();
    }

    /**
     * The PDF is saved under the public Documents directory, in a subfolder named by the app_name
     * string. The subfolder is created if it does not exist yet.
     */
    public final void saveCvWithName(String fileName) {
        // A null fileName throws at once, before any directory is touched.
        Intrinsics.checkNotNullParameter(fileName, "cvFileName");
        this.resumeData = this.template;
        // getExternalStoragePublicDirectory resolves the shared Documents folder; app_name names
        // the subfolder.
        String dirNameCustom = Environment.DIRECTORY_DOCUMENTS;
        File customDirectory = Environment.getExternalStoragePublicDirectory(dirNameCustom);
        File customAppDirectory = new File(customDirectory, getString(R.string.app_name));

        if (!customAppDirectory.exists()) {
            customAppDirectory.mkdirs();
        }

        // The ".pdf" extension is always appended, so "Resume" becomes Resume.pdf.
        String newFileName = fileName + ".pdf";
        // The same one-element array is passed to both the rename listener and the save runnable,
        // so each sees any File later stored in slot 0.
        File[] newFilePath = new File[1];
        newFilePath[0] = new File(customAppDirectory, newFileName);
        // An existing file triggers the rename dialog, and nothing is written until the user
        // chooses. A new name goes straight to the background save.
        if (newFilePath[0].exists()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater1 = LayoutInflater.from(this);
            View dialogView = inflater1.inflate(R.layout.same_file_rename_dialog, null);
            Intrinsics.checkNotNullExpressionValue(dialogView, "inflater1.inflate(R.layo…file_rename_dialog, null)");
            TextView tvTextSameFileRename = (TextView) dialogView.findViewById(R.id.tvTextSameFileRename);
            Button btnCancelSameFileRename = (Button) dialogView.findViewById(R.id.btnSkipSameFileRename);
            Button btnRenameSameFileRename = (Button) dialogView.findViewById(R.id.btnRenameSameFileRename);
            // The message concatenates fileWithSameName, the file name and alreadyExists with no
            // separators added; spacing depends on those strings.
            String text = getString(R.string.fileWithSameName) + newFilePath[0].getName() + getString(R.string.alreadyExists);
            tvTextSameFileRename.setText(text);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            Window dialogWindow = dialog.getWindow();
            Intrinsics.checkNotNull(dialogWindow);
            // A fully transparent background lets only the inflated layout's own shape show.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            DismissDialogListener dismissDialogListener = new DismissDialogListener(dialog, 13);
            btnCancelSameFileRename.setOnClickListener(dismissDialogListener);
            ConfirmActionListener renameFileListener = new ConfirmActionListener(this, newFilePath, dialog, 21);
            btnRenameSameFileRename.setOnClickListener(renameFileListener);
            dialog.show();

        } else {
                // The save runs on its own thread, so this method returns before the file is
                // written.
                Thread thread = new Thread(new DeferredActionRunnable(this, newFilePath, 2));
                thread.start();
            }

        }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNull(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onBackPressed() {
        // "save" and "use" show a freshly generated preview, so its file at path is deleted on
        // leaving. In "share" mode the file is kept.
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

    /**
     * After a save and its interstitial: the saved PDFs screen, from which back leads home.
     */
    public static void continueAfterAd(PdfViewActivity activity) {
        // The "from" extra tells SavedPdfs which screen opened it.
        Intent intent = new Intent(activity, SavedPdfs.class);
        intent.putExtra("from", "pdfViewActivity");
        activity.startActivity(intent);
        // finish removes this screen from the back stack, so back from SavedPdfs does not return
        // here.
        activity.finish();
    }

    public final void openPdf(String pdfPath) {
        // Loads with the same page spacing onCreate uses, replacing whatever the view was showing.
        this.getBinding().pdfView.fromFile(new File(pdfPath)).spacing(8).load();
    }

    public final View findViewCached(int id) {
        // Each call looks the view up again and returns null when no view has this id.
        return this.findViewById(id);
    }

    /**
     * Empties the shown PDF before a regenerated file is loaded into the view.
     */
    public final void clearPreview() {
        // onGenerate calls this for creative templates 3 and 4 before starting generation.
        this.getBinding().pdfView.recycle();
    }
}
