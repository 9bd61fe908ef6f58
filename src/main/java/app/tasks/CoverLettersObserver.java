/*
 * Reacts to each new cover letter list by updating the cover letters screen. When the activity's
 * generating flag is set, it clears the flag, opens the editor and records the last item's coverId
 * as the selected cover letter. It then switches between the list and the empty-state image and
 * replaces the RecyclerView adapter with a new one, built from a copy of the list and both view
 * models. ActionClickListener kind 0 sets the flag, so the first update after a create click opens
 * the editor.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CoverLetters;
import com.talrenix.resumebuilder.professionalcv.activities.CreateCoverLetter;

import java.util.ArrayList;
import java.util.List;

import app.coverletter2.CoverLetter;
import app.render.TemplateData;
import app.task.CoverLetterViewModel;
import app.task.DetailsViewModel;
import app.ui.CoverLetterAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CoverLettersObserver implements Observer {
    public final CoverLetters activity;

    public CoverLettersObserver(CoverLetters activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        CoverLetters coverLettersActivity = this.activity;
        List coverLetters = (List) value;
        int defaultValue = CoverLetters.UNSET;
        Intrinsics.checkNotNullParameter(coverLettersActivity, "this$0");
        // The newest letter is taken to be the last one in the list: with three letters, index 2
        // is used.
        if (coverLettersActivity.generating) {
            // Cleared first so that only one update per create click opens the editor.
            coverLettersActivity.generating = false;
            // The activity is started before selectedCoverLetterId is assigned, but the start runs
            // asynchronously, so the new screen sees the updated value.
            coverLettersActivity.startActivity(new Intent(coverLettersActivity, CreateCoverLetter.class));
            TemplateData.selectedCoverLetterId = ((CoverLetter) coverLetters.get(coverLetters.size() - 1)).coverId;
        }
        Intrinsics.checkNotNullExpressionValue(coverLetters, "coverLetters");
        // An empty list hides the RecyclerView and shows the create-new image instead.
        if (!coverLetters.isEmpty()) {
            ((RecyclerView) coverLettersActivity.findViewCached(R.id.recyclerviewCoverLetters)).setVisibility(View.VISIBLE);
            ((ImageView) coverLettersActivity.findViewCached(R.id.iv_createNewCover)).setVisibility(View.GONE);
        } else {
            ((RecyclerView) coverLettersActivity.findViewCached(R.id.recyclerviewCoverLetters)).setVisibility(View.GONE);
            ((ImageView) coverLettersActivity.findViewCached(R.id.iv_createNewCover)).setVisibility(View.VISIBLE);
        }
        // The adapter gets a copy, so later changes to the observed list object do not change the
        // adapter's data directly.
        ArrayList arrayList = new ArrayList(coverLetters);
        CoverLetterViewModel coverLetterViewModel = coverLettersActivity.coverViewModel;
        if (coverLetterViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coverViewModel");
            throw null;
        }
        DetailsViewModel templateDetails = coverLettersActivity.coverLetterViewModel;
        if (templateDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coverLetterViewModel");
            throw null;
        }
        // A new adapter is built on every change rather than updating the old one, so all rows are
        // bound again each time.
        CoverLetterAdapter coverLettersAdapter = new CoverLetterAdapter(arrayList, coverLetterViewModel, templateDetails, coverLettersActivity);
        ((RecyclerView) coverLettersActivity.findViewCached(R.id.recyclerviewCoverLetters)).setAdapter(coverLettersAdapter);
    }
}
