package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.cv.dao.CvDao;
import promotion.PromotionLetter;

/**
 * The promotion letter list: every letter as LiveData, and a single-thread executor for the writes
 * queued on it.
 */
public final class PromotionViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final Executor executor;
    public final LiveData<List<PromotionLetter>> promotionTemplate;

    public PromotionViewModel(Application application) {
        super(application);
        this.dao = AppDatabase.getInstance(application).appDao();
        this.executor = Executors.newSingleThreadExecutor();
        // One LiveData per view model, so every observer shares one query. getValue() is null
        // until a first result is posted.
        this.promotionTemplate = this.dao.observePromotionLetters();
    }
}
