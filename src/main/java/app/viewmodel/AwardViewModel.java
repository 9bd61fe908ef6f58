/*
 * Serves the interest rows stored under a given id from the app database. The constructor takes
 * the DAO from the AppDatabase singleton, stores it in both dao and repository, and creates its
 * own single-thread executor. getAwards reads through the DAO directly. IntAction reaches the same
 * DAO through the dao field when it deletes interests by id.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Interest;
import app.cv.dao.CvDao;
import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AwardViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final CvDao repository;
    public final Executor executor;

    public AwardViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        CvDao appDao = AppDatabase.getInstance(application).appDao();
        Intrinsics.checkNotNullExpressionValue(appDao, "getInstance(application).appDao()");
        this.dao = appDao;
        this.repository = appDao;
        // One worker thread runs tasks handed to this executor one at a time, in the order they
        // were submitted.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
    }

    /**
     * Despite its name, this returns the result of getInterests for id, and it runs on the
     * caller's thread rather than on the executor.
     */
    public final List<Interest> getAwards(int id) {
        return this.dao.getInterests(id);
    }
}
