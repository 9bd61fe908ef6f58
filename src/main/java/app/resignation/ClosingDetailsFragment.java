/*
 * Binds three text fields to one ClosingDetailResignation record for the selected letter.
 * onViewCreated logs a screen view, gets a view model scoped to this fragment, loads the record or
 * builds an empty one, fills the fields and attaches watchers. Each watcher writes its trimmed
 * text into the shared record and passes the whole record to updateClosingDetail. Views are found
 * through findCachedView, whose cache is cleared in onDestroyView so views from a destroyed layout
 * are not reused.
 */
package app.resignation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.render.TemplateData;
import kotlin.text.StringsKt;
import model.ClosingDetailResignation;

/**
 * Edits the closing paragraph, salutation and name of the letter with the id in
 * TemplateData.selectedResignationLetterId, saving every change straight away.
 */
public final class ClosingDetailsFragment extends Fragment {
    /**
     * Shared by all three watchers. Each edit changes this one object, so every update carries the
     * current values of all three fields.
     */
    public ClosingDetailResignation closingDetail;
    /**
     * Filled lazily by findCachedView and emptied in onDestroyView.
     */
    public Map<Integer,View> viewCache = new LinkedHashMap<Integer,View>();

    public ResignationLetterViewModel viewModel;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view hierarchy is torn down, so the next onViewCreated finds views in
        // the new layout rather than the old one.
        this.viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_closing_details_resignation_letter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Logs a screen_view event each time this fragment's view is created.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(requireContext());
        Bundle params = new Bundle();
        params.putString("screen_name", "closing detail resignation fragment : screen shown");
        analytics.logEvent("screen_view", params);

        // The provider is keyed on this fragment, so the view model lives as long as the fragment
        // and is not the instance held by the activity or by sibling fragments.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        ViewModel resignationLetterViewModel = viewModelProvider.get(ResignationLetterViewModel.class);
        viewModel = ((ResignationLetterViewModel) resignationLetterViewModel);

        // Null means no closing details are stored for this id yet.
        closingDetail = viewModel.getClosingDetail(TemplateData.selectedResignationLetterId);
        if (this.closingDetail == null) {
            // Fallback with empty texts so the fields can still be filled. It is not saved until
            // the first edit.
            ClosingDetailResignation closingDetailResignation = new ClosingDetailResignation(TemplateData.selectedResignationLetterId, "", "", "", null, 16);
            this.closingDetail = closingDetailResignation;
        }

        TextInputEditText textInputEditText = (TextInputEditText) this.findCachedView(R.id.etClosingParagraphClosingDetailsResignation);
        // The texts are set before the watchers are added, so filling the fields triggers no
        // updates.
        textInputEditText.setText(this.closingDetail.closingParagraph);
        TextInputEditText textInputEditText1 = (TextInputEditText) this.findCachedView(R.id.etClosingSalutationClosingDetailsResignation);
        textInputEditText1.setText(this.closingDetail.closingSalutation);
        TextInputEditText textInputEditText2 = (TextInputEditText) this.findCachedView(R.id.etClosingNameClosingDetailsResignation);
        textInputEditText2.setText(this.closingDetail.closingName);

        // Put the cursor at the end of each field
        int textLength = ((TextInputEditText)this.findCachedView(R.id.etClosingParagraphClosingDetailsResignation)).getText().length();
        ((TextInputEditText)this.findCachedView(R.id.etClosingParagraphClosingDetailsResignation)).setSelection(textLength);
        textLength = ((TextInputEditText)this.findCachedView(R.id.etClosingSalutationClosingDetailsResignation)).getText().length();
        ((TextInputEditText)this.findCachedView(R.id.etClosingSalutationClosingDetailsResignation)).setSelection(textLength);
        textLength = ((TextInputEditText)this.findCachedView(R.id.etClosingNameClosingDetailsResignation)).getText().length();
        ((TextInputEditText)this.findCachedView(R.id.etClosingNameClosingDetailsResignation)).setSelection(textLength);

        ((TextInputEditText)this.findCachedView(R.id.etClosingParagraphClosingDetailsResignation)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, so each keystroke saves. The text is trimmed before it
                // is stored, so leading or trailing spaces stay visible in the field but are
                // dropped from the record.
                ClosingDetailResignation detail = closingDetail;
                detail.closingParagraph = StringsKt.trim((CharSequence) String.valueOf(editable)).toString();

                ResignationLetterViewModel resignationLetterViewModel = viewModel;
                detail = closingDetail;

                // Sends the whole record, including the current values of the other two fields.
                resignationLetterViewModel.updateClosingDetail(detail);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        ((TextInputEditText)this.findCachedView(R.id.etClosingSalutationClosingDetailsResignation)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ClosingDetailResignation detail = closingDetail;
                // Same trim-and-save path as the paragraph, for the salutation field.
                detail.closingSalutation = StringsKt.trim((CharSequence) String.valueOf(editable)).toString();

                ResignationLetterViewModel resignationLetterViewModel = viewModel;
                detail = closingDetail;

                resignationLetterViewModel.updateClosingDetail(detail);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        ((TextInputEditText)this.findCachedView(R.id.etClosingNameClosingDetailsResignation)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ClosingDetailResignation detail = closingDetail;
                // Same trim-and-save path, for the name field.
                detail.closingName = StringsKt.trim((CharSequence) String.valueOf(editable)).toString();

                ResignationLetterViewModel resignationLetterViewModel = viewModel;
                detail = closingDetail;

                resignationLetterViewModel.updateClosingDetail(detail);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
    }

    /**
     * Returns the cached view for an id, or looks it up under the fragment's root view and caches
     * it. Returns null when there is no root view yet or no view with that id. A null result is
     * not cached, so a later call tries again.
     */
    public View findCachedView(int id) {
        Map<Integer,View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View viewById = getView();
            if (viewById != null) {
                view = viewById.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

}
