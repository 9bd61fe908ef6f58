/*
 * One click listener serves three screens, and the action code given at construction picks which
 * one. The code also fixes the types that owner and payload are cast to. Action 0 logs the event
 * and hands the project to the adapter's editor. Action 1 shares a saved PDF through a
 * FileProvider URI and a chooser. Any other code fills the portfolio link fields with a GitHub
 * preset and closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.Project;
import app.cv.ui.PortfolioFragment;
import app.notification.image.ScreenTracker;
import app.resume.ui.SavedPdfAdapter;

import java.io.File;

public final class ActionClickListener2 implements View.OnClickListener {
  /**
   * Selects the branch in onClick: 0, 1, or anything else. A mismatch between this code and the
   * real types of owner and payload shows up only on click, as a ClassCastException.
   */
  public final int action;
  public final Object owner;
  public final Object payload;

  public ActionClickListener2(Object owner, Object payload, int action) {
    this.action = action;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    switch(action) {
      case 0:
        ProjectAdapter projectAdapter = (ProjectAdapter)owner;
        Project project = (Project)payload;
        {
          ScreenTracker logger = projectAdapter.logger;
          logger.logScreenView("cv project adapter : edit clicked");
          projectAdapter.editor.onEditClick(project);
        }
        break;
      case 1:
        SavedPdfAdapter savedPdfAdapter = (SavedPdfAdapter)owner;
        File file = (File)payload;
        {
          ScreenTracker logger = savedPdfAdapter.logger;
          logger.logScreenView("saved adapter : share clicked");
          Intent intent = new Intent("android.intent.action.SEND");
          // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK. It is needed because the
          // adapter's stored Context may not be an Activity.
          intent.setFlags(268435456);
          Context context = savedPdfAdapter.context;
          // FileProvider.getUriForFile throws IllegalArgumentException if the authority or the
          // file's directory is not configured for a provider.
          Uri uri = FileProvider.getUriForFile(context, "com.talrenix.resumebuilder.professionalcv.provider", file);
          intent.putExtra("android.intent.extra.STREAM", uri);
          // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
          // content URI without storage access.
          intent.addFlags(1);
          intent.setType("*/pdf");
          context = savedPdfAdapter.context;
          context.startActivity(Intent.createChooser(intent, "Share File Via"));
        }
        break;
      default:
        PortfolioFragment portfolioFragment = (PortfolioFragment)owner;
        Dialog dialog = (Dialog)payload;
        {
          ((ImageView)portfolioFragment.findCachedView(R.id.ivlinktype)).setImageResource(R.drawable.ic_github);
          ((MaterialAutoCompleteTextView)portfolioFragment.findCachedView(R.id.tv_link_type)).setText("GitHub");
          ((MaterialAutoCompleteTextView)portfolioFragment.findCachedView(R.id.tv_link_type)).setError(null);
          ((TextInputEditText)portfolioFragment.findCachedView(R.id.etLinkPortfolio)).setText("https://github.com/");
          ((TextInputEditText)portfolioFragment.findCachedView(R.id.etLinkPortfolio)).requestFocus(4);
          EditText editText = (TextInputEditText)portfolioFragment.findCachedView(R.id.etLinkPortfolio);
          Editable text = ((TextInputEditText)portfolioFragment.findCachedView(R.id.etLinkPortfolio)).getText();
          // Put the cursor after the prefilled link.
          editText.setSelection(text.length());
          // Dismissed last, so the preset is already in the fields when the dialog closes.
          dialog.dismiss();
        }
    }

  }
}
