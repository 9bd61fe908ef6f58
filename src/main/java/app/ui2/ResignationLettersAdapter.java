/*
 * A RecyclerView adapter that shows resignation letters from a list owned by the caller, one
 * item_cover row per letter. onCreateViewHolder inflates the row and also stores the parent's
 * Context and a new ScreenTracker in adapter fields, which the click listeners read later.
 * onBindViewHolder fills in the name and attaches four listeners to each row, each built from this
 * adapter and the bound letter. The delete and generate listeners reach the view models and
 * CvActions through the adapter's public fields.
 */
package app.ui2;

import app.resignation.ResignationLetterViewModel;
import app.resignation.ResignationViewModel;

import android.view.LayoutInflater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.image.ScreenTracker;
import app.ui.DialogClickListener;
import app.ui.listeners.MultiClickListener;

import com.talrenix.resumebuilder.professionalcv.R;


import kotlin.jvm.internal.Intrinsics;

import callbacks.CvActions;

import java.util.ArrayList;

import model.ResignationLetter;

public final class ResignationLettersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is kept by reference and read live by getItemCount and binding, so the owner must
     * notify the adapter after changing it.
     */
    public final ArrayList<ResignationLetter> letters;
    public final ResignationViewModel repository;
    public final ResignationLetterViewModel itemRepository;
    public final CvActions listener;
    /**
     * context and logger start null and are replaced with the parent's values on every
     * onCreateViewHolder call. Listeners that read them throw if a tap arrives before any row
     * exists.
     */
    public Context context;
    public ScreenTracker logger;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResignationLetterViewHolder holder_2 = (ResignationLetterViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder_2, "holder");
        // Only the last row shows the footer. For a list of 3, position 2 shows it while positions
        // 0 and 1 hide it. Both branches are needed because holders are reused across positions.
        if (position == letters.size() - 1) {
            holder_2.footer.setVisibility(View.VISIBLE);
        } else {
            holder_2.footer.setVisibility(View.GONE);
        }
        ResignationLetter resignationLetter = letters.get(position);
        Intrinsics.checkNotNullExpressionValue(resignationLetter, "resignationLettersList[position]");
        ResignationLetter resignationLetter_2 = resignationLetter;
        // An empty name skips setText entirely.
        if (resignationLetter_2.name.length() > 0) {
            holder_2.coverName.setText(resignationLetter_2.name);
        }
        // New listener objects are created on every bind, so each one captures the letter now at
        // this position. The trailing 1 and 0 select branches inside the shared listener classes.
        holder_2.coverLayout.setOnClickListener(new MultiClickListener(this, resignationLetter_2, 1));
        holder_2.editIcon.setOnClickListener(new EditResignationClickListener(this, resignationLetter_2));
        holder_2.generateButton.setOnClickListener(new GenerateOrCameraClickListener(this, resignationLetter_2, 0));
        holder_2.deleteIcon.setOnClickListener(new DialogClickListener(this, resignationLetter_2, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder overwrites the shared context and creates a fresh ScreenTracker.
        this.context = parent.getContext();
        this.logger = new ScreenTracker(parent.getContext());
        // Inflating with attachToRoot false lets the RecyclerView add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cover, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ResignationLetterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return letters.size();
    }

    /**
     * Nothing is copied; all four arguments are stored as given.
     */
    public ResignationLettersAdapter(ArrayList<ResignationLetter> letters, ResignationViewModel repository, ResignationLetterViewModel itemRepository, CvActions listener) {
        this.letters = letters;
        this.repository = repository;
        this.itemRepository = itemRepository;
        this.listener = listener;
    }

    /**
     * Finds the six row views once per inflated row. Each lookup is checked for null, so a layout
     * that lacks any of these ids fails while the holder is being built rather than at bind time.
     */
    public static final class ResignationLetterViewHolder extends RecyclerView.ViewHolder {
        public TextView coverName;
        public Button generateButton;
        public ImageView deleteIcon;
        public ConstraintLayout coverLayout;
        public View footer;
        public ImageView editIcon;

        public ResignationLetterViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tv_cover_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_cover_name)");
            this.coverName = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.btnGenerateItemCover);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.btnGenerateItemCover)");
            this.generateButton = (Button) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.cl_cover);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.cl_cover)");
            this.coverLayout = (ConstraintLayout) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.iv_del_cover);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.iv_del_cover)");
            this.deleteIcon = (ImageView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.iv_edit_cover);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.iv_edit_cover)");
            this.editIcon = (ImageView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.footer_covers);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.footer_covers)");
            this.footer = findViewById6;
        }
    }
}
