/*
 * Edits the closing paragraph, salutation and name of the selected cover letter. onViewCreated
 * logs a screen view, gets a fragment-scoped DetailsViewModel, loads or creates one
 * ClosingDetailsCover, and fills the three text fields from it. Each field then gets its own
 * watcher, which writes the trimmed text into that shared record and hands the record to
 * saveClosingDetail. All view lookups go through findCachedView.
 */
package app.coverletter;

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

import app.coverletter2.ClosingDetailsCover;
import app.render.TemplateData;
import app.task.DetailsViewModel;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the closing paragraph, salutation and name of the cover letter for the template in
 * TemplateData.selectedCoverLetterId, and saves the whole record again after every edit to any of the
 * three fields.
 */
public final class ClosingDetailsCoverFragment extends Fragment {
    /**
     * Caches views by id so repeated lookups skip findViewById; it is emptied in onDestroyView so no views
     * from a destroyed layout stay cached.
     */
    public Map<Integer, View> viewById = new LinkedHashMap();
    /**
     * Assigned in onViewCreated before any watcher is attached, so every watcher finds it set.
     */
    public DetailsViewModel coverLetterViewModel;
    /**
     * This is the one record that all three watchers modify and save. They read this field on each
     * change, so if it were replaced, later edits would write into the new object.
     */
    public ClosingDetailsCover closingDetailsCover;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with attachToRoot false leaves adding the view to the container to the
        // fragment manager.
        return inflater.inflate(R.layout.fragment_closing_details_cover_letter, container, false);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only checks the context for null before the standard attach; nothing is stored here.
        super.onAttach(context);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        final Bundle bundle = new Bundle();
        bundle.putString("screen_name", "closing detail cover fragment : screen shown");
        // Logs a screen_view event with a fixed screen_name each time this fragment's view is
        // created.
        mFirebaseAnalytics.logEvent("screen_view", bundle);
        final ViewModel viewModel = new ViewModelProvider(this).get(DetailsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026terViewModel::class.java)");
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with other fragments.
        this.coverLetterViewModel = (DetailsViewModel) viewModel;

        /* Restore closing details fields if any existed */
        // A null result means no closing details exist yet for this template; a blank record with
        // empty strings is used instead, so the fields start empty rather than failing on null
        // text.
        final ClosingDetailsCover fetchedItem = this.coverLetterViewModel.getClosingDetailById(
            TemplateData.selectedCoverLetterId);
        // The blank record carries the selected id, so saves made from it go under that template.
        // All three fields are filled and their cursors moved to the end before any watcher is
        // attached, so restoring the text does not itself call saveClosingDetail.
        closingDetailsCover = fetchedItem == null
            ? new ClosingDetailsCover(TemplateData.selectedCoverLetterId, "", "", "", null, 16) : fetchedItem;
        ((TextInputEditText) this.findCachedView(R.id.etClosingParagraphClosingDetailsCover)).setText(this.closingDetailsCover.closingParagraph);
        ((TextInputEditText) this.findCachedView(R.id.etClosingSalutationClosingDetailsCover)).setText(this.closingDetailsCover.closingSalutation);
        ((TextInputEditText) this.findCachedView(R.id.etClosingNameClosingDetailsCover)).setText(this.closingDetailsCover.closingName);

        ((TextInputEditText) this.findCachedView(R.id.etClosingParagraphClosingDetailsCover))
            .setSelection(((TextInputEditText) this.findCachedView(R.id.etClosingParagraphClosingDetailsCover)).getText().length());

        ((TextInputEditText) this.findCachedView(R.id.etClosingSalutationClosingDetailsCover))
            .setSelection(((TextInputEditText) this.findCachedView(R.id.etClosingSalutationClosingDetailsCover)).getText().length());

        ((TextInputEditText) this.findCachedView(R.id.etClosingNameClosingDetailsCover))
            .setSelection(((TextInputEditText) this.findCachedView(R.id.etClosingNameClosingDetailsCover)).getText().length());


        ((TextInputEditText) this.findCachedView(R.id.etClosingParagraphClosingDetailsCover))
            .addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                }


                @Override
                public void afterTextChanged(final Editable s) {
                    /* Whenever text changed in closing text field update the closing text */
                    closingDetailsCover.closingParagraph = StringsKt.trim(String.valueOf(s)).toString();
                    // A save runs on every change, e.g. typing three letters calls
                    // saveClosingDetail three times. The field keeps any leading or trailing
                    // spaces that the stored value drops.
                    coverLetterViewModel.saveClosingDetail(closingDetailsCover);

                }
            });

        ((TextInputEditText) this.findCachedView(R.id.etClosingSalutationClosingDetailsCover))
            .addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                }

                @Override
                public void afterTextChanged(final Editable s) {
                    /* Whenever text changed in closing text field update the closing text */
                    closingDetailsCover.closingSalutation = StringsKt.trim(String.valueOf(s)).toString();
                    // The salutation watcher saves the same record, so this call also writes the
                    // current paragraph and name.
                    coverLetterViewModel.saveClosingDetail(closingDetailsCover);

                }
            });

        ((TextInputEditText) this.findCachedView(R.id.etClosingNameClosingDetailsCover))
            .addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                }

                @Override
                public void afterTextChanged(final Editable s) {
                    /* Whenever text changed in closing text field update the closing text */
                    closingDetailsCover.closingName = StringsKt.trim(String.valueOf(s)).toString();
                    // Same pattern for the name: the record sent carries the latest trimmed value
                    // of all three fields, whichever one changed.
                    coverLetterViewModel.saveClosingDetail(closingDetailsCover);

                }
            });
    }

  /* Clear the cached views */

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops the views of the destroyed layout, so a recreated view is searched afresh
        // instead of reusing detached views.
        viewById.clear();
    }

    public View findCachedView(final int id) {
        Map<Integer, View> cache;
        View view;
        // On a miss the root view is searched and any hit is cached. Null is returned, and nothing
        // cached, when there is no view or the id is absent, so the calls in onViewCreated rely on
        // every id being in the inflated layout.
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
