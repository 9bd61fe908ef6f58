/*
 * Edits the closing section of a promotion letter: the closing paragraph, closing salutation,
 * manager name and manager designation. When the view is created it logs a screen view and gets
 * the fragment-scoped PromotionLetterViewModel. It then loads the stored closing detail for
 * TemplateData.selectedPromotionLetterId, or a blank one, fills the four fields and attaches one
 * watcher per field. Each watcher writes the trimmed text into the shared ClosingDetailPromotion
 * and, while the attached flag is set, saves the whole object through the view model. Views are
 * looked up through findCachedView, whose cache lasts only as long as the fragment's view.
 */
package app.promotion;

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

import app.render.TemplateData;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import promotion.ClosingDetailPromotion;

import kotlin.text.StringsKt;

import viewmodel.PromotionLetterViewModel;

public final class ClosingDetailsFragment extends Fragment {
    /**
     * Maps view ids to views already found under the current root; cleared in onDestroyView so
     * views from a destroyed hierarchy are never returned.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * The single detail object that every watcher mutates and saves; it is set in onViewCreated
     * before any watcher can fire.
     */
    public ClosingDetailPromotion closingDetailPromotion;
    public PromotionLetterViewModel promotionViewModel;
    /**
     * Set to true in onAttach and to false in onDestroyView. Watchers check it before saving, but
     * they update the detail object either way.
     */
    public boolean attached;

    @Override // fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_closing_details_promotion_letter,
                container, false);
    }

    @Override // fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.attached = false;
        // Cached views belong to the hierarchy being torn down; clearing them here makes the next
        // findCachedView look under the new root.
        this.viewCache.clear();
    }

    @Override // fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A screen_view event is logged every time the view is created, so recreating the view
        // logs again.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.requireContext());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name",
                "closing detail promotion fragment : screen shown");
        firebaseAnalytics.logEvent("screen_view", bundle);
        // ViewModelProvider(this) ties this instance to this fragment's own store; another
        // fragment using ViewModelProvider on itself gets a separate instance.
        ViewModel viewModel = new ViewModelProvider(this).get(PromotionLetterViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026terViewModel::class.java)");
        this.promotionViewModel = (PromotionLetterViewModel) viewModel;
        // Reuses the stored detail for TemplateData.selectedPromotionLetterId, or starts a blank one with that id
        // when none is stored.
        ClosingDetailPromotion savedDetail =
                this.promotionViewModel.getClosingDetail(TemplateData.selectedPromotionLetterId);
        if(savedDetail == null) {
            savedDetail = new ClosingDetailPromotion(
                    TemplateData.selectedPromotionLetterId, "", "", "","",
                    null,32);
        }
        // The four fields are filled and their cursors moved to the end before any watcher is
        // added, so loading stored text triggers no save. Adding the listeners above the setText
        // calls would save on every load.
        this.closingDetailPromotion = savedDetail;
        ((TextInputEditText) this.findCachedView(
                R.id.etClosingParagraphClosingDetailsPromotion)).setText(
                this.closingDetailPromotion.closingParagraph);
        ((TextInputEditText) this.findCachedView(
                R.id.etClosingSalutationClosingDetailsPromotion)).setText(this.closingDetailPromotion.closingSalutation);
        ((TextInputEditText) this.findCachedView(
                R.id.etManagerNameClosingDetailsPromotion)).setText(this.closingDetailPromotion.managerName);
        ((TextInputEditText) this.findCachedView(
                R.id.etManagerDesignationClosingDetailsPromotion)).setText(this.closingDetailPromotion.managerDesignation);
        ((TextInputEditText) this.findCachedView(
                R.id.etClosingParagraphClosingDetailsPromotion)).setSelection(
                ((TextInputEditText) this.findCachedView(
                        R.id.etClosingParagraphClosingDetailsPromotion)).getText().length());
        ((TextInputEditText) this.findCachedView(
                R.id.etClosingSalutationClosingDetailsPromotion)).setSelection(
                ((TextInputEditText) this.findCachedView(
                        R.id.etClosingSalutationClosingDetailsPromotion)).getText().length());
        ((TextInputEditText) this.findCachedView(
                R.id.etManagerNameClosingDetailsPromotion)).setSelection(
                ((TextInputEditText) this.findCachedView(
                        R.id.etManagerNameClosingDetailsPromotion)).getText().length());
        ((TextInputEditText) this.findCachedView(
                R.id.etManagerDesignationClosingDetailsPromotion)).setSelection(
                ((TextInputEditText) this.findCachedView(
                        R.id.etManagerDesignationClosingDetailsPromotion)).getText().length());
        ((TextInputEditText) this.findCachedView(
                R.id.etClosingParagraphClosingDetailsPromotion)).addTextChangedListener((TextWatcher) new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Stores the field's text trimmed of surrounding whitespace, so typing "  Regards
                // " keeps "Regards" in the model while the field still shows the spaces.
                ClosingDetailsFragment.this.closingDetailPromotion.closingParagraph =
                        StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
                // Without the attached flag, the change stays only in the in-memory detail until a
                // later save.
                if(ClosingDetailsFragment.this.attached) {
                    PromotionLetterViewModel promotionViewModel;
                    // promotionViewModel is set in onViewCreated before this watcher is added, so
                    // this branch is reached only if the field is cleared afterwards; it throws
                    // Kotlin's uninitialized-property exception.
                    if((promotionViewModel = ClosingDetailsFragment.this.promotionViewModel) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("promotionLetterViewModel");
                        throw null;
                    }
                    ClosingDetailPromotion detail = ClosingDetailsFragment.this.closingDetailPromotion;
                    // Each keystroke saves the whole detail, all four fields, not just the
                    // paragraph.
                    promotionViewModel.saveClosingDetail(detail);
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
        ((TextInputEditText) this.findCachedView(
                R.id.etClosingSalutationClosingDetailsPromotion)).addTextChangedListener((TextWatcher) new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Same trim-then-save step as the paragraph watcher, writing closingSalutation.
                ClosingDetailsFragment.this.closingDetailPromotion.closingSalutation =
                        StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
                if(ClosingDetailsFragment.this.attached) {
                    PromotionLetterViewModel promotionViewModel;
                    if((promotionViewModel = ClosingDetailsFragment.this.promotionViewModel) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("promotionLetterViewModel");
                        throw null;
                    }
                    ClosingDetailPromotion detail = ClosingDetailsFragment.this.closingDetailPromotion;
                    promotionViewModel.saveClosingDetail(detail);
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
        ((TextInputEditText) this.findCachedView(
                R.id.etManagerNameClosingDetailsPromotion)).addTextChangedListener((TextWatcher) new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Writes managerName; the save below passes the same shared detail object, so it
                // also carries the other three fields as last edited.
                ClosingDetailsFragment.this.closingDetailPromotion.managerName =
                        StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
                if(ClosingDetailsFragment.this.attached) {
                    PromotionLetterViewModel promotionViewModel;
                    if((promotionViewModel = ClosingDetailsFragment.this.promotionViewModel) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("promotionLetterViewModel");
                        throw null;
                    }
                    ClosingDetailPromotion detail = ClosingDetailsFragment.this.closingDetailPromotion;
                    promotionViewModel.saveClosingDetail(detail);
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
        ((TextInputEditText) this.findCachedView(
                R.id.etManagerDesignationClosingDetailsPromotion)).addTextChangedListener((TextWatcher) new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Writes managerDesignation and saves like the other three watchers.
                ClosingDetailsFragment.this.closingDetailPromotion.managerDesignation =
                        StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
                if(ClosingDetailsFragment.this.attached) {
                    PromotionLetterViewModel promotionViewModel;
                    if((promotionViewModel = ClosingDetailsFragment.this.promotionViewModel) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("promotionLetterViewModel");
                        throw null;
                    }
                    ClosingDetailPromotion detail = ClosingDetailsFragment.this.closingDetailPromotion;
                    promotionViewModel.saveClosingDetail(detail);
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
    }

    @Override // fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The flag is set after super.onAttach. onAttach runs before onCreateView, so the flag is
        // normally true by the time any watcher exists.
        this.attached = true;
    }

    // Finds a view under the fragment's root view and caches it by id.
    public View findCachedView(int id) {
        View viewById;
        // The first call for an id walks the view tree with findViewById and caches the hit; later
        // calls return the map entry directly.
        View cached = (View) this.viewCache.get(id);
        if(cached == null) {
            View root = this.getView();
            // With no root view (before onCreateView or after onDestroyView) or no such id,
            // nothing is cached and null is returned, so the casts in onViewCreated would then
            // throw NullPointerException on use.
            if(root != null && (viewById = root.findViewById(id)) != null) {
                this.viewCache.put(id, viewById);
                return viewById;
            }
        }
        return cached;
    }

}
