/*
 * Reads a CV's profile straight from the shared app database DAO on the calling thread.
 * ProfileSaveRunnable queues its follow-up ProfileTask on the single-thread executor created here;
 * with one thread, that task starts only after the current task ends and queued tasks never
 * overlap.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import app.cv.Profile;
import app.cv.dao.CvDao;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProfileViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final CvDao repository;

    public final Executor executor;

    public ProfileViewModel(Application application) {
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


    public final Profile getProfile(int id) {
        return this.dao.getProfile(id);
    }
}
