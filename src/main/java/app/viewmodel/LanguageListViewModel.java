/*
 * Lets a screen read the Project rows stored for a CV through the shared app database DAO, on the
 * calling thread. ViewModelTaskRunnable kind 1 inserts projects through this view model's DAO, and
 * its single-thread executor runs queued tasks one at a time.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import app.cv.Project;
import app.cv.dao.CvDao;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LanguageListViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final CvDao repository;

    public final Executor executor;

    public LanguageListViewModel(Application application) {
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
     * Returns whatever getProjects gives for the id; nothing is cached here, so each call queries
     * again.
     */
    public final List<Project> getLanguages(int id) {
        return this.dao.getProjects(id);
    }
}
