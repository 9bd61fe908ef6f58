/*
 * Serves the certifications stored under a given id from the app database. The constructor takes
 * the DAO from the AppDatabase singleton, keeps it as dao and repository, and creates its own
 * single-thread executor. getCertifications queries directly. DeferredAction kind 0 and
 * IndexedAction kind 0 read this view model's dao to delete certifications, by entity or by id.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Certification;
import app.cv.dao.CvDao;
import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CertificationViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final CvDao repository;
    public final Executor executor;

    public CertificationViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        CvDao appDao = AppDatabase.getInstance(application).appDao();
        Intrinsics.checkNotNullExpressionValue(appDao, "getInstance(application).appDao()");
        this.dao = appDao;
        this.repository = appDao;
        // Work submitted to this executor runs on one thread, so a delete queued after another
        // write to it runs after that write.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
    }

    /**
     * Runs the query on the calling thread and returns whatever list the DAO gives for id. The
     * executor is not involved.
     */
    public final List<Certification> getCertifications(int id) {
        return this.dao.getCertifications(id);
    }
}
