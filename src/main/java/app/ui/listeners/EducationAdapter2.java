/*
 * Shows a list of Education entries in a RecyclerView, one item_education row each, with course,
 * institute, a date range and edit and delete buttons. onCreateViewHolder inflates a row and
 * caches its child views in EducationViewHolder, and onBindViewHolder fills them from
 * educationList at the given position. The list, the scroll view, the list layout and the view
 * model are public fields. EducationDeleteListener uses them to queue deletes and to switch the
 * screen to the form once the list is empty.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import callbacks.EducationListener;
import app.cv.Education;
import app.notification.image.ScreenTracker;
import app.viewmodel.EducationViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class EducationAdapter2 extends RecyclerView.Adapter {
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row is created
     * and afterwards holds the latest parent's context.
     */
    public Context context;
    /**
     * Replaced by a new ScreenTracker each time a row is created.
     */
    public ScreenTracker analytics;
    /**
     * Backs both the item count and every bound row; positions index straight into it, so changes
     * to it need a matching adapter notification.
     */
    public final ArrayList<Education> educationList;
    /**
     * Together with listLayout, toggled by EducationDeleteListener when the list has no items
     * left.
     */
    public final ScrollView scrollView;
    public final ConstraintLayout listLayout;
    public final EducationListener itemActions;
    /**
     * Receives the delete task that EducationDeleteListener queues on its executor.
     */
    public final EducationViewModel educationViewModel;

    public EducationAdapter2(ArrayList<Education> arrayList, ScrollView scrollView, ConstraintLayout constraintLayout, EducationListener itemActions, EducationViewModel educationViewModel) {
        this.educationList = arrayList;
        this.scrollView = scrollView;
        this.listLayout = constraintLayout;
        this.itemActions = itemActions;
        this.educationViewModel = educationViewModel;
    }

    @Override
    public int getItemCount() {
        return this.educationList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EducationViewHolder educationViewHolder = (EducationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(educationViewHolder, "holder");
        Object item = this.educationList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "educationList.get(position)");
        Education education = (Education) item;
        educationViewHolder.courseText.setText(education.title);
        educationViewHolder.instituteText.setText(education.institute);
        String startDate = education.startDate;
        String endDate = education.endDate;
        // An empty end date is shown as Present; for example, start S and end "" format to (S -
        // Present). endDate must be non-null, since equals is called on it.
        if (endDate.equals("")) {
            endDate = "Present";
        }
        TextView textView = educationViewHolder.dateText;
        String format = String.format("(%s - %s)", Arrays.copyOf(new Object[]{startDate, endDate}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        // Only the last row shows its footer: with three items, position 2 shows it and positions
        // 0 and 1 hide it. GONE is used so the hidden footer takes no space.
        if (position == this.educationList.size() - 1) {
            educationViewHolder.footer.setVisibility(View.VISIBLE);
        } else {
            educationViewHolder.footer.setVisibility(View.GONE);
        }
        // Both listeners are reattached on every bind, so a recycled holder acts on the education
        // it now shows and not on an earlier one. Each listener gets the adapter and that
        // education.
        educationViewHolder.editButton.setOnClickListener(new ItemActionClickListener(this, education, 0));
        educationViewHolder.deleteButton.setOnClickListener(new ItemOptionClickListener(this, education, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        this.context = context;
        Context trackerContext = viewGroup.getContext();
        this.analytics = new ScreenTracker(trackerContext);
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_education, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new EducationViewHolder(view);
    }

    /**
     * Looks up each child view once per holder, so binding only sets text, visibility and
     * listeners. A missing id makes the null check throw when the holder is created.
     */
    public static final class EducationViewHolder extends RecyclerView.ViewHolder {
        public final TextView courseText;
        public final TextView instituteText;
        public final TextView dateText;
        public final Button editButton;
        public final Button deleteButton;
        public final View footer;

        public EducationViewHolder(View view) {
            super(view);
            View courseView = view.findViewById(R.id.tv_course_education_item);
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
            View footerView = view.findViewById(R.id.footer_education);
            Intrinsics.checkNotNullExpressionValue(footerView, "itemView.findViewById(R.id.footer_education)");
            this.footer = footerView;
        }
    }
}
