/*
 * Click handler whose behavior depends on the case index given at construction; the owner object
 * is cast to the screen type that case expects. Case 0 switches a CertificationFragment from its
 * saved list to the entry form and scrolls the form to the top. Case 1 logs a save click on a
 * PdfViewActivity and opens a save-file dialog. Any other index starts SavedPdfs from Settings and
 * logs that click. The owner must be of the type matching the index, or the cast throws
 * ClassCastException on the first click.
 */
package app.cv.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.notification.image.ScreenTracker;
import app.resume.ui.MultiActionClickListener;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;
import com.talrenix.resumebuilder.professionalcv.activities.SavedPdfs;
import com.talrenix.resumebuilder.professionalcv.activities.Settings;
import com.google.android.material.textfield.TextInputEditText;

public final class ActionClickListener
  implements View.OnClickListener
{
  /**
   * Selects the branch in onClick and never changes, so each button that needs a different
   * behavior gets its own instance.
   */
  public final int caseIndex;
  public final Object owner;
  
  public ActionClickListener(Object paramObject, int paramInt)
  {
    this.caseIndex = paramInt;
    this.owner = paramObject;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    switch (this.caseIndex)
    {
    default: 
      Settings localSettings = (Settings)this.owner;
      localSettings.startActivity(new Intent(localSettings, SavedPdfs.class));
      ScreenTracker localSettingsTracker = localSettings.analytics;
      localSettingsTracker.logScreenView("settings screen : saved pdfs clicked");
      return;
    case 1: 
      PdfViewActivity localPdfViewActivity = (PdfViewActivity)this.owner;
      ScreenTracker localScreenTracker = localPdfViewActivity.analytics;
      localScreenTracker.logScreenView("pdf view screen : save clicked");
      // In the dialog, Save gets a ProjectEditListener (case 1) bound to the file-name field and
      // the activity, and Cancel gets a MultiActionClickListener (case 3) bound to the dialog.
      Dialog localDialog = new Dialog(localPdfViewActivity);
      // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
      // the dialog throws.
      localDialog.requestWindowFeature(1);
      localDialog.setContentView(R.layout.save_file_dialog);
      Button localSaveButton = (Button)localDialog.findViewById(R.id.btnSaveFileDialogue);
      Button localButton = (Button)localDialog.findViewById(R.id.btnCancelSaveFileDialogue);
      TextInputEditText localTextInputEditText = (TextInputEditText)localDialog.findViewById(R.id.etFileName);
      localSaveButton.setOnClickListener(new ProjectEditListener(localTextInputEditText, localPdfViewActivity, 1));
      localButton.setOnClickListener(new MultiActionClickListener(localDialog, 3));
      Window localWindow = localDialog.getWindow();
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and its
      // height fits the content. The transparent ColorDrawable then replaces the default window
      // background.
      localWindow.setLayout(-1, -2);
      localWindow = localDialog.getWindow();
      localWindow.setBackgroundDrawable(new ColorDrawable(0));
      localDialog.show();
      return;
    case 0: 
      // Hides the saved-certificate list and shows the form. fullScroll(33) uses View.FOCUS_UP, so
      // the form opens at its top.
      CertificationFragment localCertificationFragment = (CertificationFragment)this.owner;
      ((ConstraintLayout)localCertificationFragment.findCachedView(R.id.cl_certificate_list)).setVisibility(View.GONE);
      ((ScrollView)localCertificationFragment.findCachedView(R.id.scrollView_form_certification)).setVisibility(View.VISIBLE);
      ((ScrollView)localCertificationFragment.findCachedView(R.id.scrollView_form_certification)).fullScroll(33);
      return;
    }
  }
}
