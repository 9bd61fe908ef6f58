/*
 * Dispatches a click by classId to one of four actions, casting target and item to the types that
 * branch expects. The actions are: opening a cover letter in CreateCoverLetter, confirming
 * deletion of a resignation letter, starting an image pick for personal details, and finishing the
 * main activity from a dialog. Any classId other than 0, 1 or 2 takes the last branch.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateCoverLetter;
import com.talrenix.resumebuilder.professionalcv.activities.MainActivity;

import app.cv.ui.PersonalDetailsFragment;

import app.notification.image.ScreenTracker;

import app.coverletter2.CoverLetter;

import model.ResignationLetter;

import app.ui2.DeleteResignationClickListener;
import app.ui2.DialogActionListener;
import app.ui2.ResignationLettersAdapter;

import app.render.TemplateData;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener
  implements View.OnClickListener
{
  /**
   * Must match the types of target and item. For example, 0 expects a CoverLetterAdapter and a
   * CoverLetter, and a mismatch throws ClassCastException at the cast.
   */
  public final int classId;
  public final Object target;
  public final Object item;

  public DialogClickListener(Object target, Object item, int classId)
  {
          this.classId = classId;
          this.target = target;
          this.item = item;
      }

      @Override
      public final void onClick(final View view) {
          switch (this.classId) {
              case 0: {
                  final CoverLetterAdapter coverLetterAdapter = (CoverLetterAdapter) this.target;
                  final CoverLetter coverLetter = (CoverLetter) this.item;
                  Intrinsics.checkNotNullParameter(coverLetterAdapter, "this$0");
                  Intrinsics.checkNotNullParameter(coverLetter, "$coverLetter");
                  ScreenTracker dataLogger = coverLetterAdapter.dataLogger;
                  Intrinsics.checkNotNull(dataLogger);
                  dataLogger.logScreenView("cover letters adapter : cover letter clicked");
                  // As with edit, the letter id travels through the static
                  // TemplateData.selectedCoverLetterId rather than the intent.
                  TemplateData.selectedCoverLetterId = coverLetter.coverId;
                  // The activity is started through the adapter's saved context rather than the
                  // clicked view's context.
                  Context mContext = coverLetterAdapter.getContext();
                  Intent intent = new Intent(mContext, CreateCoverLetter.class);
                  coverLetterAdapter.getContext().startActivity(intent);
                  return;
              }
              case 1: {
                  final ResignationLettersAdapter resignationLettersAdapter = (ResignationLettersAdapter) this.target;
                  final ResignationLetter resignationLetter = (ResignationLetter) this.item;
                  Intrinsics.checkNotNullParameter(resignationLettersAdapter, "this$0");
                  Intrinsics.checkNotNullParameter(resignationLetter, "$resignationLetter");
                  ScreenTracker logger2 = resignationLettersAdapter.logger;
                  Intrinsics.checkNotNull(logger2);
                  logger2.logScreenView("resignation letters adapter : delete clicked");
                  Context mContext2 = resignationLettersAdapter.context;
                  // With a null context the adapter has not created a view yet; Intrinsics reports
                  // the field and the throw ends the click.
                  if (mContext2 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("context");
                      throw null;
                  }
                  // Builds the confirmation dialog inline. Feature 1 is FEATURE_NO_TITLE, which
                  // has to be requested before setContentView or the platform throws.
                  Dialog deleteDialog = new Dialog(mContext2);
                  int featureNoTitle = 1;
                  deleteDialog.requestWindowFeature(featureNoTitle);
                  int deleteLayout = R.layout.delete_file_conformation_dalog;
                  deleteDialog.setContentView(deleteLayout);
                  int btnCancelDialog = R.id.btn_cancel_rename_dialogue;
                  Button btnCancelDialog2 = (Button) deleteDialog.findViewById(btnCancelDialog);
                  int btnDialog = R.id.btn_delete_dialog;
                  Button btnDeleteDialog = (Button) deleteDialog.findViewById(btnDialog);
                  // Delete goes to DeleteResignationClickListener with the adapter, the letter and
                  // the dialog; cancel goes to DialogActionListener with the dialog and 0.
                  btnDeleteDialog.setOnClickListener(new DeleteResignationClickListener(resignationLettersAdapter, resignationLetter, deleteDialog));
                  btnCancelDialog2.setOnClickListener(new DialogActionListener(deleteDialog, 0));
                  Window dialogWindow = deleteDialog.getWindow();
                  Intrinsics.checkNotNull(dialogWindow);
                  // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height
                  // fitted to the content. The window background is then replaced with a
                  // zero-colour drawable before the dialog is shown.
                  int width = -1;
                  int height = -2;
                  dialogWindow.setLayout(width, height);
                  dialogWindow = deleteDialog.getWindow();
                  Intrinsics.checkNotNull(dialogWindow);
                  ColorDrawable transparent = new ColorDrawable(0);
                  dialogWindow.setBackgroundDrawable(transparent);
                  deleteDialog.show();
                  return;
              }
              case 2: {
                  PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment) this.target;
                  Dialog dialog2 = (Dialog) this.item;
                  int defaultValue = PersonalDetailsFragment.defaultValue;
                  Intrinsics.checkNotNullParameter(personalDetailsFragment, "this$0");
                  Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                  // The image picker opens only when WRITE_EXTERNAL_STORAGE is already granted.
                  // Otherwise the permission is requested and this click opens no picker.
                  String[] permissions = new String[1];
                  String writeStorage = "android.permission.WRITE_EXTERNAL_STORAGE";
                  permissions[0] = writeStorage;
                  if (personalDetailsFragment.hasPermissions(permissions)) {
                      Intent intent = new Intent();
                      intent.setType("image/*");
                      String str = "android.intent.action.OPEN_DOCUMENT";
                      intent.setAction(str);
                      personalDetailsFragment.pickImageLauncher.launch(intent, null);
                  }
                  else {
                      personalDetailsFragment.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
                  }
                  // The dialog is closed in both branches, after the launch request has been made.
                  dialog2.dismiss();
                  return;
              }
              default: {
                  MainActivity mainActivity = (MainActivity) this.target;
                  Dialog dialog = (Dialog) this.item;
                  int defaultFlag = MainActivity.DEFAULT_FLAG;
                  Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                  Intrinsics.checkNotNullParameter(dialog, "$dialog");
                  // finish only asks the activity to end, so the dialog can still be dismissed on
                  // the next line.
                  mainActivity.finish();
                  dialog.dismiss();
                  return;
              }
              }
      }
}
