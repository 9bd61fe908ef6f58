/*
 * Binds one body text field to a BodyResignation record for the selected letter. onViewCreated
 * logs a screen view, gets a fragment-scoped view model, and loads the record or creates an empty
 * one. It then fills the field and adds a watcher that stores the trimmed text and queues a
 * ViewModelTask on the view model's executor. The save button gets an ActionClickListener, and
 * findCachedView caches looked-up views until onDestroyView clears them.
 */
package app.resignation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.helper.CoverLetterHelper;
import app.render.TemplateData;
import app.resume.ui.ActionClickListener;
import app.task.ViewModelTask;
import kotlin.text.StringsKt;
import model.BodyResignation;

/**
 * Edits the body text of the letter with the id in TemplateData.selectedResignationLetterId.
 */
public final class LetterBodyFragment extends Fragment {
    public BodyResignation bodyResignation;
    public static final int DEFAULT_INDEX = 0;

    public Map<Integer,View> viewCache = new LinkedHashMap<Integer,View>();
    public CoverLetterHelper coverLetterHelper;

    public ResignationLetterViewModel viewModel;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after teardown, so a new view hierarchy is not served views from the old one.
        this.viewCache.clear();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_letter_body_resignation_letter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(requireContext());
        Bundle params = new Bundle();
        params.putString("screen_name", "body resignation fragment : screen shown");
        analytics.logEvent("screen_view", params);

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        ViewModel resignationLetterViewModel = viewModelProvider.get(ResignationLetterViewModel.class);
        viewModel = ((ResignationLetterViewModel) resignationLetterViewModel);

        // Null means no body is stored for this id. The fallback has empty text and is saved only
        // after the first edit.
        bodyResignation = viewModel.getBody(TemplateData.selectedResignationLetterId);
        if (this.bodyResignation == null) {
            BodyResignation bodyResignation = new BodyResignation(TemplateData.selectedResignationLetterId, "", null, 4);
            this.bodyResignation = bodyResignation;
        }

        TextInputEditText textInputEditText = (TextInputEditText) this.findCachedView(R.id.etBodyResignation);
        // Set before the watcher is attached, so filling the field queues no save.
        textInputEditText.setText(this.bodyResignation.body);
        // Put the cursor at the end of the text
        int textLength = ((TextInputEditText)this.findCachedView(R.id.etBodyResignation)).getText().length();
        ((TextInputEditText)this.findCachedView(R.id.etBodyResignation)).setSelection(textLength);
        ((TextInputEditText)this.findCachedView(R.id.etBodyResignation)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each change and trims before storing, so surrounding whitespace stays
                // in the field but not in the record.
                BodyResignation body = bodyResignation;
                body.body = StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
                ResignationLetterViewModel resignationViewModel = viewModel;

                body = bodyResignation;

                // Saves by queuing a ViewModelTask on the view model's executor rather than
                // calling the view model directly, so the save runs wherever that executor runs
                // its tasks.
                resignationViewModel.executor.execute(new ViewModelTask(resignationViewModel, body, 2));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });

        Button button = (Button) this.findCachedView(R.id.btnSaveBodyResignation);

        // The click handling lives in ActionClickListener, which is given this fragment.
        button.setOnClickListener(new ActionClickListener(this, 3));
    }


    /**
     * Returns the cached view, or looks it up under the root view and caches it. It returns null,
     * and caches nothing, when there is no root view or no match, so a later call tries again.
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
