/*
 * LiveData observer whose case index selects the owner and the list it handles. Index 0 replaces
 * an InterestFragment's interest list with the emitted one, switches between form and saved list,
 * and installs a new InterestAdapter. Any other index stores the emitted CV list on a
 * PdfViewActivity. If a create request is pending, it clears that flag and opens CreateCv for the
 * last CV in the list. The owner must match the index, or the first emission throws
 * ClassCastException.
 */
package app.cv.ui;

import android.view.View;
import android.content.Intent;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.cv.Cv;
import app.ui.listeners.InterestAdapter;
import app.viewmodel.AwardViewModel;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateCv;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchObserver
  implements Observer
{
  public final int caseIndex;
  public final Object owner;
  
  public SwitchObserver(Object paramObject, int paramInt)
  {
    this.caseIndex = paramInt;
    this.owner = paramObject;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    switch (this.caseIndex)
    {
    default: 
      List localCvList = (List)paramObject;
      PdfViewActivity localPdfViewActivity = (PdfViewActivity)this.owner;
      localPdfViewActivity.cvList = new ArrayList(localCvList);
      // The flag is cleared before the activity starts, so a later emission does not open CreateCv
      // a second time.
      if (localPdfViewActivity.pendingCreate)
      {
        localPdfViewActivity.pendingCreate = false;
        Intent localIntent = new Intent(localPdfViewActivity, CreateCv.class);
        // The extras carry a source tag, the category, the template id and the cv id, in that
        // order, for CreateCv to read.
        localIntent.putExtra("from", "pdfViewActivity");
        localIntent.putExtra("category", localPdfViewActivity.category);
        localIntent.putExtra("template", localPdfViewActivity.templateId);
        // The last element is the one opened; for example, with three CVs it is index 2. The list
        // must hold at least one CV whenever pendingCreate is set.
        localIntent.putExtra("cv_id", ((Cv)localCvList.get(localCvList.size() - 1)).cv_id);
        localPdfViewActivity.startActivity(localIntent);
        return;
      }
      break;
    case 0: 
      Collection localCollection = (List)paramObject;
      InterestFragment localInterestFragment = (InterestFragment)this.owner;
      // The old list object is emptied before the field points at a new copy, so anything else
      // still holding the old object sees it empty.
      localInterestFragment.interests.clear();
      localInterestFragment.interests = new ArrayList(localCollection);
      // A non-empty list shows the saved list and its cancel button; an empty one forces the form
      // open.
      if (localCollection.isEmpty() ^ true)
      {
        ((ScrollView)localInterestFragment.findCachedView(R.id.scrollView_form_interest)).setVisibility(View.GONE);
        ((ConstraintLayout)localInterestFragment.findCachedView(R.id.cl_interest_list)).setVisibility(View.VISIBLE);
        ((Button)localInterestFragment.findCachedView(R.id.btnCancelInterest)).setVisibility(View.VISIBLE);
      }
      else
      {
        ((ScrollView)localInterestFragment.findCachedView(R.id.scrollView_form_interest)).setVisibility(View.VISIBLE);
        ((ConstraintLayout)localInterestFragment.findCachedView(R.id.cl_interest_list)).setVisibility(View.GONE);
        ((Button)localInterestFragment.findCachedView(R.id.btnCancelInterest)).setVisibility(View.GONE);
      }
      ArrayList localList = new ArrayList(localCollection);
      ScrollView localScrollView = (ScrollView)localInterestFragment.findCachedView(R.id.scrollView_form_interest);
      ConstraintLayout localConstraintLayout = (ConstraintLayout)localInterestFragment.findCachedView(R.id.cl_interest_list);
      AwardViewModel localViewModel = localInterestFragment.viewModel;
      // An unset lateinit view model makes the helper throw, so the throw null after it is never
      // reached.
      if (localViewModel == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("interestViewModel");
        throw null;
      }
      // A new adapter is built from a separate copy on every emission and replaces the previous
      // one on the RecyclerView.
      InterestAdapter localAdapter = new InterestAdapter(localList, localScrollView, localConstraintLayout, localInterestFragment, localViewModel);
      ((RecyclerView)localInterestFragment.findCachedView(R.id.recyclerview_interest)).setAdapter(localAdapter);
    }
  }
}
