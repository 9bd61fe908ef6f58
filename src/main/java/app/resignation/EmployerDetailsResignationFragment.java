package app.resignation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;

import java.util.LinkedHashMap;
import java.util.Map;

import app.helper.CoverLetterHelper;
import app.render.TemplateData;
import app.ui.listeners.ScreenClickListener;
import app.viewmodel.SavedPdfsRunnable;
import kotlin.text.StringsKt;
import model.EmployerDetailResignation;
import validation.InputValidator;

/**
 * Edits the employer's details of the letter with the id in TemplateData.selectedResignationLetterId. Every
 * change re-reads the fields into the record and saves it.
 */
public final class EmployerDetailsResignationFragment extends Fragment {
    public EmployerDetailResignation employerDetail;
    public ResignationLetterViewModel viewModel;
    public CoverLetterHelper formHelper;
    public boolean isAttached;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * One watcher is shared by all six fields. Any edit re-reads every field and the picker, then
     * saves the whole record.
     */
    public final TextWatcher fieldWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Reading comes first, so the save carries the edit that triggered it.
            readFields();
            save();
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttached = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employer_details_resignation_letter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle params = new Bundle();
        params.putString("screen_name", "employer detail resignation fragment : screen shown");
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", params);

        // This view model is scoped to this fragment. Its executor is single-threaded, so saves
        // run in the order they were queued.
        viewModel = new ViewModelProvider(this).get(ResignationLetterViewModel.class);
        CountryCodePicker codePicker = (CountryCodePicker) findCachedView(R.id.codePickerEmployerDetailsResignation);
        // Read synchronously on the calling thread. Null means nothing is stored yet for this
        // letter.
        employerDetail = viewModel.getEmployerDetail(TemplateData.selectedResignationLetterId);
        if (employerDetail == null) {
            // The country code defaults to the picker's default code as a decimal string, so the
            // parseInt below can read it.
            employerDetail = new EmployerDetailResignation(TemplateData.selectedResignationLetterId, "", "", "",
                    String.valueOf(codePicker.getDefaultCountryCodeAsInt()), "", "", "", null, 256);
        }
        // parseInt throws NumberFormatException for a stored code that is not a decimal number.
        // The picker is set before the fields, whose watchers read its code on every edit.
        codePicker.setCountryForPhoneCode(Integer.parseInt(employerDetail.countryCode));
        // showField sets the text before adding the watcher, so filling in the fields saves
        // nothing.
        showField(R.id.etEmployerNameResignation, employerDetail.fullName);
        showField(R.id.etEmployerDesignationResignation, employerDetail.designation);
        showField(R.id.etCompanyNameEmployerDetailsResignation, employerDetail.companyName);
        showField(R.id.etPhoneEmployerDetailsResignation, employerDetail.phone);
        showField(R.id.etEmailEmployerDetailsResignation, employerDetail.email);
        showField(R.id.etAddressEmployerDetailsResignation, employerDetail.address);
        findCachedView(R.id.btnSaveEmployerDetailsResignation).setOnClickListener(new ScreenClickListener(this, 3));
    }

    public void showField(int id, String value) {
        TextInputEditText field = (TextInputEditText) findCachedView(id);
        field.setText(value);
        field.setSelection(field.getText().length());
        // The same watcher instance is added on every call, so calling this twice for one field
        // would fire the save twice per edit.
        field.addTextChangedListener(fieldWatcher);
    }

    public String fieldText(int id) {
        // Values are read trimmed. A field holding only spaces reads as an empty string.
        return StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) findCachedView(id)).getText())).toString();
    }

    /**
     * An invalid phone or email is marked on its field and stored as typed; an empty one is not
     * marked.
     */
    public void readFields() {
        EmployerDetailResignation detail = employerDetail;
        detail.fullName = fieldText(R.id.etEmployerNameResignation);
        detail.designation = fieldText(R.id.etEmployerDesignationResignation);
        detail.companyName = fieldText(R.id.etCompanyNameEmployerDetailsResignation);
        detail.phone = fieldText(R.id.etPhoneEmployerDetailsResignation);
        detail.email = fieldText(R.id.etEmailEmployerDetailsResignation);
        detail.address = fieldText(R.id.etAddressEmployerDetailsResignation);
        // A picker change alone does not fire the watcher; it is picked up by the next field edit
        // or in onDestroyView.
        detail.countryCode = ((CountryCodePicker) findCachedView(R.id.codePickerEmployerDetailsResignation)).getSelectedCountryCode();
        ((TextInputEditText) findCachedView(R.id.etPhoneEmployerDetailsResignation)).setError(
                detail.phone.isEmpty() || InputValidator.isValidPhone(detail.phone) ? null : "Invalid Phone Number");
        ((TextInputEditText) findCachedView(R.id.etEmailEmployerDetailsResignation)).setError(
                detail.email.isEmpty() || InputValidator.isValidEmail(detail.email) ? null : "Invalid Email");
    }

    public void save() {
        // After onDestroyView nothing more is queued.
        if (isAttached) {
            viewModel.executor.execute(new SavedPdfsRunnable(viewModel, employerDetail, 1));
        }
    }

    public void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        // A null result is never cached. Null is returned while there is no root view.
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * A country code picked without a later field edit is saved here, before the views go.
     */
    @Override
    public void onDestroyView() {
        // This runs before viewCache.clear() and super, while the picker can still be found.
        employerDetail.countryCode = ((CountryCodePicker) findCachedView(R.id.codePickerEmployerDetailsResignation)).getSelectedCountryCode();
        save();
        // isAttached is cleared only after save(), because save() does nothing once it is false.
        isAttached = false;
        viewCache.clear();
        super.onDestroyView();
    }
}
