/*
 * Binds a list of Interest objects to RecyclerView rows inflated from item_interest. Each row
 * shows the title, a footer on the last row, and edit and delete buttons. onCreateViewHolder
 * stores the parent's context and a new ScreenTracker in public fields.
 * InterestDeleteClickListener reads both of them at click time to log the click and build its
 * confirmation dialog. The constructor's list, scroll view, footer, callbacks and view model are
 * kept as public fields, three of them also under a second name.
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

import app.cv.contracts.InterestActions;
import app.cv.Interest;
import app.notification.image.ScreenTracker;
import app.viewmodel.AwardViewModel;

public final class InterestAdapter extends RecyclerView.Adapter<InterestAdapter.InterestViewHolder> {
    public Context context;
    /**
     * Replaced on each onCreateViewHolder call; it is null until the first holder is created.
     */
    public ScreenTracker logger;

    public final ArrayList<Interest> items;
    public final ScrollView scrollView;
    public final ConstraintLayout footer;
    public final InterestActions callbacks;
    public final AwardViewModel viewModel;
    /**
     * Holds the same AwardViewModel as viewModel.
     */
    public final AwardViewModel dataSource;
    /**
     * Holds the same list as items; the constructor does not copy it.
     */
    public final ArrayList<Interest> interests;
    /**
     * Holds the same layout as footer.
     */
    public final ConstraintLayout placeholder;

    public InterestAdapter(
            ArrayList<Interest> interestList,
            ScrollView scrollView,
            ConstraintLayout footer,
            InterestActions callbacks,
            AwardViewModel viewModel
    ) {
        items = interestList;
        this.scrollView = scrollView;
        this.footer = footer;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.dataSource = viewModel;
        this.interests = interestList;
        this.placeholder = footer;
    }

    @NonNull
    @NotNull
    @Override
    public InterestViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Overwritten for every new holder, so listeners use the context from the latest parent.
        context = parent.getContext();
        logger = new ScreenTracker(parent.getContext());

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_interest, parent, false);

        return new InterestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull InterestViewHolder holder, int position) {
        Interest interest = items.get(position);
        // For example, with one interest, position 0 equals size - 1, so that single row shows the
        // footer.
        holder.title.setText(interest.title);

        // Only the last row shows the footer spacer.
        if (position == items.size() - 1)
            holder.footer.setVisibility(View.VISIBLE);
        else
            holder.footer.setVisibility(View.GONE);

        // Both listeners are rebuilt on each bind so they refer to the interest now in this
        // holder. The delete listener is also given the holder.
        holder.editButton.setOnClickListener(new MultiClickListener(this, interest, 0));
        holder.deleteButton.setOnClickListener(new InterestDeleteClickListener(this, interest, holder));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the row's views once, when the row is inflated.
     */
    public static final class InterestViewHolder extends RecyclerView.ViewHolder  {

        public TextView title;
        public Button editButton;
        public Button deleteButton;
        public View footer;

        public InterestViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title_interest_item);
            editButton = itemView.findViewById(R.id.btn_edit_interest_item);
            deleteButton = itemView.findViewById(R.id.btn_delete_interest_item);
            footer = itemView.findViewById(R.id.footer_interest);
        }
    }
}
