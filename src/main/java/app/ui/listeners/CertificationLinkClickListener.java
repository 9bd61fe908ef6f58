/*
 * Handles a click in one of two ways chosen by type. With 0, target is an EducationAdapter and
 * argument a Certification. The click is logged and a delete-confirmation dialog is built: its
 * delete button runs CertificationDeleteListener with the adapter, certification and dialog, and
 * its cancel button only dismisses the dialog. With any other value, target is a PortfolioFragment
 * and argument a Dialog: another preset link type and URL are filled into the link fields, the
 * cursor moves to the end, and the dialog closes.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.Certification;
import app.cv.ui.PortfolioFragment;
import app.notification.image.ScreenTracker;

public final class CertificationLinkClickListener implements View.OnClickListener {
   // Selects which of the click actions below this listener performs.
   public final int type;
   public final Object target;
   public final Object argument;

   public CertificationLinkClickListener(Object target, Object argument, int type) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      switch (type) {
      case 0: {
         EducationAdapter adapter = (EducationAdapter) this.target;
         Certification certification = (Certification) this.argument;
         ScreenTracker logger = adapter.logger;
         logger.logScreenView("cv certification adapter : delete clicked");
         Context context = adapter.context;
         // Uses the context the adapter saved when it last created a view holder.
         Dialog dialog = new Dialog(context);
         // Android requires window features to be requested before setContentView, so this call
         // must stay above it.
         dialog.requestWindowFeature(1);
         dialog.setContentView(R.layout.delete_file_conformation_dalog);
         Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancel_rename_dialogue);
         ((Button) dialog.findViewById(R.id.btn_delete_dialog)).setOnClickListener(new CertificationDeleteListener(adapter, certification, dialog));
         // Type 0 of SettingsDialogClickListener casts its target to Dialog and only dismisses it.
         cancelButton.setOnClickListener(new SettingsDialogClickListener(dialog, 0));
         Window window = dialog.getWindow();
         // -1 and -2 are the LayoutParams values for match-parent width and wrap-content height,
         // so the dialog spans the window width and is only as tall as its content.
         window.setLayout(-1, -2);
         window = dialog.getWindow();
         // Color 0 is fully transparent, so the default window background does not show behind the
         // dialog layout.
         window.setBackgroundDrawable(new ColorDrawable(0));
         dialog.show();
         return;
      }
      default: {
         PortfolioFragment fragment = (PortfolioFragment) this.target;
         Dialog dialog = (Dialog) this.argument;
         ((ImageView) fragment.findCachedViewById(R.id.ivlinktype)).setImageResource(R.drawable.ic_insta);
         ((MaterialAutoCompleteTextView) fragment.findCachedViewById(R.id.tv_link_type)).setText("Instagram");
         ((MaterialAutoCompleteTextView) fragment.findCachedViewById(R.id.tv_link_type)).setError(null);
         ((TextInputEditText) fragment.findCachedViewById(R.id.etLinkPortfolio)).setText("https://instagram.com/");
         ((TextInputEditText) fragment.findCachedViewById(R.id.etLinkPortfolio)).requestFocus(4);
         EditText linkInput = (TextInputEditText) fragment.findCachedViewById(R.id.etLinkPortfolio);
         // Taken after setText, so the selection index equals the new URL's length.
         Editable linkText = ((TextInputEditText) fragment.findCachedViewById(R.id.etLinkPortfolio)).getText();
         // Places the cursor after the prefilled link.
         linkInput.setSelection(linkText.length());
         // Dismissed only after the fields are set.
         dialog.dismiss();
         return;
      }
      }
   }
}
