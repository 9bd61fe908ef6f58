package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cv.Cv;
import app.viewmodel.AchievementViewModel;
import app.viewmodel.AwardViewModel;
import app.viewmodel.CertificationViewModel;
import app.viewmodel.CvAction;
import app.viewmodel.CvViewModel;
import app.viewmodel.DaoIndexRunnable;
import app.viewmodel.DaoIndexRunnable2;
import app.viewmodel.DaoIndexRunnable3;
import app.viewmodel.EducationViewModel;
import app.viewmodel.IndexedAction;
import app.viewmodel.IndexedRefreshTask;
import app.viewmodel.IndexedTask;
import app.viewmodel.IndexedTaskTwo;
import app.viewmodel.IntAction;
import app.viewmodel.IntTask;
import app.viewmodel.ItemListViewModel;
import app.viewmodel.LanguageListViewModel;
import app.viewmodel.LanguageViewModel;
import app.viewmodel.PersonalDetailDeleteTask;
import app.viewmodel.PersonalDetailViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ProjectDeleteTask;
import app.viewmodel.ReferenceViewModel;
import app.viewmodel.SectionViewModel;
import app.viewmodel.SkillViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the user confirms deleting a whole CV from the list dialog.
 */
public final class CvDeleteConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Cv cv;
    public final CvListAdapter adapter;

    public CvDeleteConfirmListener(CvListAdapter adapter, Cv cv, Dialog dialog) {
        this.adapter = adapter;
        this.cv = cv;
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View it) {
        CvListAdapter cvListAdapter = this.adapter;
        Cv cv = this.cv;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(cvListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(cv, "$cv");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Remove the CV and every section stored under its id
        CvViewModel experienceRepo = cvListAdapter.experienceRepo;
        // The CV row itself is deleted by the Cv object, while every section below is deleted by
        // cv.cvId.
        experienceRepo.executor.execute(new CvAction(experienceRepo, cv, 0));
        AchievementViewModel educationRepo = cvListAdapter.educationRepo;
        educationRepo.executor.execute(new DaoIndexRunnable3(educationRepo, cv.cvId));
        CertificationViewModel certificationRepo = cvListAdapter.certificationRepo;
        // IndexedAction, IndexedRefreshTask, IndexedTask and IndexedTaskTwo take an int mode after
        // the id, and the value differs between calls; keep each call's mode as shown.
        certificationRepo.executor.execute(new IndexedAction(certificationRepo, cv.cvId, 0));
        EducationViewModel resignationRepo = cvListAdapter.resignationRepo;
        resignationRepo.executor.execute(new IndexedRefreshTask(resignationRepo, cv.cvId, 0));
        SectionViewModel skillRepo = cvListAdapter.skillRepo;
        skillRepo.executor.execute(new IntTask(skillRepo, cv.cvId));
        AwardViewModel projectRepo = cvListAdapter.projectRepo;
        projectRepo.executor.execute(new IntAction(projectRepo, cv.cvId));
        LanguageViewModel languageRepo = cvListAdapter.languageRepo;
        languageRepo.executor.execute(new IndexedAction(cvListAdapter.interestRepo, cv.cvId, 1));
        PersonalDetailViewModel referenceRepo = cvListAdapter.referenceRepo;
        referenceRepo.executor.execute(new PersonalDetailDeleteTask(referenceRepo, cv.cvId));
        ProfileViewModel hobbyRepo = cvListAdapter.hobbyRepo;
        hobbyRepo.executor.execute(new DaoIndexRunnable2(hobbyRepo, cv.cvId));
        ItemListViewModel awardRepo = cvListAdapter.awardRepo;
        // The award repository is cleared through DaoIndexRunnable, which takes the repository
        // and the CV id.
        awardRepo.executor.execute(new DaoIndexRunnable(awardRepo, cv.cvId));
        LanguageListViewModel interestRepo = cvListAdapter.interestRepo;
        interestRepo.executor.execute(new ProjectDeleteTask(interestRepo, cv.cvId));
        ReferenceViewModel linkRepo = cvListAdapter.linkRepo;
        linkRepo.executor.execute(new IndexedTask(linkRepo, cv.cvId, 0));
        SkillViewModel coverLetterRepo = cvListAdapter.coverLetterRepo;
        coverLetterRepo.executor.execute(new IndexedTaskTwo(coverLetterRepo, cv.cvId, 0));
        // The dialog closes at once, while the queued deletes may still be running.
        dialog.dismiss();
    }
}
