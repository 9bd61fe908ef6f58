/*
 * Asks for confirmation before a project is deleted. A tap logs the click, then opens a dialog
 * built from the adapter's context. The dialog's delete button gets a ProjectDeleteClickListener
 * and its cancel button a DialogClickListener with action 0.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import app.cv.Project;
import app.notification.image.ScreenTracker;
import app.pdf.DialogTextHelper;
import app.pdf.UiHelper;

import com.talrenix.resumebuilder.professionalcv.R;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectDeleteClickListener2 implements View.OnClickListener {
    public final Project project;
    public final ProjectAdapter adapter;
    public final ProjectAdapter.ProjectViewHolder holder;

    public ProjectDeleteClickListener2(ProjectAdapter adapter, Project project, ProjectAdapter.ProjectViewHolder holder) {
        this.adapter = adapter;
        this.project = project;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ProjectAdapter this$0 = this.adapter;
        Project project = this.project;
        ProjectAdapter.ProjectViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(project, "$project");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The adapter's logger and context are only set once a holder has been created; if either
        // is still null, this method throws.
        ScreenTracker screenTracker = this$0.logger;
        Intrinsics.checkNotNull(screenTracker);
        screenTracker.logScreenView("cv project adapter : delete clicked");
        Context context = this$0.context;
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            // The helper is passed the dialog, feature 1, the confirmation layout and the cancel
            // button id, and its result is used as the cancel button.
            Button btnCancel = (Button) DialogTextHelper.setupDialogView(dialog, 1, R.layout.delete_file_conformation_dalog, R.id.btn_cancel_rename_dialogue);
            
             // Set up the confirm delete button listener
            Button btnConfirmDelete = (Button) dialog.findViewById(R.id.btn_delete_dialog);
            // Receives the adapter, the project and the dialog.
            btnConfirmDelete.setOnClickListener(new ProjectDeleteClickListener(this$0, project, dialog));
            
            btnCancel.setOnClickListener(new DialogClickListener(dialog, 0));

           
            Window window3 = dialog.getWindow();
            Intrinsics.checkNotNull(window3);
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; the same window is then
            // handed to UiHelper.showWindowDialog with 0, together with the dialog.
            window3.setLayout(-1, -2);
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            UiHelper.showWindowDialog(0, window2, dialog);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
