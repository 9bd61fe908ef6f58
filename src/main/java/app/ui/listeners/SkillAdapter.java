/*
 * Lists Language entries in a RecyclerView with one item_skill row each, showing the title, a
 * progress bar set to the entry's percentage and a level label for the fixed steps. Each bind
 * attaches an EditClickListener with code 1 and a LanguageDeleteListener that opens a confirmation
 * dialog; both receive this adapter and the bound language. onCreateViewHolder fills the shared
 * context and logger fields, which LanguageDeleteListener later reads from this adapter. A delete
 * click therefore needs at least one holder to have been created first.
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

import app.cv.Language;
import views.BulletItemFactory;
import app.cv.contracts.LanguageFormContract;
import app.layout.PairLayoutAdvancer;
import app.notification.image.ScreenTracker;
import app.ui.EditClickListener;
import app.viewmodel.LanguageViewModel;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SkillAdapter extends RecyclerView.Adapter {
    /**
     * Set on each onCreateViewHolder call. LanguageDeleteListener builds its dialog from this
     * value and throws if it is still null.
     */
    public Context context;
    /**
     * A new ScreenTracker is made for each created holder; LanguageDeleteListener logs through it
     * after a null check.
     */
    public ScreenTracker logger;
    /**
     * Backing list read directly by getItemCount and onBindViewHolder; no copy is made here.
     */
    public final ArrayList<Language> items;
    public final ScrollView scrollView;
    public final ConstraintLayout listLayout;
    public final LanguageFormContract callbacks;
    public final LanguageViewModel viewModel;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SkillViewHolder holder = (SkillViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "languagesList.get(position)");
        Language language = (Language) item;
        holder.titleText.setText(language.title);
        // percentage goes straight to the progress indicator, so a value of 60 sets the bar to 60
        // and, below, picks the Competent label.
        holder.progressIndicator.setProgress(language.percentage);
        // The footer shows on the final row only. GONE is set explicitly for the other rows
        // because a recycled holder may still have it visible.
        if (position == items.size() - 1) {
            holder.footerView.setVisibility(View.VISIBLE);
        } else {
            holder.footerView.setVisibility(View.GONE);
        }
        // Only the fixed progress steps have a label; other values keep the current text
        String levelText = null;
        // For example, 40 selects Beginner and 100 selects Expert; each case breaks, so only one
        // label is chosen.
        switch (language.percentage) {
            case 20:
                levelText = "Novice";
                break;
            case 40:
                levelText = "Beginner";
                break;
            case 60:
                levelText = "Competent";
                break;
            case 80:
                levelText = "Proficient";
                break;
            case 100:
                levelText = "Expert";
                break;
        }
        if (levelText != null) {
            holder.levelText.setText(levelText);
        }
        // The edit listener gets code 1; the delete listener also receives the holder.
        holder.editButton.setOnClickListener(new EditClickListener(this, language, 1));
        holder.deleteButton.setOnClickListener(new LanguageDeleteListener(this, language, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten each time a holder is created, so it holds the context of the most recent
        // parent.
        this.context = PairLayoutAdvancer.contextOf(parent, "parent", "parent.context");
        Context context = parent.getContext();
        this.logger = new ScreenTracker(context);
        View view = BulletItemFactory.inflate(parent, R.layout.item_skill, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SkillViewHolder(view);
    }

    public SkillAdapter(ArrayList<Language> items, ScrollView scrollView, ConstraintLayout listLayout, LanguageFormContract callbacks, LanguageViewModel viewModel) {
        this.items = items;
        this.scrollView = scrollView;
        this.listLayout = listLayout;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the six row views once. An id missing from item_skill makes construction throw at
     * the matching check.
     */
    public static final class SkillViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView levelText;
        public LinearProgressIndicator progressIndicator;
        public Button editButton;
        public Button deleteButton;
        public View footerView;

        public SkillViewHolder(View view) {
            super(view);
            View titleView = view.findViewById(R.id.tv_title_skill_item);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.tv_title_skill_item)");
            this.titleText = (TextView) titleView;
            View levelView = view.findViewById(R.id.tv_level_skill_item);
            Intrinsics.checkNotNullExpressionValue(levelView, "itemView.findViewById(R.id.tv_level_skill_item)");
            this.levelText = (TextView) levelView;
            View progressIndicator = view.findViewById(R.id.pi_skill_item);
            Intrinsics.checkNotNullExpressionValue(progressIndicator, "itemView.findViewById(R.id.pi_skill_item)");
            this.progressIndicator = (LinearProgressIndicator) progressIndicator;
            View editButton = view.findViewById(R.id.btn_edit_skill_item);
            Intrinsics.checkNotNullExpressionValue(editButton, "itemView.findViewById(R.id.btn_edit_skill_item)");
            this.editButton = (Button) editButton;
            View deleteButton = view.findViewById(R.id.btn_delete_skill_item);
            Intrinsics.checkNotNullExpressionValue(deleteButton, "itemView.findViewById(R.id.btn_delete_skill_item)");
            this.deleteButton = (Button) deleteButton;
            View footerView = view.findViewById(R.id.footer_skill);
            Intrinsics.checkNotNullExpressionValue(footerView, "itemView.findViewById(R.id.footer_skill)");
            this.footerView = footerView;
        }
    }
}
