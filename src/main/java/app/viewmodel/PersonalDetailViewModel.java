/*
 * Reads a CV's personal detail straight from the shared app database DAO on the calling thread,
 * and hands saves to a PersonalDetailAction queued on its own single-thread executor. Because
 * saves are queued, savePersonalDetail returns before the action runs, and queued actions run one
 * at a time in submission order.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import app.cv.PersonalDetail;
import app.cv.dao.CvDao;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PersonalDetailViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final CvDao repository;

    public final Executor executor;

    public PersonalDetailViewModel(Application application) {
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


    public final PersonalDetail getPersonalDetail(int id) {
        return this.dao.getPersonalDetail(id);
    }

    public final void savePersonalDetail(final PersonalDetail personalDetail, final int id) {
        // A null detail is rejected here on the caller's thread, not later on the executor thread
        // where the exception would not reach the caller.
        Intrinsics.checkNotNullParameter(personalDetail, "personalDetail");
        this.executor.execute(new PersonalDetailAction(this, id, personalDetail));
    }

}
