/*
 * Confirms the deletion of one experience. A click queues an ExperienceDeleteTask on the adapter's
 * view model executor, switches the adapter's screen from list to form when its list is empty, and
 * then dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cv.Experience;
import app.viewmodel.ExperienceDeleteTask;
import app.viewmodel.SectionViewModel;

public final class ExperienceDeleteListener implements View.OnClickListener {
	
	@Override
	public final void onClick(View view)
	{
		SectionViewModel repository = this.adapter.repository;
		repository.executor.execute(new ExperienceDeleteTask(repository, this.experience));
		// The list is read right after the task is queued; when it is empty, the form is shown and
		// the list layout hidden.
		if (this.adapter.experiences.size() < 1)
		{
			this.adapter.formView.setVisibility(View.VISIBLE);
			this.adapter.listLayout.setVisibility(View.GONE);
		}

		this.dialog.dismiss();
	}
	
	public ExperienceDeleteListener(ExperienceAdapter adapter, Experience experience, Dialog dialog)
	{
		this.adapter = adapter;
		this.experience = experience;
		this.dialog = dialog;
	}
	
	
	public final ExperienceAdapter adapter;
	public final Experience experience;
	public final Dialog dialog;
}
