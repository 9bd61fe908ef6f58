/*
 * Handles the delete icon on a cover-letter row by logging the click and building a confirmation
 * dialog. The dialog's delete button gets a ConfirmDeleteClickListener holding the adapter, the
 * letter and the dialog. Its cancel button gets an ActionClickListener with classId 0, which
 * dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.talrenix.resumebuilder.professionalcv.R;

import app.notification.image.ScreenTracker;

import app.coverletter2.CoverLetter;

import app.pdf.DialogTextHelper;
import app.pdf.UiHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener
  implements View.OnClickListener
{
  public final CoverLetterAdapter adapter;
  public final CoverLetter coverLetter;

  public DeleteClickListener(CoverLetterAdapter adapter, CoverLetter coverLetter)
  {
    this.adapter = adapter;
    this.coverLetter = coverLetter;
  }

  @Override
  public final void onClick(View view)
  {
    CoverLetter coverLetter = this.coverLetter;
    CoverLetterAdapter adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(coverLetter, "$coverLetter");
    ScreenTracker dataLogger = adapter.dataLogger;
    Intrinsics.checkNotNull(dataLogger);
    dataLogger.logScreenView("cover letters adapter : delete clicked");
    // The dialog is built on the adapter's saved context, so getContext throws if no view holder
    // has been created yet.
    Dialog deleteDialog = new Dialog(adapter.getContext());
    int deleteLayout = R.layout.delete_file_conformation_dalog;
    int btnCancelDialog = R.id.btn_cancel_rename_dialogue;
    Button btnCancelDialog2 = (Button) DialogTextHelper.setupDialogView(deleteDialog, 1, deleteLayout, btnCancelDialog);
    int btnDialog = R.id.btn_delete_dialog;
    Button btnDeleteDialog = (Button) deleteDialog.findViewById(btnDialog);
    btnDeleteDialog.setOnClickListener(new ConfirmDeleteClickListener(adapter, coverLetter, deleteDialog));
    btnCancelDialog2.setOnClickListener(new ActionClickListener(deleteDialog, 0));
    Window dialogWindow = deleteDialog.getWindow();
    Intrinsics.checkNotNull(dialogWindow);
    // A width of -1 is MATCH_PARENT and a height of -2 is WRAP_CONTENT, so the dialog spans the
    // window's width and is only as tall as its content.
    int width = -1;
    int height = -2;
    dialogWindow.setLayout(width, height);
    dialogWindow = deleteDialog.getWindow();
    Intrinsics.checkNotNull(dialogWindow);
    int transparentColor = 0;
    UiHelper.showWindowDialog(transparentColor, dialogWindow, deleteDialog);
  }
}
