/*
 * Handles a click by running one of seven actions chosen by the action code; the target object is
 * cast to the type each branch needs. The branches dismiss dialogs, toggle the education end-date
 * layout, set a language level, reset the project form, generate a promotion letter PDF on a
 * background thread, or open the in-app purchase screen from the splash screen.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreatePromotionLetter;
import com.talrenix.resumebuilder.professionalcv.activities.InAppActivity;
import com.talrenix.resumebuilder.professionalcv.activities.SplashScreen;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.ui.EducationFragment;
import app.cv.ui.LanguageFragment;
import app.cv.ui.ProjectFragment;
import app.notification.image.ScreenTracker;
import app.tasks.SavePromotionLetterTask;

import app.render.TemplateData;

import viewmodel.PromotionLetterViewModel;

import promotion.BodyPromotion;
import promotion.ClosingDetailPromotion;
import promotion.CompanyDetailPromotion;
import promotion.EmployeeDetailPromotion;
import promotion.OpeningDetailPromotion;
import promotion.PromotionTemplateModel;

import java.io.File;
import java.util.Objects;

public final class GenerateButtonListener implements View.OnClickListener {
	
	@Override
	public final void onClick(View param1View)
	{
		// Codes 0 to 5 have their own branches; every other value runs the splash screen branch.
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
				EducationFragment fragment = (EducationFragment) this.target;
				// While the studying box is checked, the end-date layout is made INVISIBLE rather
				// than GONE, so it keeps its space in the layout.
				boolean checked = ((CheckBox) fragment.findCachedViewById(R.id.cbStudying)).isChecked();
				((LinearLayout) fragment.findCachedViewById(R.id.layEnd)).setVisibility(checked ? View.INVISIBLE : View.VISIBLE);
				break;
			}
			case 2:
			{
				LanguageFragment fragment = (LanguageFragment) this.target;
				// Stores 80 as the selected level, animates the skills layout, then passes purple
				// for the first four color arguments and gray for the fifth, with the label
				// "Proficient".
				fragment.selectedLevel = 80;
				fragment.animateSkillsLayout();
				fragment.setSkillLevelColors(ContextCompat.getColor(fragment.requireActivity(), R.color.purple_200),
						ContextCompat.getColor(fragment.requireActivity(), R.color.purple_200),
						ContextCompat.getColor(fragment.requireActivity(), R.color.purple_200),
						ContextCompat.getColor(fragment.requireActivity(), R.color.purple_200),
						ContextCompat.getColor(fragment.requireActivity(), R.color.graycolor), "Proficient");
				break;
			}
			case 3:
			{
				ProjectFragment fragment = (ProjectFragment) this.target;
				fragment.projects.size();
				((ScrollView) fragment.findCachedViewById(R.id.scrollView_form_projects)).setVisibility(View.GONE);
				((ConstraintLayout) fragment.findCachedViewById(R.id.cl_project_list)).setVisibility(View.VISIBLE);
				// The save button is switched back to "Save" only when its text reads "Update";
				// any other text is left unchanged.
				if (Objects.equals(((Button) fragment.findCachedViewById(R.id.btnSaveProject)).getText(), "Update"))
				{
					((Button) fragment.findCachedViewById(R.id.btnSaveProject)).setText("Save");
				}
				((TextInputEditText) fragment.findCachedViewById(R.id.etTitle)).setError(null);
				((TextInputEditText) fragment.findCachedViewById(R.id.etDesc)).setError(null);
				((TextInputEditText) fragment.findCachedViewById(R.id.etLink)).setError(null);
				Editable titleText = ((TextInputEditText) fragment.findCachedViewById(R.id.etTitle)).getText();
				if (titleText != null)
				{
					titleText.clear();
				}
				Editable descText = ((TextInputEditText) fragment.findCachedViewById(R.id.etDesc)).getText();
				if (descText != null)
				{
					descText.clear();
				}
				Editable linkText = ((TextInputEditText) fragment.findCachedViewById(R.id.etLink)).getText();
				if (linkText != null)
				{
					linkText.clear();
				}
				// hideKeyboard is called once for each of the three fields, with the fragment's
				// activity.
				FragmentActivity titleActivity = fragment.requireActivity();
				TextInputEditText titleField = (TextInputEditText) fragment.findCachedViewById(R.id.etTitle);
				fragment.hideKeyboard(titleActivity, titleField);
				FragmentActivity descActivity = fragment.requireActivity();
				TextInputEditText descField = (TextInputEditText) fragment.findCachedViewById(R.id.etDesc);
				fragment.hideKeyboard(descActivity, descField);
				FragmentActivity linkActivity = fragment.requireActivity();
				TextInputEditText linkField = (TextInputEditText) fragment.findCachedViewById(R.id.etLink);
				fragment.hideKeyboard(linkActivity, linkField);
				break;
			}
			case 4:
			{
				AppCompatDialog alertDialog = (AlertDialog) this.target;
				alertDialog.dismiss();
				break;
			}
			case 5:
			{
				CreatePromotionLetter activity = (CreatePromotionLetter) this.target;
				ScreenTracker screenTracker = activity.screenTracker;
				screenTracker.logScreenView("create promotion letter screen : generate clicked");
				PromotionLetterViewModel companyModel = activity.promotionLetterViewModel;
				// Each section is looked up by TemplateData.selectedPromotionLetterId; a missing one is replaced by an
				// empty placeholder so the template always gets all five parts.
				CompanyDetailPromotion savedCompany = companyModel.getCompanyDetail(TemplateData.selectedPromotionLetterId);
				CompanyDetailPromotion companyDetail = savedCompany == null
						? new CompanyDetailPromotion(0, "", "", "", "", "", "", "", null, 256) : savedCompany;
				PromotionLetterViewModel employeeModel = activity.promotionLetterViewModel;
				EmployeeDetailPromotion savedEmployee = employeeModel.getEmployeeDetail(TemplateData.selectedPromotionLetterId);
				EmployeeDetailPromotion employeeDetail = savedEmployee == null
						? new EmployeeDetailPromotion(0, "", "", "", "", "", null, 64) : savedEmployee;
				PromotionLetterViewModel openingModel = activity.promotionLetterViewModel;
				OpeningDetailPromotion savedOpening = openingModel.getOpeningDetail(TemplateData.selectedPromotionLetterId);
				OpeningDetailPromotion openingDetail = savedOpening == null
						? new OpeningDetailPromotion(0, "", "", null, 8) : savedOpening;
				PromotionLetterViewModel bodyModel = activity.promotionLetterViewModel;
				BodyPromotion savedBody = bodyModel.getBody(TemplateData.selectedPromotionLetterId);
				BodyPromotion body = savedBody == null ? new BodyPromotion(0, "", null, 4) : savedBody;
				PromotionLetterViewModel closingModel = activity.promotionLetterViewModel;
				ClosingDetailPromotion savedClosing = closingModel.getClosingDetail(TemplateData.selectedPromotionLetterId);
				ClosingDetailPromotion closingDetail = savedClosing == null
						? new ClosingDetailPromotion(0, "", "", "", "", null, 32) : savedClosing;
				// The five sections, saved or placeholder, are combined into the model the letter
				// is generated from.
				PromotionTemplateModel template = new PromotionTemplateModel(companyDetail, employeeDetail, openingDetail, body, closingDetail);
				File cacheDir = activity.getCacheDir();
				// The PDF goes to the cache directory under a name that includes the current time
				// in milliseconds, so separate clicks normally get separate files.
				File file = new File(cacheDir, "PromotionLetter_" + System.currentTimeMillis() + ".pdf");
				// The save runs on a new thread and the click returns at once; each click starts
				// another thread.
				new Thread(new SavePromotionLetterTask(activity, file, template)).start();
				break;
			}
			default:
			{
				// The splash screen starts InAppActivity and stays in the back stack, because it
				// is not finished here.
				Activity activity = (SplashScreen) this.target;
				activity.startActivity(new Intent(activity, InAppActivity.class));
				break;
			}
		}

	}
	
	public GenerateButtonListener(Object target, int action)
	{
		this.action = action;
		this.target = target;
	}
	
	
	public final int action;
	public final Object target;
}
