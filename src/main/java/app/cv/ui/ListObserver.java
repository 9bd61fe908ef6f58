/*
 * Acts as one shared callback object: an observer whose kind chooses between refreshing an
 * experience list and a promotion-letter list, an activity-result callback for a permission
 * request, and a billing callback. Both observer branches run the same steps: take in the new
 * list, choose which views show based on whether it is empty, then install a fresh adapter over a
 * copy of the list. The target is cast on every call, so a target that does not match the kind
 * fails with ClassCastException only when a callback fires.
 */
package app.cv.ui;

import android.view.View;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreatePromotionLetter;
import com.talrenix.resumebuilder.professionalcv.activities.PromotionLetters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.billing.PremiumChecker;
import app.render.TemplateData;
import app.ui.listeners.ExperienceAdapter;
import app.ui.letters.PromotionLetterAdapter;
import app.viewmodel.SectionViewModel;
import viewmodel.PromotionLetterViewModel;
import viewmodel.PromotionViewModel;
import promotion.PromotionLetter;
import kotlin.jvm.internal.Intrinsics;

/**
 * For onChanged, kind 0 expects an ExperienceFragment and any other value expects a
 * PromotionLetters activity. onActivityResult always treats the target as a PersonalDetailsFragment,
 * whatever the kind.
 */
public final class ListObserver implements Observer, ActivityResultCallback, PremiumChecker.BillingCallback {
    /**
     * Chooses the onChanged branch: 0 for experiences, any other value for promotion letters.
     */
    public final int kind;
    /**
     * Untyped owner, cast on every callback to the type that branch expects.
     */
    public final Object target;

    public ListObserver(Object obj, int kind) {
      this.kind = kind;
      this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
      PersonalDetailsFragment fragment = (PersonalDetailsFragment) target;
      // The result is unboxed by the if below, so a null result would throw NullPointerException.
      Boolean granted = (Boolean) obj;
      // Permission granted: let the user pick an image
      if (granted) {
        // Builds an intent for the system document picker, limited to any image MIME type; a
        // denied permission launches nothing.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.OPEN_DOCUMENT");
        fragment.pickImageLauncher.launch(intent, null);
      }
    }

    @Override
    public void onChanged(Object obj) {
      switch (kind) {
        case 0:
          {
            ExperienceFragment fragment = (ExperienceFragment) this.target;
            Collection experiences = (List) obj;
            // The old list object is emptied before the field is pointed at a new copy, so any
            // other holder of the old list sees it empty.
            fragment.experiences.clear();
            fragment.experiences = new ArrayList<>(experiences);
            if (!experiences.isEmpty()) {
              ((ScrollView) fragment.findCachedView(R.id.scrollView_form_experience)).setVisibility(View.GONE);
              ((ConstraintLayout) fragment.findCachedView(R.id.cl_experience_list)).setVisibility(View.VISIBLE);
              ((Button) fragment.findCachedView(R.id.btnCancelExperience)).setVisibility(View.VISIBLE);
            } else {
              ((ScrollView) fragment.findCachedView(R.id.scrollView_form_experience)).setVisibility(View.VISIBLE);
              ((ConstraintLayout) fragment.findCachedView(R.id.cl_experience_list)).setVisibility(View.GONE);
              ((Button) fragment.findCachedView(R.id.btnCancelExperience)).setVisibility(View.GONE);
            }
            // The adapter gets its own copy of the list, separate from the one stored on the
            // fragment.
            ArrayList items = new ArrayList<>(experiences);
            ScrollView form = (ScrollView) fragment.findCachedView(R.id.scrollView_form_experience);
            ConstraintLayout listLayout = (ConstraintLayout) fragment.findCachedView(R.id.cl_experience_list);
            SectionViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
              Intrinsics.throwUninitializedPropertyAccessException("experienceViewModel");
              throw null;
            }
            ExperienceAdapter adapter = new ExperienceAdapter(items, form, listLayout, fragment, viewModel);
            ((RecyclerView) fragment.findCachedView(R.id.recyclerview_experience)).setAdapter(adapter);
            return;
          }
        default:
          {
            PromotionLetters activity = (PromotionLetters) this.target;
            List letters = (List) obj;
            // A new letter was just requested: open the editor on the newest one
            if (activity.isGenerating) {
              activity.isGenerating = false;
              activity.startActivity(new Intent(activity, CreatePromotionLetter.class));
              // The last element is taken as the newest letter, and an empty list here throws
              // IndexOutOfBoundsException. The id is written to a shared static right after
              // startActivity. The activity launch completes later, so the editor can read this id
              // once it starts.
              TemplateData.selectedPromotionLetterId = ((PromotionLetter) letters.get(letters.size() - 1)).promotionId;
            }
            // An empty list hides the list and shows the create-new image in its place.
            if (!letters.isEmpty()) {
              ((RecyclerView) activity.findCachedView(R.id.recyclerviewPromotionLetters)).setVisibility(View.VISIBLE);
              ((ImageView) activity.findCachedView(R.id.iv_createNewPromotion)).setVisibility(View.GONE);
            } else {
              ((RecyclerView) activity.findCachedView(R.id.recyclerviewPromotionLetters)).setVisibility(View.GONE);
              ((ImageView) activity.findCachedView(R.id.iv_createNewPromotion)).setVisibility(View.VISIBLE);
            }
            ArrayList items = new ArrayList<>(letters);
            PromotionViewModel promotionViewModel = activity.promotionViewModel;
            if (promotionViewModel == null) {
              Intrinsics.throwUninitializedPropertyAccessException("promotionViewModel");
              throw null;
            }
            PromotionLetterViewModel letterViewModel = activity.promotionLetterViewModel;
            if (letterViewModel == null) {
              Intrinsics.throwUninitializedPropertyAccessException("promotionLetterViewModel");
              throw null;
            }
            // The adapter receives both view models and the activity, so it can act on letters by
            // itself.
            PromotionLetterAdapter adapter = new PromotionLetterAdapter(items, promotionViewModel, letterViewModel, activity);
            ((RecyclerView) activity.findCachedView(R.id.recyclerviewPromotionLetters)).setAdapter(adapter);
            return;
          }
      }
    }
}
