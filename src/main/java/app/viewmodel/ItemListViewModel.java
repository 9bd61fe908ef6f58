/*
 * Lets a screen read a CV's portfolio items directly from the shared app database DAO on the
 * calling thread. The portfolio delete in DaoIndexRunnable uses this view model's DAO, and the
 * single-thread executor created here runs queued tasks one at a time in queue order.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import app.cv.Portfolio;
import app.cv.dao.CvDao;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ItemListViewModel extends AndroidViewModel {
    public final CvDao dao;
    /**
     * Same DAO object as dao; both fields reach the same queries.
     */
    public final CvDao repository;

    public final Executor executor;

    public ItemListViewModel(Application application) {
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


    public final List<Portfolio> getItems(int id) {
        return this.dao.getPortfolios(id);
    }
}
