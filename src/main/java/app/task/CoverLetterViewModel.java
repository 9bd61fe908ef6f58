/*
 * Exposes every stored cover letter as LiveData taken straight from the shared database DAO. It
 * also keeps a single-thread executor that other runnables in this package use for writes, so
 * reads come from the observable query and writes are queued separately.
 */
package app.task;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.coverletter2.CoverLetter;
import app.cv.dao.CvDao;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class CoverLetterViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final LiveData<List<CoverLetter>> coverLetters;
    public final Executor executor;

    public CoverLetterViewModel(Application application) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "application");
        CvDao appDao = AppDatabase.getInstance(application).appDao();
        Intrinsics.checkNotNullExpressionValue(appDao, "getInstance(application).appDao()");
        this.dao = appDao;
        // A single worker thread runs queued writes one at a time, in the order they were
        // submitted.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
        this.coverLetters = this.dao.getAllCoverLetters();
    }

}
