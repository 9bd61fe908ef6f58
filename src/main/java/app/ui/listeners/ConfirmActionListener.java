/*
 * Runs one of two confirmed actions, chosen by the action code passed to the constructor. The
 * target, extra and dialog fields are untyped and are cast inside each branch, so the caller must
 * pass objects that match the code. Action 0 queues the deletion of a skill on the adapter's view
 * model executor and dismisses the dialog. Any other code picks a free file name next to the given
 * destination, shows a progress indicator and starts a background save thread.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import app.cv.Skill;
import app.task.DeferredActionRunnable;
import app.tasks.LoadingActivity;
import app.viewmodel.EducationSkillTask;
import app.viewmodel.SkillViewModel;

import java.io.File;

public final class ConfirmActionListener implements View.OnClickListener {
	
	@Override
	public final void onClick(View param1View)
	{
		// Only 0 has its own branch; every other value, not just 1, falls to the default branch.
		switch (this.action)
		{
			case 0:
			{
				SkillsAdapter adapter = (SkillsAdapter) this.target;
				Skill skill = (Skill) this.extra;
				Dialog skillDialog = (Dialog) this.dialog;
				SkillViewModel repository = adapter.repository;
				// The deletion is handed to the executor; when the adapter's skill list is found
				// empty, the form is shown and the list layout hidden.
				repository.executor.execute(new EducationSkillTask(repository, skill, 1));
				if (adapter.skills.size() < 1)
				{
					adapter.formView.setVisibility(View.VISIBLE);
					adapter.listLayout.setVisibility(View.GONE);
				}
				skillDialog.dismiss();
				break;
			}
			default:
			{
				PdfViewActivity activity = (PdfViewActivity) this.target;
				File[] destination = (File[]) this.extra;
				AppCompatDialog alertDialog = (AlertDialog) this.dialog;
				LoadingActivity.showProgress(activity, null, 1, null);
				String absolutePath = destination[0].getAbsolutePath();
				String lookupPath = destination[0].getAbsolutePath();
				// The extension keeps its dot: "/docs/cv.pdf" gives ".pdf". The file name must
				// contain a dot, because both substring calls here depend on the index that
				// lastIndexOf returns.
				String extension = absolutePath.substring(lookupPath.lastIndexOf("."));
				String fileName = destination[0].getName();
				int dotIndex = fileName.lastIndexOf('.');
				String baseFileName = destination[0].getName();
				String baseName = baseFileName.substring(0, dotIndex);
				// Appends an increasing counter to the name until no file with that name exists.
				int i = 0;
				do
				{
					i++;
					String currentPath = destination[0].getAbsolutePath();
					String currentName = destination[0].getName();
					// Trace for "/docs/cv.pdf": i=1 gives "/docs/cv(1).pdf"; if that exists, the
					// name "cv(1).pdf" is replaced by "cv(2)", giving "/docs/cv(2).pdf".
					// String.replace swaps every occurrence of the current name anywhere in the
					// path.
					String newPath = currentPath.replace(currentName, baseName + "(" + i + ")") + extension;
					destination[0] = new File(newPath);
				} while (destination[0].exists());
				// The same one-element array goes to the runnable, so it receives the final unused
				// name; code 2 selects its action.
				DeferredActionRunnable saveTask = new DeferredActionRunnable(activity, destination, 2);
				new Thread(saveTask).start();
				alertDialog.dismiss();
				break;
			}
		}

	}
	
	/**
	 * Keeps the four references as given; their types are checked only by the casts in onClick.
	 */
	public ConfirmActionListener(Object target, Object extra, Dialog dialog, int action)
	{
		this.action = action;
		this.target = target;
		this.extra = extra;
		this.dialog = dialog;
	}
	
	
	public final int action;
	public final Object target;
	public final Object extra;
	public final Object dialog;
}
