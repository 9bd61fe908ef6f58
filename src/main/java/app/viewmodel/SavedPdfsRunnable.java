/*
 * Runs one of four unrelated jobs chosen by kind, casting first and second to what that job needs.
 * Kind 0 deletes an achievement through its view model's DAO; kind 1 saves a resignation letter's
 * employer detail, updating it when the DAO finds an employer for the selected letter id and
 * otherwise queueing ViewModelTaskRunnable kind 2, which inserts it; kind 2 fills the saved-PDF
 * screen's list; any other kind delivers an event to the listener held as a map entry's key.
 */
package app.viewmodel;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.SavedPdfs;

import java.util.ArrayList;
import java.util.Map;

import app.cv.Achievement;
import app.cv.dao.CvDao;
import app.render.TemplateData;
import app.resume.ui.SavedPdfAdapter;
import events.Event;
import events.EventListener;
import model.EmployerDetailResignation;
import app.resignation.ResignationLetterViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SavedPdfsRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Nothing is checked here; a first or second of the wrong type for kind fails with
     * ClassCastException once run casts it.
     */
    public SavedPdfsRunnable(Object first, Object second, int i2) {
        this.kind = i2;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AchievementViewModel achievementViewModel = (AchievementViewModel) this.first;
                Achievement achievement = (Achievement) this.second;
                Intrinsics.checkNotNullParameter(achievementViewModel, "this$0");
                Intrinsics.checkNotNullParameter(achievement, "$achievement");
                achievementViewModel.dao.deleteAchievement(achievement);
                return;
            }
            case 1: {
                ResignationLetterViewModel resignationLetterViewModel = (ResignationLetterViewModel) this.first;
                EmployerDetailResignation employerDetailResignation = (EmployerDetailResignation) this.second;
                Intrinsics.checkNotNullParameter(resignationLetterViewModel, "this$0");
                Intrinsics.checkNotNullParameter(employerDetailResignation, "$employerDetailResignation");
                CvDao cvDao = resignationLetterViewModel.dao;
                // The selected letter id is a static field read at run time, so its value at
                // execution, not at submission, picks update or insert.
                if (cvDao.findEmployerByColor(TemplateData.selectedResignationLetterId) != null) {
                    resignationLetterViewModel.dao.updateEmployerDetailResignation(employerDetailResignation);
                } else {
                    // Kind 2 of ViewModelTaskRunnable inserts the detail, so together the two
                    // branches give update-or-insert; the insert is queued, not run within this
                    // call.
                    resignationLetterViewModel.executor.execute(new ViewModelTaskRunnable(
                            resignationLetterViewModel, employerDetailResignation,
                            2));
                }
                return;
            }
            case 2: {
                // This branch touches views, so unlike the DAO branches it has to run on the UI
                // thread.
                final ArrayList filesList = (ArrayList) this.first;
                final SavedPdfs savedPdfs = (SavedPdfs) this.second;
                final int defaultValue = SavedPdfs.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(filesList, "$filesList");
                Intrinsics.checkNotNullParameter(savedPdfs, "this$0");
                final int animationId = R.id.animation_empty;
                // Both findCachedView results are null-checked, so a layout missing either view
                // fails here with an exception before the adapter is built.
                final LottieAnimationView lottieAnimationView = (LottieAnimationView) savedPdfs.findCachedView(animationId);
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "animation_empty");
                final int recyclerId = R.id.recyclerview_savedPdfs;
                final RecyclerView recyclerView = (RecyclerView) savedPdfs.findCachedView(recyclerId);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerview_savedPdfs");
                // The adapter gets the file list and both views, and is then attached with a
                // vertical, non-reversed LinearLayoutManager.
                final SavedPdfAdapter adapter = new SavedPdfAdapter(filesList, lottieAnimationView, recyclerView);
                ((RecyclerView) savedPdfs.findCachedView(recyclerId)).setLayoutManager(new LinearLayoutManager(savedPdfs, 1, false));
                ((RecyclerView) savedPdfs.findCachedView(recyclerId)).setAdapter(adapter);
                // An empty list shows the empty animation and hides the list, so exactly one of the
                // two views is shown.
                if (filesList.isEmpty()) {
                    ((LottieAnimationView) savedPdfs.findCachedView(animationId)).setVisibility(View.VISIBLE);
                    ((RecyclerView) savedPdfs.findCachedView(recyclerId)).setVisibility(View.GONE);
                } else {
                    ((LottieAnimationView) savedPdfs.findCachedView(animationId)).setVisibility(View.GONE);
                    ((RecyclerView) savedPdfs.findCachedView(recyclerId)).setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                // The entry's key is cast to EventListener and receives the event on the thread
                // running this task; a key of another type throws ClassCastException.
                Map.Entry entry = (Map.Entry) this.first;
                Event event = (Event) this.second;
                ((EventListener) entry.getKey()).onEvent(event);
                return;
            }
        }
    }
}
