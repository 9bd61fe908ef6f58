/*
 * Serves the languages stored under a given id from the app database. The constructor takes the
 * DAO from the AppDatabase singleton, keeps it as dao and repository, and creates a single-thread
 * executor. getLanguages reads directly, and LanguageTask deletes a Language through this view
 * model's dao field.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Language;
import app.cv.dao.CvDao;
import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LanguageViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final CvDao repository;
    public final Executor executor;

    public LanguageViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        CvDao appDao = AppDatabase.getInstance(application).appDao();
        Intrinsics.checkNotNullExpressionValue(appDao, "getInstance(application).appDao()");
        this.dao = appDao;
        this.repository = appDao;
        // Work handed to this executor runs on one thread, strictly in the order it was submitted.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
    }

    /**
     * Runs on the calling thread and returns the DAO's language list for id as is.
     */
    public final List<Language> getLanguages(int id) {
        return this.dao.getLanguages(id);
    }
}
