/*
 * Handles the confirm tap on the delete dialog for one resignation letter. It removes the letter
 * through the adapter's ResignationViewModel, then queues five more tasks on the adapter's
 * ResignationLetterViewModel executor, each keyed by the letter's resignationId, and finally
 * closes the dialog. All of this work goes to executors, so onClick returns at once and the dialog
 * closes without waiting for any task to finish.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import app.repository.ClearResignationDataTask;
import app.repository.DeleteResignationTask;
import app.resignation.ResignationLetterViewModel;
import app.resignation.ResignationViewModel;

import app.task.UiActionRunnable;
import app.viewmodel.IndexedRefreshTask;
import app.viewmodel.IndexedTask;
import app.viewmodel.IndexedTaskTwo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import model.ResignationLetter;

public final class DeleteResignationClickListener implements View.OnClickListener {
    /**
     * The dialog is closed once every task has been queued. The view models used for deletion are
     * not held here; they are read from the adapter field when the tap happens.
     */
    public final Dialog dialog;
    public final ResignationLettersAdapter adapter;
    public final ResignationLetter letter;

    public DeleteResignationClickListener(ResignationLettersAdapter adapter, ResignationLetter letter, Dialog dialog) {
        this.adapter = adapter;
        this.letter = letter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ResignationLettersAdapter this$0 = adapter;
        ResignationLetter $resignationLetter = letter;
        Dialog $dialog = dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($resignationLetter, "$resignationLetter");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        // The letter row goes to the dao as the whole object, not by id, and runs on this view
        // model's own executor. It is queued separately from the five id-based tasks that follow.
        ResignationViewModel repository = this$0.repository;
        Objects.requireNonNull(repository);
        repository.executor.execute(() -> repository.dao.deleteResignationLetter($resignationLetter));
        ResignationLetterViewModel itemRepository = this$0.itemRepository;
        int l = $resignationLetter.resignationId;
        // Each of the next five tasks gets only the item view model and the resignationId, never
        // the letter object. They are submitted to one executor in this order, and the trailing 1
        // is passed to the three indexed task classes as they require.
        itemRepository.executor.execute(new DeleteResignationTask(itemRepository, l));
        ResignationLetterViewModel itemRepository_2 = this$0.itemRepository;
        int l_2 = $resignationLetter.resignationId;
        itemRepository_2.executor.execute(new IndexedTask(itemRepository_2, l_2, 1));
        ResignationLetterViewModel itemRepository_3 = this$0.itemRepository;
        int l_3 = $resignationLetter.resignationId;
        itemRepository_3.executor.execute(new IndexedRefreshTask(itemRepository_3, l_3, 1));
        ResignationLetterViewModel itemRepository_4 = this$0.itemRepository;
        int l_4 = $resignationLetter.resignationId;
        itemRepository_4.executor.execute(new ClearResignationDataTask(itemRepository_4, l_4));
        ResignationLetterViewModel itemRepository_5 = this$0.itemRepository;
        int l_5 = $resignationLetter.resignationId;
        itemRepository_5.executor.execute(new IndexedTaskTwo(itemRepository_5, l_5, 1));
        // Dismissing does not wait for the queued tasks, so the list may still show the letter
        // briefly after the dialog closes.
        $dialog.dismiss();
    }
}
