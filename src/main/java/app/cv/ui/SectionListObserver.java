/*
 * Reacts to list updates for two fragment types, chosen by a section code: 0 for an
 * EducationFragment and any other value for a ProjectFragment. Both branches follow one pattern.
 * They replace the fragment's list with a copy of the emitted one, show the form when the list is
 * empty and the list view otherwise, then build a new adapter over a second copy, passing the form
 * view, list layout, fragment and view model, and set it on the recycler view. The owner is cast
 * by section, so the two must match.
 */
package app.cv.ui;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.EducationAdapter2;
import app.ui.listeners.ProjectAdapter;
import app.viewmodel.EducationViewModel;
import app.viewmodel.LanguageListViewModel;

import java.util.ArrayList;
import java.util.List;

public final class SectionListObserver implements Observer {
    /**
     * 0 selects the education branch; every other value selects projects.
     */
    public final int section;
    public final Object owner;

    /**
     * Accepts any Fragment, but onChanged casts it to EducationFragment or ProjectFragment
     * according to section.
     */
    public SectionListObserver(Fragment fragment, int section) {
        this.section = section;
        this.owner = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.section) {
            case 0: {
                EducationFragment this$0 = (EducationFragment)this.owner;
                List educations = (List)obj;
                int section = EducationFragment.UNSET;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(educations, "educations");
                // The old list object is emptied before the field points to a new copy, so
                // anything else still holding the old list sees it empty.
                this$0.educationItems.clear();
                this$0.educationItems = new ArrayList(educations);
                // With entries, the list and its cancel button are shown and the form hidden; with
                // none, the form is shown and the cancel button hidden.
                if (!educations.isEmpty()) {
                    this$0._$_findCachedViewById(R.id.scrollView_form_education).setVisibility(View.GONE);
                    this$0._$_findCachedViewById(R.id.cl_education_list).setVisibility(View.VISIBLE);
                    this$0._$_findCachedViewById(R.id.btnCancelEducation).setVisibility(View.VISIBLE);
                } else {
                    this$0._$_findCachedViewById(R.id.scrollView_form_education).setVisibility(View.VISIBLE);
                    this$0._$_findCachedViewById(R.id.cl_education_list).setVisibility(View.GONE);
                    this$0._$_findCachedViewById(R.id.btnCancelEducation).setVisibility(View.GONE);
                }
                // A second copy is made for the adapter, separate from educationItems.
                ArrayList list = new ArrayList(educations);
                ScrollView formView = (ScrollView)this$0._$_findCachedViewById(R.id.scrollView_form_education);
                Intrinsics.checkNotNullExpressionValue(formView, "scrollView_form_education");
                ConstraintLayout listLayout = (ConstraintLayout)this$0._$_findCachedViewById(R.id.cl_education_list);
                Intrinsics.checkNotNullExpressionValue(listLayout, "cl_education_list");
                EducationViewModel educationViewModel = this$0.viewModel;
                // Throws if viewModel was not assigned before this observer ran.
                if (educationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("educationViewModel");
                    throw null;
                }
                EducationAdapter2 adapter = new EducationAdapter2(list, formView, listLayout, this$0, educationViewModel);
                ((RecyclerView)this$0._$_findCachedViewById(R.id.recyclerview_education)).setAdapter(adapter);
                return;
            }
            // Project branch: the same steps against the project views, with a
            // LanguageListViewModel passed to ProjectAdapter.
            default: {
                ProjectFragment this$02 = (ProjectFragment)this.owner;
                List projects = (List)obj;
                int section2 = ProjectFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(projects, "projects");
                // As in the education branch, the old projects list is emptied before it is
                // replaced.
                this$02.projects.clear();
                this$02.projects = new ArrayList(projects);
                if (!projects.isEmpty()) {
                    this$02._$_findCachedViewById(R.id.scrollView_form_projects).setVisibility(View.GONE);
                    this$02._$_findCachedViewById(R.id.cl_project_list).setVisibility(View.VISIBLE);
                    this$02._$_findCachedViewById(R.id.btnCancelProject).setVisibility(View.VISIBLE);
                } else {
                    this$02._$_findCachedViewById(R.id.scrollView_form_projects).setVisibility(View.VISIBLE);
                    this$02._$_findCachedViewById(R.id.cl_project_list).setVisibility(View.GONE);
                    this$02._$_findCachedViewById(R.id.btnCancelProject).setVisibility(View.GONE);
                }
                ArrayList list2 = new ArrayList(projects);
                ScrollView formView2 = (ScrollView)this$02._$_findCachedViewById(R.id.scrollView_form_projects);
                Intrinsics.checkNotNullExpressionValue(formView2, "scrollView_form_projects");
                ConstraintLayout listLayout2 = (ConstraintLayout)this$02._$_findCachedViewById(R.id.cl_project_list);
                Intrinsics.checkNotNullExpressionValue(listLayout2, "cl_project_list");
                LanguageListViewModel projectViewModel = this$02.viewModel;
                if (projectViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("projectViewModel");
                    throw null;
                }
                ProjectAdapter adapter2 = new ProjectAdapter(list2, formView2, listLayout2, this$02, projectViewModel);
                ((RecyclerView)this$02._$_findCachedViewById(R.id.recyclerview_project)).setAdapter(adapter2);
            }
        }
    }
}
