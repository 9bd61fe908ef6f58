/*
 * Runs when the delete button of the CV confirmation dialog is pressed. It queues one task on each
 * section view model's executor, passing either the CV or its cvId, and then dismisses the dialog.
 * The tasks are only submitted here, and the dismiss happens right away without waiting for any of
 * them. So this code keeps no order between the deletions, or between them and the dialog closing.
 * Every view model is read from the adapter, so each must be set on it, or reading its executor
 * throws.
 */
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
 * Holds the adapter, CV and dialog that CvDeleteClickListener captured when it built the
 * confirmation dialog.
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
        // These Kotlin checks throw if any captured value is null, before any task is queued.
        Intrinsics.checkNotNullParameter(cvListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(cv, "$cv");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Remove the CV and every section stored under its id
        CvViewModel cvViewModel = cvListAdapter.cvViewModel;
        // The CV itself is handed over as the whole object, with mode 0, while the section tasks
        // below receive only cv.cvId.
        cvViewModel.executor.execute(new CvAction(cvViewModel, cv, 0));
        AchievementViewModel achievementViewModel = cvListAdapter.achievementViewModel;
        achievementViewModel.executor.execute(new DaoIndexRunnable3(achievementViewModel, cv.cvId));
        CertificationViewModel certificationViewModel = cvListAdapter.certificationViewModel;
        // IndexedAction, IndexedRefreshTask, IndexedTask and IndexedTaskTwo take an int mode after
        // the id, and the value differs between calls; keep each call's mode as shown.
        certificationViewModel.executor.execute(new IndexedAction(certificationViewModel, cv.cvId, 0));
        EducationViewModel educationViewModel = cvListAdapter.educationViewModel;
        educationViewModel.executor.execute(new IndexedRefreshTask(educationViewModel, cv.cvId, 0));
        SectionViewModel experienceViewModel = cvListAdapter.experienceViewModel;
        // The experience and interest tasks take only the view model and the id, with no mode
        // argument.
        experienceViewModel.executor.execute(new IntTask(experienceViewModel, cv.cvId));
        AwardViewModel interestViewModel = cvListAdapter.interestViewModel;
        interestViewModel.executor.execute(new IntAction(interestViewModel, cv.cvId));
        LanguageViewModel languageViewModel = cvListAdapter.languageViewModel;
        languageViewModel.executor.execute(new IndexedAction(cvListAdapter.projectViewModel, cv.cvId, 1));
        PersonalDetailViewModel personalDetailViewModel = cvListAdapter.personalDetailViewModel;
        personalDetailViewModel.executor.execute(new PersonalDetailDeleteTask(personalDetailViewModel, cv.cvId));
        ProfileViewModel profileViewModel = cvListAdapter.profileViewModel;
        profileViewModel.executor.execute(new DaoIndexRunnable2(profileViewModel, cv.cvId));
        ItemListViewModel portfolioViewModel = cvListAdapter.portfolioViewModel;
        // The portfolio view model is cleared through DaoIndexRunnable, which takes the view
        // model and the CV id.
        portfolioViewModel.executor.execute(new DaoIndexRunnable(portfolioViewModel, cv.cvId));
        LanguageListViewModel projectViewModel = cvListAdapter.projectViewModel;
        projectViewModel.executor.execute(new ProjectDeleteTask(projectViewModel, cv.cvId));
        ReferenceViewModel referenceViewModel = cvListAdapter.referenceViewModel;
        referenceViewModel.executor.execute(new IndexedTask(referenceViewModel, cv.cvId, 0));
        SkillViewModel skillViewModel = cvListAdapter.skillViewModel;
        skillViewModel.executor.execute(new IndexedTaskTwo(skillViewModel, cv.cvId, 0));
        // Dismissing comes last, so an exception while queuing any task leaves the dialog open.
        dialog.dismiss();
    }
}
