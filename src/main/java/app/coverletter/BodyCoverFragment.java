/*
 * Edits the body text of the cover letter selected in TemplateData.selectedCoverLetterId. When the
 * view is created, it logs a screen view, gets a fragment-scoped DetailsViewModel, loads the
 * stored BodyCover or makes a blank one, and fills the text field from it. Each later edit trims
 * the text into that same BodyCover and queues an InterestUpdateTask on the view model's executor,
 * so saving follows the typing. Views are reached through findCachedView, whose cache lasts only
 * as long as the fragment's view.
 */
package app.coverletter;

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

import app.coverletter2.BodyCover;
import app.ui.listeners2.ActionClickListener;
import app.helper.CoverLetterHelper;
import app.render.TemplateData;
import app.task.DetailsViewModel;
import app.task.InterestUpdateTask;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BodyCoverFragment extends Fragment {
    /**
     * Maps view ids to views already found, so each id is searched for once per view lifetime.
     */
    public Map<Integer, View> viewById = new LinkedHashMap();
    public DetailsViewModel coverLetterViewModel;
    public BodyCover bodyCover;
    public CoverLetterHelper navigator;
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_letter_body_cover_letter, container, false);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        final Bundle bundle = new Bundle();
        bundle.putString("screen_name", "body cover fragment : screen shown");
        mFirebaseAnalytics.logEvent("screen_view", bundle);
        final ViewModel viewModel = new ViewModelProvider(this).get(DetailsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026terViewModel::class.java)");
        this.coverLetterViewModel = (DetailsViewModel) viewModel;

        final BodyCover fetchedItem = this.coverLetterViewModel.getEntryById(TemplateData.selectedCoverLetterId);
        // A missing record becomes a new BodyCover for the same id with an empty body, so a first
        // visit starts with an empty field. The field is filled, and its cursor moved to the end,
        // before the watcher is attached, so restoring the text does not itself queue a save.
        this.bodyCover = fetchedItem == null
            ? new BodyCover(TemplateData.selectedCoverLetterId, "", null, 4) : fetchedItem;
        ((TextInputEditText) this.findCachedView(R.id.etBodyCover)).setText(this.bodyCover.body);
        ((TextInputEditText) this.findCachedView(R.id.etBodyCover))
            .setSelection(((TextInputEditText) this.findCachedView(R.id.etBodyCover)).getText().length());

        ((TextInputEditText) this.findCachedView(R.id.etBodyCover))
            .addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                }

                @Override
                public void afterTextChanged(final Editable s) {
                    /* Whenever text changed in body text field update the body text */
                    bodyCover.body = StringsKt.trim(String.valueOf(s)).toString();
                    // The trimmed text is stored while the field keeps what was typed, e.g. "Dear
                    // team " is saved as "Dear team". Each keystroke queues its own task carrying
                    // the same BodyCover instance.
                    coverLetterViewModel.executor.execute(new InterestUpdateTask(coverLetterViewModel, bodyCover, 0));
                }
            });

        ((Button) this.findCachedView(R.id.btnSaveBodyCover)).setOnClickListener(new ActionClickListener(this, 1));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed layout, so the next lookup
        // searches the new view.
        viewById.clear();
    }

    public View findCachedView(final int id) {
        Map<Integer, View> cache;
        View view;
        // On a cache miss the fragment's root view is searched. Null is returned, and nothing is
        // cached, when there is no view yet or the id is not in it, so a later call can still find
        // and cache the view.
        if ((view = viewById.get(id)) == null) {
            View root;
            if ((root = getView()) == null) {
                return null;
            }
            if ((view = root.findViewById(id)) == null) {
                return null;
            }
            cache = viewById;
            cache.put(id, view);
        }
        return view;
    }
}
