/*
 * Dispatches a click by kind to one of four screens, casting the untyped target to match. Kind 0
 * opens the date picker for the education end date, and kind 1 validates and saves a language
 * entry. Kind 2 swaps the reference list for its form, and any other kind renders a resignation
 * letter PDF. The language save follows the education form's pattern: an "Update" label means
 * edit, otherwise add, with both queued on the view model's executor before the form is reset. The
 * resignation path gathers five stored letter parts, fills any gaps with empty defaults and
 * renders on a new thread.
 */
package app.cv.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateResignationLetter;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.Language;
import app.notification.image.ScreenTracker;
import app.render.TemplateData;
import app.resignation.ResignationLetterViewModel;
import app.runner.InsertRunnable;
import app.runner.UpdateRunnable;
import app.tasks.PdfTaskRunnable;
import app.viewmodel.LanguageViewModel;
import model.BodyResignation;
import model.ClosingDetailResignation;
import model.EmployerDetailResignation;
import model.OpeningDetailResignation;
import model.PersonalDetailResignation;
import model.ResignationTemplateModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

public final class GenerateClickListener implements View.OnClickListener {
    /**
     * Either a fragment or the CreateResignationLetter activity; its type must match kind, or the
     * cast in that branch throws.
     */
    public final Object fragment;
    public final int kind;

    public GenerateClickListener(Object obj, int kind) {
        this.kind = kind;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EducationFragment this$0 = (EducationFragment) this.fragment;
                int unset = EducationFragment.UNSET;
                MaterialAutoCompleteTextView tvEnd = (MaterialAutoCompleteTextView) this$0.findCachedView(R.id.tvEnd);
                // Passes the end-date field to the fragment's date picker; nothing is validated or
                // saved here.
                this$0.showDatePicker(tvEnd);
                return;
            }
            case 1: {
                LanguageFragment this$02 = (LanguageFragment) this.fragment;
                int defaultPosition = LanguageFragment.UNSET;
                // The title is the only required field; when it is empty an error is shown and
                // nothing is saved, reset or hidden.
                if (TextUtils.isEmpty(String.valueOf(((TextInputEditText) this$02.findCachedView(R.id.etTitle)).getText()))) {
                    ((TextInputEditText) this$02.findCachedView(R.id.etTitle)).setError("Enter Title");
                } else {
                    // The label "Update" marks edit mode for editingId and is set back to "Save"
                    // once the update is queued.
                    if (Intrinsics.areEqual(((Button) this$02.findCachedView(R.id.btnSaveLanguage)).getText(), "Update")) {
                        LanguageViewModel languageViewModel = this$02.viewModel;
                        if (languageViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("languageViewModel");
                            throw null;
                        }
                        int editingId = this$02.editingId;
                        Integer cvId = this$02.cvId;
                        // cvId must be set, or checkNotNull throws before any entry is built.
                        Intrinsics.checkNotNull(cvId);
                        int cvIdValue = cvId.intValue();
                        String title = String.valueOf(((TextInputEditText) this$02.findCachedView(R.id.etTitle)).getText());
                        // trims characters up to and including the space from both ends
                        int end = title.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        // This is a two-phase scan. It first advances start past leading
                        // characters with codes up to 32, then moves end back past trailing ones.
                        // For example, "  Hindi " (length 8) gives start 2 and end 6, so
                        // subSequence(2, 7) is "Hindi". An all-blank title such as "  " ends with
                        // start past end and yields an empty string.
                        while (start <= end) {
                            boolean isBlank = Intrinsics.compare(title.charAt(!startFound ? start : end), 32) <= 0;
                            if (!startFound) {
                                if (!isBlank) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else if (!isBlank) {
                                break;
                            } else {
                                end--;
                            }
                        }
                        // The level is read from the fragment's selectedLevel as it stands at
                        // click time.
                        Language language = new Language(editingId, cvIdValue, title.subSequence(start, end + 1).toString(), this$02.selectedLevel);
                        // Edits go through UpdateRunnable and new entries through InsertRunnable,
                        // each given 1 as its last argument and queued on the view model's
                        // executor.
                        languageViewModel.executor.execute(new UpdateRunnable(languageViewModel, language, 1));
                        ((Button) this$02.findCachedView(R.id.btnSaveLanguage)).setText("Save");
                    } else {
                        LanguageViewModel languageViewModel2 = this$02.viewModel;
                        if (languageViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("languageViewModel");
                            throw null;
                        }
                        Integer cvId = this$02.cvId;
                        Intrinsics.checkNotNull(cvId);
                        int cvIdValue = cvId.intValue();
                        String title = StringsKt.trim(String.valueOf(((TextInputEditText) this$02.findCachedView(R.id.etTitle)).getText())).toString();
                        // A new language entry is built with id 0.
                        Language language = new Language(0, cvIdValue, title, this$02.selectedLevel);
                        languageViewModel2.executor.execute(new InsertRunnable(languageViewModel2, language, 1));
                    }
                    ((LinearLayout) this$02.findCachedView(R.id.layNovice)).callOnClick();
                    ((TextInputEditText) this$02.findCachedView(R.id.etTitle)).setError(null);
                    // By this point the novice row's click handler has been run via callOnClick
                    // and the title error removed. getText may be null, so clearing is guarded.
                    Editable text = ((TextInputEditText) this$02.findCachedView(R.id.etTitle)).getText();
                    if (text != null) {
                        text.clear();
                    }
                    Context context = this$02.requireContext();
                    TextInputEditText etTitle = (TextInputEditText) this$02.findCachedView(R.id.etTitle);
                    this$02.hideKeyboard(context, etTitle);
                    ((ScrollView) this$02.findCachedView(R.id.scrollView_form_languages)).setVisibility(View.GONE);
                    ((ConstraintLayout) this$02.findCachedView(R.id.cl_language_list)).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 2: {
                ReferenceFragment this$03 = (ReferenceFragment) this.fragment;
                // Shows the reference form in place of the list; no field is cleared or filled
                // here.
                int defaultIndex = ReferenceFragment.DEFAULT_INDEX;
                ((ConstraintLayout) this$03.findViewCached(R.id.cl_reference_list)).setVisibility(View.GONE);
                ((ScrollView) this$03.findViewCached(R.id.scrollView_form_reference)).setVisibility(View.VISIBLE);
                ((ScrollView) this$03.findViewCached(R.id.scrollView_form_reference)).fullScroll(33);
                return;
            }
            default: {
                CreateResignationLetter this$04 = (CreateResignationLetter) this.fragment;
                int defaultTabIndex = CreateResignationLetter.DEFAULT_TAB_INDEX;
                ScreenTracker screenTracker = this$04.analytics;
                // analytics must be non-null; checkNotNull throws before anything is logged or
                // looked up.
                Intrinsics.checkNotNull(screenTracker);
                screenTracker.logScreenView("create resignation letter screen : generate clicked");
                // Each of the five lookups reads resignationViewModel again and throws if it was
                // never assigned.
                ResignationLetterViewModel resignationLetterViewModel = this$04.resignationViewModel;
                if (resignationLetterViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resignationLetterViewModel");
                    throw null;
                }
                // All five letter parts are looked up with TemplateData.selectedResignationLetterId. A missing
                // part is replaced by an empty one, so the letter can still be built when nothing
                // has been saved.
                PersonalDetailResignation personalDetail = resignationLetterViewModel.getPersonalDetail(TemplateData.selectedResignationLetterId);
                if (personalDetail == null) {
                    personalDetail = new PersonalDetailResignation(0, "", "", "", "", "", "", "", null, 256);
                }
                ResignationLetterViewModel resignationLetterViewModel2 = this$04.resignationViewModel;
                if (resignationLetterViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resignationLetterViewModel");
                    throw null;
                }
                EmployerDetailResignation employerDetail = resignationLetterViewModel2.getEmployerDetail(TemplateData.selectedResignationLetterId);
                if (employerDetail == null) {
                    employerDetail = new EmployerDetailResignation(0, "", "", "", "", "", "", "", null, 256);
                }
                ResignationLetterViewModel resignationLetterViewModel3 = this$04.resignationViewModel;
                if (resignationLetterViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resignationLetterViewModel");
                    throw null;
                }
                OpeningDetailResignation openingDetail = resignationLetterViewModel3.getOpeningDetail(TemplateData.selectedResignationLetterId);
                if (openingDetail == null) {
                    openingDetail = new OpeningDetailResignation(0, "", "", "", null, 16);
                }
                ResignationLetterViewModel resignationLetterViewModel4 = this$04.resignationViewModel;
                if (resignationLetterViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resignationLetterViewModel");
                    throw null;
                }
                BodyResignation body = resignationLetterViewModel4.getBody(TemplateData.selectedResignationLetterId);
                if (body == null) {
                    body = new BodyResignation(0, "", null, 4);
                }
                ResignationLetterViewModel resignationLetterViewModel5 = this$04.resignationViewModel;
                if (resignationLetterViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resignationLetterViewModel");
                    throw null;
                }
                ClosingDetailResignation closingDetail = resignationLetterViewModel5.getClosingDetail(TemplateData.selectedResignationLetterId);
                if (closingDetail == null) {
                    closingDetail = new ClosingDetailResignation(0, "", "", "", null, 16);
                }
                // The five parts, stored or empty, are bundled into one template model for
                // rendering.
                ResignationTemplateModel data = new ResignationTemplateModel(personalDetail, employerDetail, openingDetail, body, closingDetail);
                File cacheDir = this$04.getCacheDir();
                // The file goes in the app's cache dir with the current time in milliseconds in
                // its name, for example ResignationLetter_123456.pdf, so repeated clicks write
                // separate files.
                File file = new File(cacheDir, "ResignationLetter_" + System.currentTimeMillis() + ".pdf");
                PdfTaskRunnable pdfTaskRunnable = new PdfTaskRunnable(this$04, file, data, 0);
                // Rendering runs on a new plain thread, so onClick returns at once and each click
                // starts another thread.
                new Thread(pdfTaskRunnable).start();
                return;
            }
        }
    }
}
