/*
 * Handles the confirm button of the delete-education dialog. It queues a delete for one Education
 * on the adapter's view model, swaps the screen to the form when the adapter's list is empty, and
 * closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cv.Education;
import app.viewmodel.EducationSkillTask;
import app.viewmodel.EducationViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class EducationDeleteListener implements View.OnClickListener {
    public final EducationAdapter2 adapter;
    public final Education education;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        EducationAdapter2 educationAdapter = this.adapter;
        Education education = this.education;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(educationAdapter, "this$0");
        Intrinsics.checkNotNullParameter(education, "$education");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        EducationViewModel educationViewModel = educationAdapter.educationViewModel;
        Objects.requireNonNull(educationViewModel);
        // The delete runs as EducationSkillTask with code 0 on the view model's executor, so it
        // may complete after this method returns. Nothing here removes the entry from
        // educationList or notifies the adapter.
        educationViewModel.executor.execute(new EducationSkillTask(educationViewModel, education, 0));
        // With no items left, the scroll view becomes visible and the list layout is hidden.
        if (educationAdapter.educationList.size() < 1) {
            educationAdapter.scrollView.setVisibility(View.VISIBLE);
            educationAdapter.listLayout.setVisibility(View.GONE);
        }
        // Dismissed last on both paths, whether or not the list was empty.
        dialog.dismiss();
    }

    public EducationDeleteListener(EducationAdapter2 educationAdapter, Education education, Dialog dialog) {
        this.adapter = educationAdapter;
        this.education = education;
        this.dialog = dialog;
    }
}
