/*
 * Serves section data for a given id from the app database. The constructor takes the DAO from the
 * AppDatabase singleton, keeps it as dao and repository, and creates a single-thread executor.
 * IntTask deletes sections by id through the dao field.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Experience;
import app.cv.dao.CvDao;
import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SectionViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final CvDao repository;
    public final Executor executor;

    public SectionViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        CvDao appDao = AppDatabase.getInstance(application).appDao();
        Intrinsics.checkNotNullExpressionValue(appDao, "getInstance(application).appDao()");
        this.dao = appDao;
        this.repository = appDao;
        // Anything submitted to this executor runs on its single thread, one task at a time.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
    }

    /**
     * Despite the name, this returns the DAO's getExperiences list for id, and it runs on the
     * caller's thread.
     */
    public final List<Experience> getSections(int id) {
        return this.dao.getExperiences(id);
    }
}
