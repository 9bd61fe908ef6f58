/*
 * Runs when the delete button of a cover-letter confirmation dialog is pressed. It queues six jobs
 * keyed to the letter, one on the adapter's repository executor and five on its local store
 * executor, and then closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import app.task.CoverLetterViewModel;
import app.task.CvTemplateTask;
import app.task.CvUpdateTask;
import app.task.DeleteClosingDetailTask;
import app.task.DeleteExperienceTask;
import app.task.DeletePromotionTask;
import app.task.DetailsViewModel;
import app.task.FileListRunnable;

import app.coverletter2.CoverLetter;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteClickListener
  implements View.OnClickListener
{
  public final CoverLetterAdapter adapter;
  public final CoverLetter coverLetter;
  public final Dialog dialog;

  public ConfirmDeleteClickListener(CoverLetterAdapter adapter, CoverLetter coverLetter, Dialog dialog)
  {
    this.adapter = adapter;
    this.coverLetter = coverLetter;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    CoverLetter coverLetter = this.coverLetter;
    CoverLetterAdapter adapter = this.adapter;
    Dialog dialog = this.dialog;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(coverLetter, "$coverLetter");
    Intrinsics.checkNotNullParameter(dialog, "$dialog");
    CoverLetterViewModel repository = adapter.repository;
    // Throws NullPointerException if the adapter has no repository, before any job is queued.
    Objects.requireNonNull(repository);
    repository.executor.execute(new FileListRunnable(repository, coverLetter, 0));
    DetailsViewModel localStore = adapter.localStore;
    // Every job receives the letter's coverId, read again from the letter before each submission,
    // along with the same trailing 0.
    int coverId = coverLetter.coverId;
    localStore.executor.execute(new CvUpdateTask(localStore, coverId, 0));
    localStore = adapter.localStore;
    coverId = coverLetter.coverId;
    localStore.executor.execute(new CvTemplateTask(localStore, coverId, 0));
    localStore = adapter.localStore;
    coverId = coverLetter.coverId;
    localStore.executor.execute(new DeleteClosingDetailTask(localStore, coverId, 0));
    localStore = adapter.localStore;
    coverId = coverLetter.coverId;
    localStore.executor.execute(new DeletePromotionTask(localStore, coverId, 0));
    localStore = adapter.localStore;
    coverId = coverLetter.coverId;
    localStore.executor.execute(new DeleteExperienceTask(localStore, coverId, 0));
    // Dismissal does not wait for the queued jobs, which have only been handed to their executors.
    dialog.dismiss();
  }
}
