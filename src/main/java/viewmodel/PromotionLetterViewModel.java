package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.cv.dao.CvDao;
import promotion.BodyPromotion;
import promotion.ClosingDetailPromotion;
import promotion.CompanyDetailPromotion;
import promotion.EmployeeDetailPromotion;
import promotion.OpeningDetailPromotion;

/**
 * The five parts of one promotion letter, each read by the letter's id. Saves run on a
 * single-thread executor and replace the stored part.
 */
public final class PromotionLetterViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final Executor executor;

    public PromotionLetterViewModel(Application application) {
        super(application);
        this.dao = AppDatabase.getInstance(application).appDao();
        // One thread, so saves run one at a time in the order they were queued.
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * The reads call the dao on the caller's thread. Only the saves go through the executor.
     */
    public final CompanyDetailPromotion getCompanyDetail(int id) {
        return this.dao.getCompanyDetailPromotion(id);
    }

    public final EmployeeDetailPromotion getEmployeeDetail(int id) {
        return this.dao.getEmployeeDetailPromotion(id);
    }

    public final OpeningDetailPromotion getOpeningDetail(int id) {
        return this.dao.getOpeningDetailPromotion(id);
    }

    public final BodyPromotion getBody(int id) {
        return this.dao.getBodyPromotion(id);
    }

    public final ClosingDetailPromotion getClosingDetail(int id) {
        return this.dao.getClosingDetailPromotion(id);
    }

    /**
     * Returns before the save runs, so a read right after it may not see the new value yet.
     */
    public final void updateCompanyDetail(CompanyDetailPromotion companyDetail) {
        this.executor.execute(() -> this.dao.saveCompanyDetailPromotion(companyDetail));
    }

    public final void saveClosingDetail(ClosingDetailPromotion closingDetail) {
        this.executor.execute(() -> this.dao.saveClosingDetailPromotion(closingDetail));
    }
}
