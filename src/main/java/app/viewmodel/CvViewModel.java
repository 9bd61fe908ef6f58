/*
 * Exposes the stored CVs to screens and moves Cv writes onto a background thread. The constructor
 * takes the DAO from the AppDatabase singleton, creates a single-thread executor, then asks the
 * DAO once for all CVs as LiveData. deleteCv and insertCv wrap the Cv in CvAction kind 0 or
 * ObjectAction kind 0 and return at once. Those runnables call the DAO when the executor runs
 * them, one at a time in submission order.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.cv.Cv;
import app.cv.dao.CvDao;
import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CvViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final LiveData<List<Cv>> cvData;
    public final Executor executor;

    public CvViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        CvDao appDao = AppDatabase.getInstance(application).appDao();
        Intrinsics.checkNotNullExpressionValue(appDao, "getInstance(application).appDao()");
        this.dao = appDao;
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
        // The executor is assigned before this query. cvData is fetched once per view model, and
        // callers observe this same LiveData instance.
        this.cvData = appDao.getAllCvs();
    }

    /**
     * Returns before the delete happens. A read made right after this call may still see the Cv.
     */
    public final void deleteCv(Cv cv) {
        this.executor.execute(new CvAction(this, cv, 0));
    }

    /**
     * Kind 0 of ObjectAction inserts. The same kind passed to ObjectTask would update instead.
     */
    public final void insertCv(Cv cv) {
        this.executor.execute(new ObjectAction(this, cv, 0));
    }
}
