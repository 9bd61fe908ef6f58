/*
 * Edits the body text of a promotion letter in a single field. When the view is created it logs a
 * screen view, gets the fragment-scoped PromotionLetterViewModel and loads the stored body for
 * TemplateData.selectedPromotionLetterId, or an empty one. It fills the field with the cursor at
 * the end and only then adds a watcher. The watcher trims the text into the shared BodyPromotion
 * and, while attached, queues a SaveCoverLetterTask on the view model's executor. A save button
 * gets its own ClickListener, and views come from an id cache that lasts as long as the fragment's
 * view.
 */
package app.promotion;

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

import app.render.TemplateData;

import app.task.SaveCoverLetterTask;

import app.ui.listeners.ClickListener;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.helper.CoverLetterHelper;

import promotion.BodyPromotion;

import kotlin.text.StringsKt;

import viewmodel.PromotionLetterViewModel;

public final class LetterBodyFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Shared between the field watcher and each queued save task, which is handed this same
     * object.
     */
    public BodyPromotion bodyPromotion;
    public PromotionLetterViewModel promotionViewModel;
    public CoverLetterHelper navigator;
    /**
     * True from onAttach until onDestroyView; the watcher checks it before queuing a save.
     */
    public boolean attached;

    @Override // fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.attached = true;
    }

    @Override // fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_letter_body_promotion_letter,
                container, false);
    }

    @Override // fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.attached = false;
        // Drops cached views of the destroyed hierarchy so the next lookup uses the new root.
        this.viewCache.clear();
    }

    @Override // fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.requireContext());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "body promotion fragment : screen shown");
        firebaseAnalytics.logEvent("screen_view", bundle);
        ViewModel viewModel = new ViewModelProvider(this).get(PromotionLetterViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026terViewModel::class.java)");
        this.promotionViewModel = (PromotionLetterViewModel) viewModel;
        // Reuses the stored body for TemplateData.selectedPromotionLetterId, or starts an empty one with that id.
        BodyPromotion savedBody = this.promotionViewModel.getBody(TemplateData.selectedPromotionLetterId);
        if(savedBody == null) {
            savedBody = new BodyPromotion(TemplateData.selectedPromotionLetterId, "", null, 4);
        }
        // setText and setSelection run before addTextChangedListener, so restoring the stored body
        // queues no save.
        this.bodyPromotion = savedBody;
        ((TextInputEditText) this.findCachedView(R.id.etBodyPromotion)).setText((
                (BodyPromotion) this.bodyPromotion).body);
        ((TextInputEditText) this.findCachedView(R.id.etBodyPromotion)).setSelection(
                ((TextInputEditText) this.findCachedView(R.id.etBodyPromotion)).getText().length());
        ((TextInputEditText) this.findCachedView(R.id.etBodyPromotion)).addTextChangedListener((TextWatcher) new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Text is trimmed before storage; a body of "Dear team" followed by a newline is
                // stored as "Dear team".
                LetterBodyFragment.this.bodyPromotion.body =
                        StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
                if(LetterBodyFragment.this.attached) {
                    PromotionLetterViewModel promotionViewModel;
                    if((promotionViewModel = LetterBodyFragment.this.promotionViewModel) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("promotionLetterViewModel");
                        throw null;
                    }
                    BodyPromotion body = LetterBodyFragment.this.bodyPromotion;
                    // Unlike the closing-details fragment, this does not call a save method
                    // directly. A SaveCoverLetterTask holding the view model and this body is
                    // handed to the view model's executor, so it runs wherever that executor runs.
                    promotionViewModel.executor.execute(new SaveCoverLetterTask(promotionViewModel, body, 2));
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
        ((Button)this.findCachedView(R.id.btnSaveBodyPromotion)).setOnClickListener(new ClickListener(this, 2));
    }

    // Finds a view under the fragment's root view and caches it by id.
    public View findCachedView(int id) {
        View viewById;
        // Returns the cached view if present; otherwise it looks the id up under getView() and
        // caches the view only when found, returning null when there is no root or no such id.
        View cached = (View)this.viewCache.get(id);
        if(cached == null) {
            View root = this.getView();
            if(root != null && (viewById = root.findViewById(id)) != null) {
                this.viewCache.put(id, viewById);
                return viewById;
            }
        }
        return cached;
    }

}
