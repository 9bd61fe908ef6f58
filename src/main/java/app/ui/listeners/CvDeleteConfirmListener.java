package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cv.Cv;
import app.task.LanguageTask;
import app.task.ReferenceTask;
import app.viewmodel.CertificationViewModel;
import app.viewmodel.CoverLetterTask;
import app.viewmodel.CoverLetterViewModel;
import app.viewmodel.CvTask;
import app.viewmodel.CvViewModel;
import app.viewmodel.EducationDeleteTask;
import app.viewmodel.EducationViewModel;
import app.viewmodel.HobbyDeleteTask;
import app.viewmodel.HobbyViewModel;
import app.viewmodel.InterestViewModel;
import app.viewmodel.ItemListViewModel;
import app.viewmodel.LanguageViewModel;
import app.viewmodel.LinkTask;
import app.viewmodel.LinkViewModel;
import app.viewmodel.PortfolioDeleteTask;
import app.viewmodel.ProjectDeleteTask;
import app.viewmodel.ProjectViewModel;
import app.viewmodel.ReferenceViewModel;
import app.viewmodel.ResignationTask;
import app.viewmodel.ResignationViewModel;
import app.viewmodel.SectionTask;
import app.viewmodel.SkillDeleteTask;
import app.viewmodel.SkillViewModel;
import runtime.Intrinsics;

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
        experienceRepo.executor.execute(new CvTask(experienceRepo, cv, 0));
        EducationViewModel educationRepo = cvListAdapter.educationRepo;
        educationRepo.executor.execute(new EducationDeleteTask(educationRepo, cv.cvId));
        CertificationViewModel certificationRepo = cvListAdapter.certificationRepo;
        // SectionTask, ResignationTask, LanguageTask, ReferenceTask, LinkTask and CoverLetterTask
        // take an int mode after the id, and the value differs between calls; keep each call's
        // mode as shown.
        certificationRepo.executor.execute(new SectionTask(certificationRepo, cv.cvId, 0));
        ResignationViewModel resignationRepo = cvListAdapter.resignationRepo;
        resignationRepo.executor.execute(new ResignationTask(resignationRepo, cv.cvId, 0));
        SkillViewModel skillRepo = cvListAdapter.skillRepo;
        skillRepo.executor.execute(new SkillDeleteTask(skillRepo, cv.cvId));
        ProjectViewModel projectRepo = cvListAdapter.projectRepo;
        projectRepo.executor.execute(new ProjectDeleteTask(projectRepo, cv.cvId));
        LanguageViewModel languageRepo = cvListAdapter.languageRepo;
        languageRepo.executor.execute(new LanguageTask(languageRepo, cv.cvId, 1));
        ReferenceViewModel referenceRepo = cvListAdapter.referenceRepo;
        referenceRepo.executor.execute(new ReferenceTask(referenceRepo, cv.cvId, 1));
        HobbyViewModel hobbyRepo = cvListAdapter.hobbyRepo;
        hobbyRepo.executor.execute(new HobbyDeleteTask(hobbyRepo, cv.cvId));
        ItemListViewModel awardRepo = cvListAdapter.awardRepo;
        // The award repository is cleared through PortfolioDeleteTask, which takes the repository
        // and the CV id.
        awardRepo.executor.execute(new PortfolioDeleteTask(awardRepo, cv.cvId));
        InterestViewModel interestRepo = cvListAdapter.interestRepo;
        interestRepo.executor.execute(new SectionTask(interestRepo, cv.cvId, 1));
        LinkViewModel linkRepo = cvListAdapter.linkRepo;
        linkRepo.executor.execute(new LinkTask(linkRepo, cv.cvId, 0));
        CoverLetterViewModel coverLetterRepo = cvListAdapter.coverLetterRepo;
        coverLetterRepo.executor.execute(new CoverLetterTask(coverLetterRepo, cv.cvId, 0));
        // The dialog closes at once, while the queued deletes may still be running.
        dialog.dismiss();
    }
}
