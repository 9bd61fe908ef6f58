/*
 * Handles a click in one of two ways chosen by type. With 0, target is an EducationAdapter and
 * argument a Certification: the click is logged and the certification goes to the adapter's
 * callbacks.onEdit. With any other value, target is a PortfolioFragment and argument a Dialog: the
 * link-type icon, label and URL field are prefilled, then the dialog is dismissed. The casts are
 * unchecked, so a type that does not match the objects passed throws ClassCastException at click
 * time.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.Certification;
import app.cv.ui.PortfolioFragment;
import app.notification.image.ScreenTracker;

public final class CertificationActionListener implements View.OnClickListener {
   // Selects which of the click actions below this listener performs.
   public final int type;
   /**
    * Typed as Object so one class can serve both branches, which cast it back.
    */
   public final Object target;
   public final Object argument;

   public CertificationActionListener(Object target, Object argument, int type) {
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
         // The logger is read from the adapter when the click happens, not when the listener is
         // built.
         ScreenTracker logger = adapter.logger;
         logger.logScreenView("cv certification adapter : edit clicked");
         adapter.callbacks.onEdit(certification);
         return;
      }
      default: {
         PortfolioFragment fragment = (PortfolioFragment) this.target;
         Dialog dialog = (Dialog) this.argument;
         ((ImageView) fragment.findCachedViewById(R.id.ivlinktype)).setImageResource(R.drawable.ic_pinterest);
         ((MaterialAutoCompleteTextView) fragment.findCachedViewById(R.id.tv_link_type)).setText("Pinterest");
         ((MaterialAutoCompleteTextView) fragment.findCachedViewById(R.id.tv_link_type)).setError(null);
         ((TextInputEditText) fragment.findCachedViewById(R.id.etLinkPortfolio)).setText("https://pinterest.com/");
         ((TextInputEditText) fragment.findCachedViewById(R.id.etLinkPortfolio)).requestFocus(4);
         EditText linkInput = (TextInputEditText) fragment.findCachedViewById(R.id.etLinkPortfolio);
         // Read after setText, so its length is that of the prefilled URL and the cursor lands at
         // its end.
         Editable linkText = ((TextInputEditText) fragment.findCachedViewById(R.id.etLinkPortfolio)).getText();
         // Places the cursor after the prefilled link.
         linkInput.setSelection(linkText.length());
         // Dismissed last, so the fields are already filled when the dialog closes.
         dialog.dismiss();
         return;
      }
      }
   }
}
