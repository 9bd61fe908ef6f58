/*
 * Serves a screen's reads of a CV's achievements straight from the shared app database DAO, on the
 * calling thread. The single-thread executor it creates is where the achievement runnables in this
 * package run their inserts, updates and deletes, one at a time in the order they are queued.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import app.cv.Achievement;
import app.cv.dao.CvDao;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AchievementViewModel extends AndroidViewModel {
    public final CvDao dao;
    /**
     * Holds the very same DAO object as dao, so either field reaches the same queries.
     */
    public final CvDao repository;

    public final Executor executor;

    public AchievementViewModel(Application application) {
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

    public final List<Achievement> getAchievements(int id) {
        return this.dao.getAchievements(id);
    }


}
