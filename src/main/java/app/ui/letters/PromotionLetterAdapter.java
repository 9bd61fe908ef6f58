package app.ui.letters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.image.ScreenTracker;
import app.ui.listeners.ExperienceClickListener;
import app.ui.listeners.ItemOptionClickListener;

import callbacks.CvActions;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;

import promotion.PromotionLetter;

import viewmodel.PromotionLetterViewModel;
import viewmodel.PromotionViewModel;

/**
 * RecyclerView adapter for the saved promotion letters. Each row opens, edits, generates or
 * deletes its letter.
 */
public final class PromotionLetterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<PromotionLetter> letters;
    public final PromotionViewModel promotionViewModel;
    public final PromotionLetterViewModel viewModel;
    public final CvActions listener;
    /**
     * Set on each onCreateViewHolder and read by the row listeners.
     */
    public Context context;
    public ScreenTracker logger;

    public PromotionLetterAdapter(ArrayList<PromotionLetter> letters, PromotionViewModel promotionViewModel, PromotionLetterViewModel viewModel, CvActions listener) {
        this.letters = letters;
        this.promotionViewModel = promotionViewModel;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context and logger are replaced for every new row, so listeners on earlier rows read the
        // latest ones.
        this.context = parent.getContext();
        this.logger = new ScreenTracker(this.context);
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_cover, parent, false);
        return new PromotionLetterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PromotionLetterViewHolder holder = (PromotionLetterViewHolder) viewHolder;
        // Only the last position shows the footer; with a single letter, row 0 shows it.
        holder.footer.setVisibility(position == this.letters.size() - 1 ? View.VISIBLE : View.GONE);
        PromotionLetter promotionLetter = this.letters.get(position);
        if (promotionLetter.name.length() > 0) {
            holder.name.setText(promotionLetter.name);
        }
        // The row and its edit icon both get kind 1, so tapping either does the same.
        holder.layout.setOnClickListener(new ItemOptionClickListener(this, promotionLetter, 1));
        holder.editIcon.setOnClickListener(new ItemOptionClickListener(this, promotionLetter, 1));
        // The lambda captures the letter bound at this position; binding the holder again replaces
        // the listener.
        holder.generateButton.setOnClickListener(view -> {
            this.logger.logScreenView("promotion letters adapter : generate clicked");
            this.listener.onGenerate(promotionLetter.promotionId);
        });
        holder.deleteIcon.setOnClickListener(new ExperienceClickListener(this, promotionLetter, 1));
    }

    @Override
    public int getItemCount() {
        return this.letters.size();
    }

    /**
     * Holds the views of one item_cover row.
     */
    public static final class PromotionLetterViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ConstraintLayout layout;
        public final ImageView editIcon;
        public final ImageView deleteIcon;
        public final Button generateButton;
        public final View footer;

        /**
         * Each view is looked up once per holder, so binding does not search the view tree again.
         */
        public PromotionLetterViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.tv_cover_name);
            this.layout = itemView.findViewById(R.id.cl_cover);
            this.editIcon = itemView.findViewById(R.id.iv_edit_cover);
            this.deleteIcon = itemView.findViewById(R.id.iv_del_cover);
            this.generateButton = itemView.findViewById(R.id.btnGenerateItemCover);
            this.footer = itemView.findViewById(R.id.footer_covers);
        }
    }
}
