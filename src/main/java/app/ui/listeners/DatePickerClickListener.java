/*
 * Dispatches a click to one of six actions selected by the action code; the single target object
 * is cast to the type that branch needs. Codes 0 and 2 dismiss a dialog, 1 opens the date picker
 * for the certification date field, and 3 finishes the cover letters screen. Code 4 shares the
 * current PDF through a content URI. Any other code opens the template categories screen from
 * settings.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CoverLetters;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;
import com.talrenix.resumebuilder.professionalcv.activities.Settings;
import com.talrenix.resumebuilder.professionalcv.activities.TemplateCategories;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.cv.ui.CertificationFragment;
import app.notification.image.ScreenTracker;

import java.io.File;

public final class DatePickerClickListener implements View.OnClickListener {
	
	@Override
	public final void onClick(View param1View)
	{
		// Codes 0 to 4 have their own branches; every other value runs the settings branch.
		switch (this.action)
		{
			case 0:
			{
				Dialog dialog = (Dialog) this.target;
				dialog.dismiss();
				break;
			}
			case 1:
			{
				CertificationFragment fragment = (CertificationFragment) this.target;
				// The date field is looked up through the fragment's view cache and handed to its
				// picker, which receives the field to fill.
				MaterialAutoCompleteTextView dateView = (MaterialAutoCompleteTextView) fragment.findCachedViewById(R.id.tvDate);
				fragment.showDatePicker(dateView);
				break;
			}
			case 2:
			{
				AppCompatDialog alertDialog = (AlertDialog) this.target;
				alertDialog.dismiss();
				break;
			}
			case 3:
			{
				Activity activity = (CoverLetters) this.target;
				activity.finish();
				break;
			}
			case 4:
			{
				PdfViewActivity activity = (PdfViewActivity) this.target;
				ScreenTracker screenTracker = activity.analytics;
				screenTracker.logScreenView("pdf view screen : share clicked");
				// Builds a send intent that carries the file at activity.pdfPath as a content URI
				// from FileProvider, instead of a raw file path.
				Intent intent = new Intent("android.intent.action.SEND");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("android.intent.extra.STREAM",
						FileProvider.getUriForFile(activity, "com.talrenix.resumebuilder.professionalcv.provider", new File(activity.pdfPath)));
				// The read grant lets the app chosen in the chooser open that content URI.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setType("*/pdf");
				// The chooser shows the app picker with this title each time, rather than reusing
				// a default app.
				activity.startActivity(Intent.createChooser(intent, "Share File Via"));
				break;
			}
			default:
			{
				Settings settings = (Settings) this.target;
				Intent intent = new Intent(settings, TemplateCategories.class);
				// The selected template and the "use" value for "icon" travel as extras; the
				// screen view is logged after the activity starts.
				intent.putExtra("template", settings.selectedTemplate);
				intent.putExtra("icon", "use");
				settings.startActivity(intent);
				ScreenTracker screenTracker = settings.analytics;
				screenTracker.logScreenView("settings screen : templates clicked");
				break;
			}
		}

	}
	
	public DatePickerClickListener(Object target, int action)
	{
		this.action = action;
		this.target = target;
	}
	
	
	public final int action;
	public final Object target;
}
