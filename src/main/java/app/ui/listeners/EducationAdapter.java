/*
 * Shows a list of Certification items in a RecyclerView, with one item_education row per entry
 * showing name, organization and date. Each bind attaches fresh edit and delete listeners that
 * carry this adapter and the bound certification. Those listeners reach back into the adapter's
 * public fields: the list, the scroll view and list layout to swap when the list empties, the
 * callbacks and the view model. context and logger are filled in by onCreateViewHolder, so code
 * that reads them relies on at least one holder having been created.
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

import app.cv.Certification;
import views.BulletItemFactory;
import app.cv.contracts.CertificationFormContract;
import app.layout.PairLayoutAdvancer;
import app.notification.image.ScreenTracker;
import app.viewmodel.CertificationViewModel;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EducationAdapter extends RecyclerView.Adapter {
    /**
     * Replaced with a new ScreenTracker on every onCreateViewHolder call, and stays null until the
     * first row is created.
     */
    public ScreenTracker logger;
    public Context context;
    /**
     * Backing list used by reference; getItemCount and binding read it directly, so changes made
     * through it reach the screen only after the adapter is notified.
     */
    public final ArrayList<Certification> items;
    public final ScrollView scrollView;
    public final ConstraintLayout listLayout;
    public final CertificationFormContract callbacks;
    public final CertificationViewModel viewModel;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EducationViewHolder holder = (EducationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "certificationList[position]");
        Certification certification = (Certification) item;
        holder.courseText.setText(certification.name);
        holder.instituteText.setText(certification.organization);
        holder.dateText.setText(certification.date);
        // Only the last row shows its footer. With 3 items, position 2 gets VISIBLE while
        // positions 0 and 1 get GONE. The else branch is needed because holders are recycled and
        // could otherwise keep a footer made visible for an earlier last row.
        if (position == items.size() - 1) {
            holder.footerView.setVisibility(View.VISIBLE);
        } else {
            holder.footerView.setVisibility(View.GONE);
        }
        // New listeners are created on every bind, so a recycled holder acts on the certification
        // it now shows rather than the one it held before; both listeners use action code 0.
        holder.editButton.setOnClickListener(new CertificationActionListener(this, certification, 0));
        holder.deleteButton.setOnClickListener(new CertificationLinkClickListener(this, certification, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context through PairLayoutAdvancer.contextOf; the value is
        // overwritten each time a holder is created.
        context = PairLayoutAdvancer.contextOf(parent, "parent", "parent.context");
        Context context = parent.getContext();
        logger = new ScreenTracker(context);
        View view = BulletItemFactory.inflate(parent, R.layout.item_education, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new EducationViewHolder(view);
    }

    public EducationAdapter(ArrayList<Certification> items, ScrollView scrollView, ConstraintLayout listLayout, CertificationFormContract callbacks, CertificationViewModel viewModel) {
        this.items = items;
        this.scrollView = scrollView;
        this.listLayout = listLayout;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list gives zero rows.
        return items.size();
    }

    /**
     * Looks up the six row views once per holder, so binding does not search the layout again.
     */
    public static final class EducationViewHolder extends RecyclerView.ViewHolder {
        public TextView courseText;
        public TextView instituteText;
        public TextView dateText;
        public Button editButton;
        public Button deleteButton;
        public View footerView;

        public EducationViewHolder(View view) {
            super(view);
            View courseView = view.findViewById(R.id.tv_course_education_item);
            // Each lookup is checked, so a row layout missing one of these ids makes holder
            // creation throw at that check.
            Intrinsics.checkNotNullExpressionValue(courseView, "itemView.findViewById(R.…tv_course_education_item)");
            this.courseText = (TextView) courseView;
            View instituteView = view.findViewById(R.id.tv_institute_education_item);
            Intrinsics.checkNotNullExpressionValue(instituteView, "itemView.findViewById(R.…institute_education_item)");
            this.instituteText = (TextView) instituteView;
            View dateView = view.findViewById(R.id.tv_education_date);
            Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.id.tv_education_date)");
            this.dateText = (TextView) dateView;
            View editView = view.findViewById(R.id.btn_edit_education_item);
            Intrinsics.checkNotNullExpressionValue(editView, "itemView.findViewById(R.….btn_edit_education_item)");
            this.editButton = (Button) editView;
            View deleteView = view.findViewById(R.id.btn_delete_education_item);
            Intrinsics.checkNotNullExpressionValue(deleteView, "itemView.findViewById(R.…tn_delete_education_item)");
            this.deleteButton = (Button) deleteView;
            View footer = view.findViewById(R.id.footer_education);
            Intrinsics.checkNotNullExpressionValue(footer, "itemView.findViewById(R.id.footer_education)");
            this.footerView = footer;
        }
    }
}
