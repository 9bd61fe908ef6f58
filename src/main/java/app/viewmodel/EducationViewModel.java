/*
 * Serves the education entries stored under a given id from the app database. The constructor
 * takes the DAO from the AppDatabase singleton, keeps it as dao and repository, and creates a
 * single-thread executor. Tasks such as EducationSkillTask, IndexedRefreshTask, PdfSaveAction and
 * ToastAction, all with kind 0, reach this dao to delete, update or insert education rows.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Education;
import app.cv.dao.CvDao;
import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EducationViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final CvDao repository;
    public final Executor executor;

    public EducationViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        CvDao appDao = AppDatabase.getInstance(application).appDao();
        Intrinsics.checkNotNullExpressionValue(appDao, "getInstance(application).appDao()");
        this.dao = appDao;
        this.repository = appDao;
        // A single worker thread means writes submitted here do not overlap each other.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
    }

    /**
     * Queries on the caller's thread and returns the DAO's list for id unchanged.
     */
    public final List<Education> getEducations(int id) {
        return this.dao.getEducations(id);
    }
}
