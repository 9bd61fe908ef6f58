/*
 * Runs one of five click actions chosen by an integer code, casting target to the type each branch
 * expects. Code 0 dismisses a Dialog, and code 1 swaps a LanguageFragment from its list to its
 * form. Code 2 gathers every section of the current CV in CreateCv, then either saves it as a PDF
 * or opens TemplateCategories. Code 3 queues a new empty Cv from PdfViewActivity, and any other
 * code starts InAppActivity from Settings. Case 2 reads each view model once per click using
 * createCv.cvId, so the activity must have all of them and the id set before the click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateCv;
import com.talrenix.resumebuilder.professionalcv.activities.InAppActivity;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;
import com.talrenix.resumebuilder.professionalcv.activities.Settings;
import com.talrenix.resumebuilder.professionalcv.activities.TemplateCategories;

import app.cv.Cv;
import app.cv.CvTemplateModel;
import app.cv.PersonalDetail;
import app.cv.Profile;
import app.cv.ui.LanguageFragment;
import app.notification.image.ScreenTracker;
import app.tasks.LoadingActivity;
import app.tasks.SaveCvTask;
import app.viewmodel.AchievementViewModel;
import app.viewmodel.AwardViewModel;
import app.viewmodel.CertificationViewModel;
import app.viewmodel.CvViewModel;
import app.viewmodel.EducationViewModel;
import app.viewmodel.ItemListViewModel;
import app.viewmodel.LanguageListViewModel;
import app.viewmodel.LanguageViewModel;
import app.viewmodel.ObjectAction;
import app.viewmodel.PersonalDetailViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ReferenceViewModel;
import app.viewmodel.SectionViewModel;
import app.viewmodel.SkillViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MultiClickListener2 implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int clickType;

    /**
     * target must be of the type that clickType's branch casts to; nothing checks this before a
     * click.
     */
    public MultiClickListener2(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 have their own branches; every other value runs the Settings branch.
        switch (this.clickType) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Closes only the dialog given at construction; ReferenceDeleteListener uses this
                // as its dialog's cancel action.
                dialog.dismiss();
                return;
            case 1:
                LanguageFragment languageFragment = (LanguageFragment) this.target;
                int languagePosition = LanguageFragment.UNSET;
                // The list container is hidden and the form's scroll view shown, both taken from
                // the fragment's view cache; if either lookup returns null, the call on it throws
                // NullPointerException.
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                ((ConstraintLayout) languageFragment.findCachedView(R.id.cl_language_list)).setVisibility(View.GONE);
                ((ScrollView) languageFragment.findCachedView(R.id.scrollView_form_languages)).setVisibility(View.VISIBLE);
                return;
            case 2:
                CreateCv createCv = (CreateCv) this.target;
                int createCvPosition = CreateCv.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(createCv, "this$0");
                // The click is logged before any data is read, so the event is recorded even if a
                // later lookup throws.
                ScreenTracker screenTracker = createCv.eventLogger;
                Intrinsics.checkNotNull(screenTracker);
                screenTracker.logScreenView("create cv screen : generate clicked");
                ProfileViewModel profileViewModel = createCv.profileViewModel;
                // Each view model read below is a field set elsewhere. An unset one throws
                // UninitializedPropertyAccessException carrying its field name, and a null cvId
                // throws NullPointerException at its checkNotNull.
                if (profileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                    throw null;
                }
                Integer profileCvId = createCv.cvId;
                Intrinsics.checkNotNull(profileCvId);
                Profile profile = profileViewModel.getProfile(profileCvId);
                // With no stored profile, an empty one is built so the template always receives a
                // Profile; personal details get the same fallback below.
                if (profile == null) {
                    profile = new Profile(0, "", "", null, 8);
                }
                PersonalDetailViewModel personalDetailViewModel = createCv.personalDetailsViewModel;
                if (personalDetailViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("personalDetailsViewModel");
                    throw null;
                }
                Integer personalDetailCvId = createCv.cvId;
                Intrinsics.checkNotNull(personalDetailCvId);
                PersonalDetail personalDetail = personalDetailViewModel.getPersonalDetail(personalDetailCvId);
                if (personalDetail == null) {
                    personalDetail = new PersonalDetail(0, "", "", "", "", "", "", "", null, 256);
                }
                AchievementViewModel achievementViewModel = createCv.achievementViewModel;
                if (achievementViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("achievementViewModel");
                    throw null;
                }
                Integer achievementCvId = createCv.cvId;
                Intrinsics.checkNotNull(achievementCvId);
                // Each section list is copied into a new ArrayList, so the template model holds
                // lists of its own rather than the ones the view models returned.
                List achievements = achievementViewModel.getAchievements(achievementCvId);
                ArrayList achievementList = new ArrayList(achievements);
                CertificationViewModel certificationViewModel = createCv.certificationViewModel;
                if (certificationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("certificationViewModel");
                    throw null;
                }
                Integer certificationCvId = createCv.cvId;
                Intrinsics.checkNotNull(certificationCvId);
                List certifications = certificationViewModel.getCertifications(certificationCvId);
                ArrayList certificationList = new ArrayList(certifications);
                EducationViewModel educationViewModel = createCv.educationViewModel;
                if (educationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("educationViewModel");
                    throw null;
                }
                Integer educationCvId = createCv.cvId;
                Intrinsics.checkNotNull(educationCvId);
                List educations = educationViewModel.getEducations(educationCvId);
                ArrayList educationList = new ArrayList(educations);
                // Field names and view model types differ for some sections. experienceViewModel
                // is a SectionViewModel read through getSections, interestViewModel is an
                // AwardViewModel read through getAwards, and projectViewModel is a
                // LanguageListViewModel read through getLanguages.
                SectionViewModel sectionViewModel = createCv.experienceViewModel;
                if (sectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("experienceViewModel");
                    throw null;
                }
                Integer experienceCvId = createCv.cvId;
                Intrinsics.checkNotNull(experienceCvId);
                List sections = sectionViewModel.getSections(experienceCvId);
                ArrayList experienceList = new ArrayList(sections);
                AwardViewModel awardViewModel = createCv.interestViewModel;
                if (awardViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interestViewModel");
                    throw null;
                }
                Integer interestCvId = createCv.cvId;
                Intrinsics.checkNotNull(interestCvId);
                List awards = awardViewModel.getAwards(interestCvId);
                ArrayList interestList = new ArrayList(awards);
                LanguageViewModel languageViewModel = createCv.languageViewModel;
                if (languageViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("languageViewModel");
                    throw null;
                }
                Integer languageCvId = createCv.cvId;
                Intrinsics.checkNotNull(languageCvId);
                List languages = languageViewModel.getLanguages(languageCvId);
                ArrayList languageList = new ArrayList(languages);
                ItemListViewModel itemListViewModel = createCv.portfolioViewModel;
                if (itemListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("portfolioViewModel");
                    throw null;
                }
                Integer portfolioCvId = createCv.cvId;
                Intrinsics.checkNotNull(portfolioCvId);
                List portfolioItems = itemListViewModel.getItems(portfolioCvId);
                ArrayList portfolioList = new ArrayList(portfolioItems);
                LanguageListViewModel languageListViewModel = createCv.projectViewModel;
                if (languageListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("projectViewModel");
                    throw null;
                }
                Integer projectCvId = createCv.cvId;
                Intrinsics.checkNotNull(projectCvId);
                List projects = languageListViewModel.getLanguages(projectCvId);
                ArrayList projectList = new ArrayList(projects);
                ReferenceViewModel referenceViewModel = createCv.referenceViewModel;
                if (referenceViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referenceViewModel");
                    throw null;
                }
                Integer referenceCvId = createCv.cvId;
                Intrinsics.checkNotNull(referenceCvId);
                List references = referenceViewModel.getReferences(referenceCvId);
                ArrayList referenceList = new ArrayList(references);
                SkillViewModel skillViewModel = createCv.skillViewModel;
                if (skillViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skillViewModel");
                    throw null;
                }
                Integer skillCvId = createCv.cvId;
                Intrinsics.checkNotNull(skillCvId);
                List skills = skillViewModel.getSkills(skillCvId);
                ArrayList skillList = new ArrayList(skills);
                // The argument order is fixed by CvTemplateModel: personal detail, profile, then
                // the ten lists from achievements to skills in the order they were read above.
                // Swapping two lists puts those sections in each other's slots.
                CvTemplateModel cvTemplateModel = new CvTemplateModel(personalDetail, profile, achievementList, certificationList, educationList, experienceList, interestList, languageList, portfolioList, projectList, referenceList, skillList);
                String sourceScreen = createCv.sourceScreen;
                // An unset sourceScreen is reported as "from". Only the exact string
                // pdfViewActivity takes the PDF branch; every other value opens
                // TemplateCategories.
                if (sourceScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("from");
                    throw null;
                }
                if (Intrinsics.areEqual(sourceScreen, "pdfViewActivity")) {
                    // getCacheDir is app-private storage whose files the system may remove when
                    // space runs low.
                    File cacheDir = createCv.getCacheDir();
                    Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
                    // The name is CV_ plus System.currentTimeMillis() plus .pdf, so saves made in
                    // different milliseconds get different files.
                    File file = new File(cacheDir, "CV_" + System.currentTimeMillis() + ".pdf");
                    // The progress indicator is shown on the calling thread before the save
                    // starts.
                    LoadingActivity.showProgress$default(createCv, null, 1, null);
                    SaveCvTask saveCvTask = new SaveCvTask(createCv, file, cvTemplateModel);
                    // SaveCvTask runs on a new plain thread and the click returns at once; the
                    // task receives the activity, the target file and the model.
                    new Thread(saveCvTask).start();
                    return;
                }
                try {
                    // Any exception from building or starting the intent is caught, printed, and
                    // logged under tag test. Its localized message is then shown in a toast, where
                    // duration 0 is LENGTH_SHORT, and the activity stays on this screen.
                    Intent intent = new Intent(createCv, TemplateCategories.class);
                    intent.putExtra("template", cvTemplateModel);
                    intent.putExtra("icon", "save");
                    // The template extra carries the assembled model and the icon extra the fixed
                    // string save; on success the click returns here and CreateCv is not finished.
                    createCv.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("test", Intrinsics.stringPlus("onCreate: ", e.getLocalizedMessage()));
                    Toast.makeText(createCv, e.getLocalizedMessage(), 0).show();
                    return;
                }
            case 3:
                PdfViewActivity pdfViewActivity = (PdfViewActivity) this.target;
                int pdfViewIndex = PdfViewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pdfViewActivity, "this$0");
                // A new Cv with id 0 and empty strings is queued on the view model's executor;
                // pendingCreate is set right away, without waiting for that task to finish.
                Cv cv = new Cv(0, "", "");
                CvViewModel cvViewModel = pdfViewActivity.cvViewModel;
                if (cvViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cvViewmodel");
                    throw null;
                }
                cvViewModel.executor.execute(new ObjectAction(cvViewModel, cv, 0));
                pdfViewActivity.pendingCreate = true;
                return;
            default:
                Settings settings = (Settings) this.target;
                int settingsValue = Settings.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                ScreenTracker settingsTracker = settings.analytics;
                Intrinsics.checkNotNull(settingsTracker);
                // The click is logged, then InAppActivity is started on top of Settings, which is
                // not finished.
                settingsTracker.logScreenView("settings screen : full version clicked");
                settings.startActivity(new Intent(settings, InAppActivity.class));
                return;
        }
    }
}
