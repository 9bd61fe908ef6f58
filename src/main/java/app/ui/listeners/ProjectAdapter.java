/*
 * Shows Project entries in a RecyclerView, one item_project row each, with title, detail and link
 * text. Binding hides the link when it is empty, shows a footer only under the last item, and
 * attaches an ActionClickListener2 for edit and a ProjectDeleteClickListener2 for delete. Holder
 * creation sets the shared context and logger fields that those listeners read later, so both stay
 * null until the first row is created.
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

import app.cv.Project;
import app.notification.image.ScreenTracker;
import app.viewmodel.LanguageListViewModel;
import views.BulletItemFactory;
import app.layout.PairLayoutAdvancer;
import callbacks.ProjectEditor;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectAdapter extends RecyclerView.Adapter {
    /**
     * The adapter reads this list directly, so getItemCount and binding see changes at once, but
     * rows only redraw after the adapter is notified.
     */
    public final ArrayList<Project> projectList;
    public final ScrollView scrollView;
    public final ConstraintLayout listLayout;
    public final ProjectEditor editor;
    /**
     * Set on every onCreateViewHolder call from the parent. The delete listener reads it and
     * throws if it is still null.
     */
    public Context context;
    public final LanguageListViewModel viewModel;

    /**
     * Replaced with a new ScreenTracker for each created holder, so every listener logs through
     * whichever instance was made last.
     */
    public ScreenTracker logger;

    public ProjectAdapter(ArrayList<Project> projectList, ScrollView scrollView2, ConstraintLayout listLayout2, ProjectEditor editor2, LanguageListViewModel languageListViewModel) {
        this.projectList = projectList;
        this.scrollView = scrollView2;
        this.listLayout = listLayout2;
        this.editor = editor2;
        this.viewModel = languageListViewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        this.context = PairLayoutAdvancer.contextOf(parent, "parent", "parent.context");
        Context context2 = parent.getContext();
        this.logger = new ScreenTracker(context2);
        View view = BulletItemFactory.inflate(parent, R.layout.item_project, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProjectViewHolder projectViewHolder = (ProjectViewHolder) holder;
        Object obj = this.projectList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "projectList.get(position)");
        Project project2 = (Project) obj;
        projectViewHolder.titleView.setText(project2.title);
        projectViewHolder.detailView.setText(project2.detail);
        projectViewHolder.linkView.setText(project2.link);
        // The footer shows only at the last position: with 3 projects, position 2 shows it and
        // positions 0 and 1 hide it. Both states are set because holders are recycled.
        if (i == this.projectList.size() - 1) {
            projectViewHolder.footerView.setVisibility(View.VISIBLE);
        } else {
            projectViewHolder.footerView.setVisibility(View.GONE);
        }
        // The link is tested by length, so it must be non-null; a link of only spaces has a length
        // above 0 and stays visible.
        if (project2.link.length() == 0) {
            projectViewHolder.linkView.setVisibility(View.GONE);
        } else {
            projectViewHolder.linkView.setVisibility(View.VISIBLE);
        }

        // New listeners are made on every bind so they capture the Project at this position, not
        // one from an earlier bind of the recycled holder.
        projectViewHolder.editButton.setOnClickListener(new ActionClickListener2(this, project2, 0));
        projectViewHolder.deleteButton.setOnClickListener(new ProjectDeleteClickListener2(this, project2, projectViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.projectList.size();
    }

    public static final class ProjectViewHolder extends RecyclerView.ViewHolder {
        public TextView detailView;
        public TextView linkView;
        public Button deleteButton;
        public TextView titleView;
        public Button editButton;
        public View footerView;

        /**
         * Looks up the six child views once per holder; a layout missing any id throws at its null
         * check when the holder is created.
         */
        public ProjectViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tv_title_project_item);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_title_project_item)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_detail_project_item);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_detail_project_item)");
            this.detailView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.tv_project_link);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_project_link)");
            this.linkView = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.btn_edit_project_item);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.btn_edit_project_item)");
            this.editButton = (Button) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.btn_delete_project_item);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.\u2026.btn_delete_project_item)");
            this.deleteButton = (Button) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.footer_project);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.footer_project)");
            this.footerView = findViewById6;
        }
    }
}
