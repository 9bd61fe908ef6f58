/*
 * Shows a list of Skill entries in a RecyclerView. Each row shows the title, a progress bar set to
 * the percentage, a level label for the exact steps 20 to 100, and edit and delete buttons. Rows
 * are inflated from item_skill, and their views are held by SkillViewHolder. The list is the
 * caller's ArrayList, read by position on every bind, so the item count follows whatever that list
 * holds. The constructor stores the scroll view, placeholder and view model, each under two field
 * names.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.cv.Skill;
import app.notification.image.ScreenTracker;
import app.viewmodel.SkillViewModel;
import listeners.SkillListener;
import app.layout.PairLayoutAdvancer;
import views.BulletItemFactory;

import java.util.ArrayList;

public final class SkillsAdapter
extends RecyclerView.Adapter {
    /**
     * The caller's list is kept by reference. Changes made to it show only after the matching
     * RecyclerView notify call.
     */
    public final ArrayList<Skill> skills;
    public final ScrollView scrollView;
    public final ConstraintLayout placeholder;
    /**
     * Assigned in onCreateViewHolder, so it is null until the first holder is created and replaced
     * with each new holder. The same holds for logger.
     */
    public Context context;
    public final SkillListener host;
    public ScreenTracker logger;
    public final SkillViewModel dataSource;
    /**
     * The same object as dataSource. formView and listLayout likewise alias scrollView and
     * placeholder.
     */
    public final SkillViewModel repository;
    public final ScrollView formView;
    public final ConstraintLayout listLayout;

    @Override
    public int getItemCount() {
        return this.skills.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each holder creation resets the adapter-wide context and logger. The logger takes the
        // parent's own context.
        this.context = PairLayoutAdvancer.contextOf(viewGroup, "parent", "parent.context");
        Context parentContext = viewGroup.getContext();
        this.logger = new ScreenTracker(parentContext);
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = BulletItemFactory.inflate(viewGroup, R.layout.item_skill, viewGroup, false);
        return new SkillViewHolder(view);
    }

    public SkillsAdapter(ArrayList<Skill> skills, ScrollView scrollView, ConstraintLayout placeholder, SkillListener host, SkillViewModel dataSource) {
        this.skills = skills;
        this.scrollView = scrollView;
        this.placeholder = placeholder;
        this.host = host;
        this.dataSource = dataSource;
        this.repository = dataSource;
        this.formView = scrollView;
        this.listLayout = placeholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SkillViewHolder holder = (SkillViewHolder) viewHolder;
        Skill skill = this.skills.get(position);
        holder.titleView.setText(skill.title);
        holder.progressBar.setProgress(skill.percentage);
        // Only the last row shows its footer.
        holder.footer.setVisibility(position == this.skills.size() - 1 ? View.VISIBLE : View.GONE);
        // Only the exact values 20, 40, 60, 80 and 100 set a label. For example, 50 matches none
        // and leaves levelView's text as it was.
        int percentage = skill.percentage;
        if (percentage == 20) {
            holder.levelView.setText("Novice");
        } else if (percentage == 40) {
            holder.levelView.setText("Beginner");
        } else if (percentage == 60) {
            holder.levelView.setText("Competent");
        } else if (percentage == 80) {
            holder.levelView.setText("Proficient");
        } else if (percentage == 100) {
            holder.levelView.setText("Expert");
        }
        // New listeners are attached on every bind, replacing the ones set when this holder showed
        // an earlier row. The edit listener gets code 1, and the delete listener also gets the
        // holder.
        holder.editButton.setOnClickListener(new CvItemClickListener(this, skill, 1));
        holder.deleteButton.setOnClickListener(new SkillDeleteClickListener(this, skill, holder));
    }

    public static final class SkillViewHolder
    extends RecyclerView.ViewHolder {
        public Button deleteButton;
        public View footer;
        public LinearProgressIndicator progressBar;
        public TextView levelView;
        public Button editButton;
        public TextView titleView;

        /**
         * Each view is looked up once per holder here, so binding does no findViewById calls.
         */
        public SkillViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tv_title_skill_item);
            this.levelView = (TextView) view.findViewById(R.id.tv_level_skill_item);
            this.progressBar = (LinearProgressIndicator) view.findViewById(R.id.pi_skill_item);
            this.editButton = (Button) view.findViewById(R.id.btn_edit_skill_item);
            this.deleteButton = (Button) view.findViewById(R.id.btn_delete_skill_item);
            this.footer = view.findViewById(R.id.footer_skill);
        }
    }
}
