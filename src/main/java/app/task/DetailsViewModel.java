/*
 * Gives cover-letter editing screens synchronous lookups of each detail section by id, and
 * asynchronous saves that go through one single-thread executor. Each save wraps its payload in a
 * kind-0 runnable from this package, so writes run one at a time in call order, off the caller's
 * thread.
 */
package app.task;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.coverletter2.BodyCover;
import app.coverletter2.ClosingDetailsCover;
import app.coverletter2.EmployerDetailCover;
import app.coverletter2.OpeningDetailCover;
import app.coverletter2.PersonalDetailCover;
import app.cv.dao.CvDao;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsViewModel extends AndroidViewModel {
    public final CvDao dao;
    /**
     * Same DAO object as dao; both names refer to one instance.
     */
    public final CvDao repository;
    public final Executor executor;

    public DetailsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        CvDao appDao = AppDatabase.getInstance(application).appDao();
        Intrinsics.checkNotNullExpressionValue(appDao, "getInstance(application).appDao()");
        this.dao = appDao;
        this.repository = appDao;
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
    }

    /**
     * Lookups call the DAO directly on the caller's thread, unlike the save methods below.
     */
    public final BodyCover getEntryById(int id) {
        return this.dao.getBodyCover(id);
    }

    public final ClosingDetailsCover getClosingDetailById(int id) {
        return this.dao.getClosingDetailsCover(id);
    }

    public final EmployerDetailCover getPromotionById(int id) {
        return this.dao.getEmployerDetailCover(id);
    }

    public final OpeningDetailCover getExperienceById(int id) {
        return this.dao.getOpeningDetailCover(id);
    }

    public final PersonalDetailCover getPersonalDetailById(int id) {
        return this.dao.getPersonalDetailCover(id);
    }

    /**
     * Closing details are upserted: DeferredActionRunnable kind 0 either updates the existing row
     * for the selected cover letter or queues the insert.
     */
    public final void saveClosingDetail(ClosingDetailsCover closingDetailsCover) {
        this.executor.execute(new DeferredActionRunnable(this, closingDetailsCover, 0));
    }

    /**
     * Each remaining save hands its payload to a different runnable class with kind 0; what that
     * kind does is decided inside those classes.
     */
    public final void savePromotion(EmployerDetailCover employerDetailCover) {
        this.executor.execute(new AddExperienceTask(this, employerDetailCover, 0));
    }

    public final void saveExperience(OpeningDetailCover openingDetailCover) {
        this.executor.execute(new SaveCoverLetterTask(this, openingDetailCover, 0));
    }

    public final void savePersonalDetail(PersonalDetailCover personalDetailCover) {
        this.executor.execute(new PersonalDetailsSaveTask(this, personalDetailCover, 0));
    }
}
