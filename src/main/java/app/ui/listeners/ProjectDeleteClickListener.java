/*
 * Confirms the deletion of one project from a dialog. It hands the removal to the view model's
 * executor, then, if the adapter's list is empty, hides the list and shows the entry form again.
 * Finally it closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cv.Project;
import app.viewmodel.LanguageListViewModel;
import app.viewmodel.DeferredAction;

public final class ProjectDeleteClickListener implements View.OnClickListener {
   public final ProjectAdapter projectAdapter;
   public final Project project;
   public final Dialog dialog;

   public ProjectDeleteClickListener(ProjectAdapter projectAdapter, Project project, Dialog dialog) {
      this.projectAdapter = projectAdapter;
      this.project = project;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      ProjectAdapter adapter = this.projectAdapter;
      Project project = this.project;
      Dialog dialog = this.dialog;
      LanguageListViewModel viewModel = adapter.viewModel;
      // The removal runs later on the executor thread, with code 1 choosing the DeferredAction's
      // operation. The size check below reads the adapter's list on this thread.
      viewModel.executor.execute(new DeferredAction(viewModel, project, 1));
      // Show the form again once no projects are left.
      if (adapter.projectList.size() < 1) {
         adapter.scrollView.setVisibility(View.VISIBLE);
         adapter.listLayout.setVisibility(View.GONE);
      }

      // Runs whether or not the list was empty.
      dialog.dismiss();
   }
}
