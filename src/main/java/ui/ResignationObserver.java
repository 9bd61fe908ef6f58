package ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateResignationLetter;
import com.talrenix.resumebuilder.professionalcv.activities.ResignationLetters;

import java.util.ArrayList;
import java.util.List;

import app.render.TemplateData;
import app.ui2.ResignationLettersAdapter;
import model.ResignationLetter;

/**
 * Shows the resignation letters on their list screen. After "Create", the newest letter (the last
 * in the list) is opened in the editor.
 */
public final class ResignationObserver implements Observer<List<ResignationLetter>> {
    public final ResignationLetters activity;

    public ResignationObserver(ResignationLetters activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<ResignationLetter> letters) {
        // The flag is cleared before the editor opens, so only the first non-empty update after it
        // is set opens the editor. An empty list leaves the flag set.
        if (activity.isGenerating && !letters.isEmpty()) {
            activity.isGenerating = false;
            // This relies on the newest letter being last, so the list must stay in insertion
            // order.
            TemplateData.selectedResignationLetterId = letters.get(letters.size() - 1).resignationId;
            activity.startActivity(new Intent(activity, CreateResignationLetter.class));
        }
        RecyclerView recyclerView = (RecyclerView) activity.findCachedView(R.id.recyclerviewResignationLetters);
        View emptyView = activity.findCachedView(R.id.iv_createNewResignation);
        recyclerView.setVisibility(letters.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(letters.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter over a copy of the list on every change. The copy keeps the adapter's rows
        // apart from the observed list.
        recyclerView.setAdapter(new ResignationLettersAdapter(new ArrayList<>(letters), activity.resignationViewModel, activity.resignationLetterViewModel, activity));
    }
}
