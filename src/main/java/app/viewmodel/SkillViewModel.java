/*
 * Serves the skills stored under a given id from the app database. The constructor takes the DAO
 * from the AppDatabase singleton, keeps it as dao and repository, and creates a single-thread
 * executor. SkillTask, ToastAction kind 1, EducationSkillTask and IndexedTaskTwo kind 0 use this
 * dao to update, insert and delete skills.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Skill;
import app.cv.dao.CvDao;
import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SkillViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final CvDao repository;
    public final Executor executor;

    public SkillViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        CvDao appDao = AppDatabase.getInstance(application).appDao();
        Intrinsics.checkNotNullExpressionValue(appDao, "getInstance(application).appDao()");
        this.dao = appDao;
        this.repository = appDao;
        // One worker thread keeps skill writes queued here from overlapping.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
    }

    /**
     * Runs on the caller's thread and returns the DAO's skill list for id.
     */
    public final List<Skill> getSkills(int id) {
        return this.dao.getSkills(id);
    }
}
