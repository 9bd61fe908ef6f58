/*
 * One click listener class serves seven screens, with screenId choosing the branch and the type
 * that owner is cast to. Code 0 closes a dialog. Code 1 validates, saves and resets the
 * certification form. Code 2 opens the interest form. Code 3 hides the keyboard for the employer
 * fields and advances the tab. Code 4 builds a cover-letter model and writes it to a PDF on a
 * background thread. Code 5 opens a dialog listing CVs. Any other value opens the privacy policy
 * page and logs it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateCoverLetter;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;
import com.talrenix.resumebuilder.professionalcv.activities.Settings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.Cv;
import app.cv.ui.CertificationFragment;
import app.cv.ui.InterestFragment;
import app.resignation.EmployerDetailsResignationFragment;
import app.cv.Certification;
import app.coverletter2.BodyCover;
import app.coverletter2.ClosingDetailsCover;
import app.coverletter2.CoverTemplateModel;
import app.coverletter2.EmployerDetailCover;
import app.coverletter2.OpeningDetailCover;
import app.coverletter2.PersonalDetailCover;
import app.helper.CoverLetterHelper;
import app.notification.image.ScreenTracker;
import app.render.TemplateData;
import app.task.DetailsViewModel;
import app.tasks.SaveCoverLetterTask;
import app.viewmodel.CertificationViewModel;
import app.viewmodel.ViewModelTaskRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;

public final class ScreenClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; owner must match the class its branch casts to, or the click throws
   * ClassCastException.
   */
  public final int screenId;
  public final Object owner;

  public ScreenClickListener(Object owner, int screenId) {
    this.screenId = screenId;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    switch(screenId) {
      case 0: {
        Dialog dialog = (Dialog)owner;
        dialog.dismiss();
        break;
      }
      case 1: {
        CertificationFragment fragment = (CertificationFragment)owner;
        // Fields are checked in order: name, organization, date. Only the first empty one gets an
        // error, and nothing is saved. For example, with a name but no organization, only the
        // organization field is flagged.
        if (TextUtils.isEmpty(String.valueOf(((TextInputEditText)fragment.findCachedView(R.id.etName)).getText()))) {
          ((TextInputEditText)fragment.findCachedView(R.id.etName)).setError("Enter Name");
        } else if (TextUtils.isEmpty(String.valueOf(((TextInputEditText)fragment.findCachedView(R.id.etOrganization)).getText()))) {
          ((TextInputEditText)fragment.findCachedView(R.id.etOrganization)).setError("Enter Organization");
        } else if (TextUtils.isEmpty(((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tvDate)).getText().toString())) {
          ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tvDate)).setError("Enter Issuing Date");
        } else {
          // The button label "Update" marks edit mode. This branch passes editingId so the
          // existing certification is written; the other branch passes 0 as the id.
          if (Intrinsics.areEqual(((Button)fragment.findCachedView(R.id.btnSaveCertification)).getText(), "Update")) {
            CertificationViewModel certificationViewModel = fragment.viewModel;
            int i = fragment.editingId;
            Integer num = fragment.cvId;
            // Unboxing cvId throws NullPointerException if no CV id has been set, so the fragment
            // must have one before saving.
            int id = num;
            // Values are trimmed before saving, so "  AWS  " is stored as "AWS".
            String name = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText)fragment.findCachedView(R.id.etName)).getText())).toString();
            String organization = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText)fragment.findCachedView(R.id.etOrganization)).getText())).toString();
            String date = StringsKt.trim((CharSequence) ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tvDate)).getText().toString()).toString();
            Certification certification = new Certification(i, id, name, organization, date);
            // Both branches use task code 0 and run on the view model's executor, not on the UI
            // thread.
            certificationViewModel.executor.execute(new ViewModelTaskRunnable(certificationViewModel, certification, 0));
            ((Button)fragment.findCachedView(R.id.btnSaveCertification)).setText("Save");
          } else {
            CertificationViewModel certificationViewModel = fragment.viewModel;
            Integer num = fragment.cvId;
            int id = num;
            String name = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText)fragment.findCachedView(R.id.etName)).getText())).toString();
            String organization = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText)fragment.findCachedView(R.id.etOrganization)).getText())).toString();
            String date = StringsKt.trim((CharSequence) ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tvDate)).getText().toString()).toString();
            Certification certification = new Certification(0, id, name, organization, date);
            certificationViewModel.executor.execute(new ViewModelTaskRunnable(certificationViewModel, certification, 0));
          }

          ((TextInputEditText)fragment.findCachedView(R.id.etName)).setError(null);
          ((TextInputEditText)fragment.findCachedView(R.id.etOrganization)).setError(null);
          ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tvDate)).setError(null);
          Editable text = ((TextInputEditText)fragment.findCachedView(R.id.etName)).getText();
          // getText may return null, so clear is guarded.
          if (text != null) {
            text.clear();
          }

          Editable text2 = ((TextInputEditText)fragment.findCachedView(R.id.etOrganization)).getText();
          if (text2 != null) {
            text2.clear();
          }

          ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tvDate)).setText(null);
          ((ScrollView)fragment.findCachedView(R.id.scrollView_form_certification)).setVisibility(View.GONE);
          ((ConstraintLayout)fragment.findCachedView(R.id.cl_certificate_list)).setVisibility(View.VISIBLE);
          Context context = fragment.requireContext();
          TextInputEditText editText = (TextInputEditText)fragment.findCachedView(R.id.etName);
          fragment.hideKeyboard(context, editText);
          context = fragment.requireContext();
          editText = (TextInputEditText)fragment.findCachedView(R.id.etOrganization);
          fragment.hideKeyboard(context, editText);
        }
        break;
      }
      case 2: {
        // Reverses the end of code 1: hides the list and shows the empty form for a new entry.
        InterestFragment fragment = (InterestFragment)owner;
        ((ConstraintLayout)fragment.findCachedView(R.id.cl_interest_list)).setVisibility(View.GONE);
        ((ScrollView)fragment.findCachedView(R.id.scrollView_form_interest)).setVisibility(View.VISIBLE);
        break;
      }
      case 3: {
        EmployerDetailsResignationFragment fragment = (EmployerDetailsResignationFragment)owner;
        // The keyboard is hidden once for each of the five employer fields, fetching the activity
        // again each time. requireActivity throws IllegalStateException if the fragment is
        // detached.
        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
        TextInputEditText editText = (TextInputEditText)fragment.findCachedView(R.id.etEmployerNameResignation);
        fragment.hideKeyboard(activity, editText);
        activity = fragment.requireActivity();
        editText = (TextInputEditText)fragment.findCachedView(R.id.etEmployerDesignationResignation);
        fragment.hideKeyboard(activity, editText);
        activity = fragment.requireActivity();
        editText = (TextInputEditText)fragment.findCachedView(R.id.etPhoneEmployerDetailsResignation);
        fragment.hideKeyboard(activity, editText);
        activity = fragment.requireActivity();
        editText = (TextInputEditText)fragment.findCachedView(R.id.etEmailEmployerDetailsResignation);
        fragment.hideKeyboard(activity, editText);
        activity = fragment.requireActivity();
        editText = (TextInputEditText)fragment.findCachedView(R.id.etAddressEmployerDetailsResignation);
        fragment.hideKeyboard(activity, editText);
        CoverLetterHelper formHelper = fragment.formHelper;
        // Without a formHelper the click only hides the keyboard and the tab stays put.
        if (formHelper != null) {
          formHelper.moveToNextTab();
        }
        break;
      }
      case 4: {
        CreateCoverLetter activity = (CreateCoverLetter)owner;
        ScreenTracker logger = activity.logger;
        logger.logScreenView("create cover letter screen : generate clicked");
        DetailsViewModel viewModel = activity.coverLetterViewModel;

        // The last constructor argument is the mask of defaulted parameters.
        PersonalDetailCover personalDetail = viewModel.getPersonalDetailById(TemplateData.selectedCoverLetterId);
        if (personalDetail == null) {
          personalDetail = new PersonalDetailCover(0, "", "", "", "", "", "", null, 128);
        }

        viewModel = activity.coverLetterViewModel;
        EmployerDetailCover employerDetail = viewModel.getPromotionById(TemplateData.selectedCoverLetterId);
        if (employerDetail == null) {
          employerDetail = new EmployerDetailCover(0, "", "", "", "", "", "", "", null, 256);
        }

        viewModel = activity.coverLetterViewModel;
        OpeningDetailCover openingDetail = viewModel.getExperienceById(TemplateData.selectedCoverLetterId);
        if (openingDetail == null) {
          openingDetail = new OpeningDetailCover(0, "", "", "", null, 16);
        }

        viewModel = activity.coverLetterViewModel;
        BodyCover body = viewModel.getEntryById(TemplateData.selectedCoverLetterId);
        if (body == null) {
          body = new BodyCover(0, "", null, 4);
        }

        viewModel = activity.coverLetterViewModel;
        ClosingDetailsCover closingDetail = viewModel.getClosingDetailById(TemplateData.selectedCoverLetterId);
        if (closingDetail == null) {
          closingDetail = new ClosingDetailsCover(0, "", "", "", null, 16);
        }

        CoverTemplateModel coverTemplateModel = new CoverTemplateModel(personalDetail, employerDetail, openingDetail, body, closingDetail);
        File cacheDir = activity.getCacheDir();
        // The name embeds the current time in milliseconds and sits in the app's cache directory,
        // for example CoverLetter_1700000000000.pdf.
        String fileName = "CoverLetter_" + System.currentTimeMillis() + ".pdf";
        File file = new File(cacheDir, fileName);
        SaveCoverLetterTask task = new SaveCoverLetterTask(activity, file, coverTemplateModel);
        (new Thread(task)).start();
        break;
      }
      case 5: {
        PdfViewActivity activity = (PdfViewActivity)owner;
        ScreenTracker logger = activity.analytics;
        logger.logScreenView("pdf view screen : use this clicked");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.use_this_dialogue, null);
        RecyclerView recyclerView = (RecyclerView)dialogView.findViewById(R.id.recyclerview_use_this_dialogue);
        ImageView ivEmpty = (ImageView)dialogView.findViewById(R.id.iv_empty);
        Button btnCreateNew = (Button)dialogView.findViewById(R.id.btnCreateNew);
        builder.setView(dialogView);
        // Kept on the activity rather than in a local, so the activity holds a reference to the
        // open dialog.
        activity.alertDialog = builder.create();
        Window window = activity.alertDialog.getWindow();
        // ColorDrawable(0) is fully transparent ARGB, so only the inflated layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Dialog alertDialog = activity.alertDialog;
        alertDialog.show();
        // 1 is RecyclerView.VERTICAL; false keeps the normal top-to-bottom order.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        ArrayList<Cv> cvList = activity.cvList;
        boolean isEmpty = cvList.isEmpty();
        // An empty list shows the iv_empty image in place of the list, but the adapter is still
        // attached below.
        if (isEmpty) {
          ivEmpty.setVisibility(View.VISIBLE);
          recyclerView.setVisibility(View.GONE);
        } else {
          ivEmpty.setVisibility(View.GONE);
          recyclerView.setVisibility(View.VISIBLE);
        }

        cvList = activity.cvList;
        CvAdapter adapter = new CvAdapter(cvList, activity);
        recyclerView.setAdapter(adapter);
        btnCreateNew.setOnClickListener(new MultiClickListener2(activity, 3));
        break;
      }
      default: {
        // Every screenId other than 0 to 5 lands here, so owner must be a Settings instance.
        Settings settings = (Settings)owner;

        try {
          Uri uri = Uri.parse("https://docs.google.com/document/d/e/PRIVACY_POLICY_DOC_ID/pub");
          Intent intent = new Intent("android.intent.action.VIEW", uri);
          settings.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          // No app can open the link; ignore.
        }

        // Logged after the attempt, so the event is recorded whether or not the page opened.
        ScreenTracker analytics = settings.analytics;
        analytics.logScreenView("settings screen : privacy policy clicked");
      }
    }

  }
}
