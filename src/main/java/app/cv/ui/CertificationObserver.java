/*
 * Reacts to each certification list that the observed data emits for a CertificationFragment. It
 * merges the list into the fragment's certifications field. It then shows the entry form when the
 * list is empty, or the saved list with its cancel button when it is not. Finally it installs a
 * new EducationAdapter on the certificate RecyclerView, built from a copy of the list, the form,
 * the list container, the fragment and its view model. The view model must be set before the first
 * emission.
 */
package app.cv.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.EducationAdapter;
import app.database.observers.ListMerger;
import app.viewmodel.CertificationViewModel;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CertificationObserver
  implements Observer
{
  public final CertificationFragment owner;
  
  public CertificationObserver(CertificationFragment paramCertificationFragment)
  {
    this.owner = paramCertificationFragment;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    CertificationFragment localCertificationFragment = this.owner;
    List localCertifications = (List)paramObject;
    // The fragment's field takes the merged result, but the adapter below is given the emitted
    // list, not this merged one.
    localCertificationFragment.certifications = ListMerger.merge(localCertificationFragment.certifications, localCertifications);
    // isEmpty() ^ true means !isEmpty(). A non-empty list shows the list and the cancel button. An
    // empty one forces the form open so the first entry can be added.
    if (localCertifications.isEmpty() ^ true)
    {
      ((ScrollView)localCertificationFragment.findCachedView(R.id.scrollView_form_certification)).setVisibility(View.GONE);
      ((ConstraintLayout)localCertificationFragment.findCachedView(R.id.cl_certificate_list)).setVisibility(View.VISIBLE);
      ((Button)localCertificationFragment.findCachedView(R.id.btnCancelCertification)).setVisibility(View.VISIBLE);
    }
    else
    {
      ((ScrollView)localCertificationFragment.findCachedView(R.id.scrollView_form_certification)).setVisibility(View.VISIBLE);
      ((ConstraintLayout)localCertificationFragment.findCachedView(R.id.cl_certificate_list)).setVisibility(View.GONE);
      ((Button)localCertificationFragment.findCachedView(R.id.btnCancelCertification)).setVisibility(View.GONE);
    }
    // The adapter gets a new ArrayList, not the observed list object itself.
    ArrayList localList = new ArrayList(localCertifications);
    ScrollView localScrollView = (ScrollView)localCertificationFragment.findCachedView(R.id.scrollView_form_certification);
    ConstraintLayout localConstraintLayout = (ConstraintLayout)localCertificationFragment.findCachedView(R.id.cl_certificate_list);
    CertificationViewModel localViewModel = localCertificationFragment.viewModel;
    // A null view model means the lateinit property was never set. The Kotlin helper always
    // throws, so the throw null after it is never reached.
    if (localViewModel == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("certificationViewModel");
      throw null;
    }
    // Every emission builds a new adapter and replaces the previous one, so the whole list is
    // rebound each time.
    EducationAdapter localAdapter = new EducationAdapter(localList, localScrollView, localConstraintLayout, localCertificationFragment, localViewModel);
    ((RecyclerView)localCertificationFragment.findCachedView(R.id.recyclerview_certificate)).setAdapter(localAdapter);
  }
}
