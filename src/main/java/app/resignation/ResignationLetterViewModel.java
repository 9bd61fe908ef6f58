package app.resignation;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.cv.dao.CvDao;
import model.BodyResignation;
import model.ClosingDetailResignation;
import model.EmployerDetailResignation;
import model.OpeningDetailResignation;
import model.PersonalDetailResignation;

/**
 * The five parts of one resignation letter, each read by the letter's id. Saves run on a
 * single-thread executor and replace the stored part.
 */
public final class ResignationLetterViewModel extends AndroidViewModel {
    public final CvDao dao;
    public final Executor executor;

    public ResignationLetterViewModel(Application application) {
        super(application);
        this.dao = AppDatabase.getInstance(application).appDao();
        // A single thread means queued saves and deletes run one at a time, in the order they were
        // submitted.
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * The getters query the DAO on the calling thread, not on the executor.
     */
    public final PersonalDetailResignation getPersonalDetail(int id) {
        return this.dao.findResignationByColor(id);
    }

    public final EmployerDetailResignation getEmployerDetail(int id) {
        return this.dao.findEmployerByColor(id);
    }

    public final OpeningDetailResignation getOpeningDetail(int id) {
        return this.dao.getOpeningDetailById(id);
    }

    public final BodyResignation getBody(int id) {
        return this.dao.findBodyBySelectedColor(id);
    }

    public final ClosingDetailResignation getClosingDetail(int id) {
        return this.dao.getClosingDetailResignation(id);
    }

    public final void updatePersonalDetail(PersonalDetailResignation personalDetail) {
        // Runs on the executor after any work already queued there.
        this.executor.execute(() -> this.dao.insertPersonalDetailResignation(personalDetail));
    }

    public final void updateClosingDetail(ClosingDetailResignation closingDetail) {
        this.executor.execute(() -> this.dao.saveClosingDetailResignation(closingDetail));
    }
}
