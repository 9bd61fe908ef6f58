/*
 * Receives each new list of references from LiveData for a ReferenceFragment and merges it into
 * the fragment's references field. It then shows the form when the list is empty and the list
 * otherwise. Each time, it installs a new ReferenceAdapter on the recycler view, built from a copy
 * of the emitted list together with the form view, the list layout, the fragment and its view
 * model.
 */
package app.cv.ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;
import app.database.observers.ListMerger;
import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ReferenceAdapter;
import app.viewmodel.ReferenceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the reference list of a ReferenceFragment in step with its LiveData.
 */
public final class ReferenceObserver implements Observer {
    /**
     * The ReferenceFragment whose views and fields are updated; it is cast on every change.
     */
    public final Object owner;

    public ReferenceObserver(Object obj) {
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        ReferenceFragment this$0 = (ReferenceFragment)this.owner;
        List references = (List)obj;
        int section = ReferenceFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(references, "references");
        // The merged result replaces the fragment's field; the adapter below is built from the
        // incoming list, not from that result.
        this$0.references = ListMerger.merge(this$0.references, references);
        // With entries, the form is hidden and the list and its cancel button are shown; with
        // none, the form is shown and the cancel button hidden.
        if (!references.isEmpty()) {
            this$0._$_findCachedViewById(R.id.scrollView_form_reference).setVisibility(View.GONE);
            this$0._$_findCachedViewById(R.id.cl_reference_list).setVisibility(View.VISIBLE);
            this$0._$_findCachedViewById(R.id.btnCancelReference).setVisibility(View.VISIBLE);
        } else {
            this$0._$_findCachedViewById(R.id.scrollView_form_reference).setVisibility(View.VISIBLE);
            this$0._$_findCachedViewById(R.id.cl_reference_list).setVisibility(View.GONE);
            this$0._$_findCachedViewById(R.id.btnCancelReference).setVisibility(View.GONE);
        }
        // The adapter gets its own ArrayList copy of the emitted list.
        ArrayList list = new ArrayList(references);
        ScrollView formView = (ScrollView)this$0._$_findCachedViewById(R.id.scrollView_form_reference);
        Intrinsics.checkNotNullExpressionValue(formView, "scrollView_form_reference");
        ConstraintLayout listLayout = (ConstraintLayout)this$0._$_findCachedViewById(R.id.cl_reference_list);
        Intrinsics.checkNotNullExpressionValue(listLayout, "cl_reference_list");
        ReferenceViewModel referenceViewModel = this$0.referenceViewModel;
        // Throws if referenceViewModel was not assigned before this emission arrived.
        if (referenceViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("referenceViewModel");
            throw null;
        }
        ReferenceAdapter adapter = new ReferenceAdapter(list, formView, listLayout, this$0, referenceViewModel);
        ((RecyclerView)this$0._$_findCachedViewById(R.id.recyclerview_reference)).setAdapter(adapter);
    }
}
