/*
 * Runs one of three inserts chosen by kind, each through the DAO of the view model passed as
 * first: kind 0 inserts a Certification via a CertificationViewModel, kind 1 a Project via a
 * LanguageListViewModel, and any other value an EmployerDetailResignation via a
 * ResignationLetterViewModel. SavedPdfsRunnable queues kind 2 when no employer detail exists yet
 * for the selected letter.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Certification;
import app.cv.Project;
import model.EmployerDetailResignation;
import app.resignation.ResignationLetterViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The item is stored as Object and cast only in run, so it must match kind or run throws
     * ClassCastException.
     */
    public ViewModelTaskRunnable(AndroidViewModel androidViewModel, Object item, int i2) {
        this.kind = i2;
        this.first = androidViewModel;
        this.second = item;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                CertificationViewModel certificationViewModel = (CertificationViewModel) this.first;
                Certification certification = (Certification) this.second;
                Intrinsics.checkNotNullParameter(certificationViewModel, "this$0");
                Intrinsics.checkNotNullParameter(certification, "$certification");
                certificationViewModel.dao.insertCertification(certification);
                return;
            }
            case 1: {
                LanguageListViewModel languageListViewModel = (LanguageListViewModel) this.first;
                Project project = (Project) this.second;
                // Only the view model is null-checked in this branch; the project is handed to
                // insertProject as it is.
                Intrinsics.checkNotNullParameter(languageListViewModel, "this$0");
                languageListViewModel.dao.insertProject(project);
                return;
            }
            default: {
                ResignationLetterViewModel resignationLetterViewModel = (ResignationLetterViewModel) this.first;
                EmployerDetailResignation employerDetailResignation = (EmployerDetailResignation) this.second;
                Intrinsics.checkNotNullParameter(resignationLetterViewModel, "this$0");
                Intrinsics.checkNotNullParameter(employerDetailResignation, "$employerDetailResignation");
                resignationLetterViewModel.dao.insertEmployerDetailResignation(employerDetailResignation);
                return;
            }
        }
    }
}
