/*
 * Serves the references stored under a given id from the app database. The constructor takes the
 * DAO from the AppDatabase singleton, keeps it as dao and repository, and creates a single-thread
 * executor. CvAction, ObjectAction and ObjectTask with kind 1, and IndexedTask with kind 0, use
 * this dao to delete, insert or update references.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Reference;
import app.cv.dao.CvDao;
import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReferenceViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final CvDao repository;
    public final Executor executor;

    public ReferenceViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        CvDao appDao = AppDatabase.getInstance(application).appDao();
        Intrinsics.checkNotNullExpressionValue(appDao, "getInstance(application).appDao()");
        this.dao = appDao;
        this.repository = appDao;
        // With one worker thread, reference writes queued here run one after another in submission
        // order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
    }

    /**
     * Queries on the calling thread and returns the DAO's list for id unchanged.
     */
    public final List<Reference> getReferences(int id) {
        return this.dao.getReferences(id);
    }
}
