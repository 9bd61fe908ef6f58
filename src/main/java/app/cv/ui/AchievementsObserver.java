/*
 * Reacts to each newly emitted achievement list by switching the achievement screen between its
 * entry form and its list, then rebuilding the list's adapter. The owning fragment's achievements
 * field is replaced by ListMerger's result for the old and new lists. The adapter is built only
 * from a copy of the emitted list. It also receives the form, the list layout, the fragment and
 * its view model, so it can switch views and act on items itself.
 */
package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;
import java.util.List;

import app.database.observers.ListMerger;
import app.ui.listeners.AchievementAdapter;
import app.viewmodel.AchievementViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AchievementsObserver implements Observer {
    public final AchievementFragment owner;

    public AchievementsObserver(AchievementFragment achievementFragment) {
        this.owner = achievementFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AchievementFragment owner = this.owner;
        // The emitted value is cast without a check, so anything but a List throws
        // ClassCastException here.
        List achievements = (List) obj;
        owner.achievements = ListMerger.merge(owner.achievements, achievements);
        // Show the list when there are achievements, otherwise the empty form
        if (!achievements.isEmpty()) {
            ((ScrollView) owner.findCachedView(R.id.scrollView_form_achievement)).setVisibility(View.GONE);
            ((ConstraintLayout) owner.findCachedView(R.id.cl_achievement_list)).setVisibility(View.VISIBLE);
            ((Button) owner.findCachedView(R.id.btnCancelAchievement)).setVisibility(View.VISIBLE);
        } else {
            ((ScrollView) owner.findCachedView(R.id.scrollView_form_achievement)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) owner.findCachedView(R.id.cl_achievement_list)).setVisibility(View.GONE);
            ((Button) owner.findCachedView(R.id.btnCancelAchievement)).setVisibility(View.GONE);
        }
        // The ArrayList constructor copies the elements, so the adapter does not hold the emitted
        // list object itself.
        ArrayList items = new ArrayList<>(achievements);
        ScrollView form = (ScrollView) owner.findCachedView(R.id.scrollView_form_achievement);
        ConstraintLayout listLayout = (ConstraintLayout) owner.findCachedView(R.id.cl_achievement_list);
        AchievementViewModel viewModel = owner.achievementViewModel;
        // If the view model was never assigned, the Kotlin runtime throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achievementViewModel");
            throw null;
        }
        AchievementAdapter adapter = new AchievementAdapter(items, form, listLayout, owner, viewModel);
        ((RecyclerView) owner.findCachedView(R.id.recyclerview_achievement)).setAdapter(adapter);
    }
}
