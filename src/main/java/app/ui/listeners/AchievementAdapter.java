/*
 * Binds a list of Achievement objects to RecyclerView rows inflated from item_achievement. Each
 * row shows a title and description, and its edit and delete buttons get listener objects that
 * receive this adapter and the row's achievement. onCreateViewHolder stores the parent's Context
 * and a new ScreenTracker in public fields, so those fields stay null until the first row is
 * created. Listeners that read them rely on that order. The constructor keeps its five arguments
 * as public fields, four of them under two names each.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import listeners.AchievementActions;
import app.cv.Achievement;
import app.notification.image.ScreenTracker;
import app.viewmodel.AchievementViewModel;

public final class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.AchievementViewHolder> {

    /**
     * logger and tracker always point to the same ScreenTracker, and both are replaced each time a
     * view holder is created.
     */
    public ScreenTracker logger;
    public Context context;

    public final ArrayList<Achievement> items;
    public final ScrollView scrollView;
    public final ConstraintLayout footer;
    public final AchievementActions callbacks;
    public final AchievementViewModel viewModel;
    public ScreenTracker tracker;
    public final AchievementActions listener;
    public final AchievementViewModel dataSource;
    public final ArrayList<Achievement> achievements;
    public final ConstraintLayout placeholder;

    /**
     * The list is stored by reference, so items and achievements are the caller's own list, and
     * rows reflect whatever it holds when a bind runs.
     */
    public AchievementAdapter(
            ArrayList<Achievement> achievementList,
            ScrollView scrollView,
            ConstraintLayout footer,
            AchievementActions callbacks,
            AchievementViewModel viewModel
    ) {
        items = achievementList;
        this.scrollView = scrollView;
        this.footer = footer;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.listener = callbacks;
        this.dataSource = viewModel;
        this.achievements = achievementList;
        this.placeholder = footer;
    }

    @NonNull
    @NotNull
    @Override
    public AchievementViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Each new holder overwrites context and logger, so click listeners read whichever ones
        // were built most recently.
        context = parent.getContext();
        logger = new ScreenTracker(parent.getContext());
        tracker = logger;

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_achievement, parent, false);

        return new AchievementViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AchievementViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() - 1, so get stays in range while
        // the list is not changed without a notify call.
        Achievement achievement = items.get(position);
        holder.title.setText(achievement.title);
        holder.description.setText(achievement.description);

        // Only the last row shows the footer spacer.
        if (position == items.size() - 1)
            holder.footer.setVisibility(View.VISIBLE);
        else
            holder.footer.setVisibility(View.GONE);

        // New listeners are made on every bind, so a recycled holder's buttons act on the
        // achievement bound to it now, not on an earlier one. For example, with 3 items only
        // position 2 shows the footer.
        holder.editButton.setOnClickListener(new AchievementFileClickListener(this, achievement, 0));
        holder.deleteButton.setOnClickListener(new AchievementLinkClickListener(this, achievement, 0));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets values.
     */
    public static final class AchievementViewHolder extends RecyclerView.ViewHolder  {

        public TextView title, description;
        public Button editButton;
        public Button deleteButton;
        public View footer;

        public AchievementViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title_achievement_item);
            description = itemView.findViewById(R.id.tv_detail_achievement_item);
            editButton = itemView.findViewById(R.id.btn_edit_achievement_item);
            deleteButton = itemView.findViewById(R.id.btn_delete_achievement_item);
            footer = itemView.findViewById(R.id.footer_achievement);
        }
    }
}
