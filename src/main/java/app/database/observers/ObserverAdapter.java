/*
 * Reacts to LiveData list updates by rebuilding a RecyclerView adapter and toggling which views
 * are shown. For the skill screen it merges the new list into fragment.skills, swaps the entry
 * form and the list, and builds a SkillsAdapter over a copy of the list. For the CV screen it may
 * open the newest CV once, swaps the list and the create-new image, and builds a CvListAdapter
 * wired to all of the activity's section view models. Every emission replaces the adapter rather
 * than updating the old one.
 */
package app.database.observers;

import android.view.View;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateCv;
import com.talrenix.resumebuilder.professionalcv.activities.Cvs;

import app.ui.listeners.CvListAdapter;
import app.ui.listeners.SkillsAdapter;

import app.cv.ui.SkillFragment;

import java.util.ArrayList;
import java.util.List;

import app.cv.Cv;

import app.viewmodel.AchievementViewModel;
import app.viewmodel.CertificationViewModel;
import app.viewmodel.CvViewModel;
import app.viewmodel.EducationViewModel;
import app.viewmodel.SectionViewModel;
import app.viewmodel.AwardViewModel;
import app.viewmodel.LanguageViewModel;
import app.viewmodel.PersonalDetailViewModel;
import app.viewmodel.ItemListViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.LanguageListViewModel;
import app.viewmodel.ReferenceViewModel;
import app.viewmodel.SkillViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * One list observer for two screens, chosen by kind: kind 1 updates a SkillFragment, and any other
 * kind updates a Cvs activity. target must match the kind, or the cast throws ClassCastException.
 */
public final class ObserverAdapter implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    /**
     * kind is fixed at construction; only 1 selects the skill branch, so 0, 2 or any other value
     * all take the CV branch.
     */
    public ObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object input) {
        switch (this.kind) {
            case 1:
                {
                    SkillFragment fragment = (SkillFragment) this.target;
                    List skills = (List) input;
                    int none = SkillFragment.NONE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // fragment.skills is replaced with what ListMerger.merge returns for the old
                    // and new lists, and this happens before the null check on skills below.
                    fragment.skills = ListMerger.merge(fragment.skills, skills);
                    // If the LiveData emitted null, this check fails with an exception naming
                    // skills, after merge has already run.
                    Intrinsics.checkNotNullExpressionValue(skills, "skills");
                    // An empty list shows the entry form and hides the list and the cancel button.
                    // Otherwise the list replaces the form.
                    if (!skills.isEmpty()) {
                        ((ScrollView) fragment.getViewById(R.id.scrollView_form_skill)).setVisibility(View.GONE);
                        ((ConstraintLayout) fragment.getViewById(R.id.cl_skill_list)).setVisibility(View.VISIBLE);
                        ((Button) fragment.getViewById(R.id.btnCancelSkill)).setVisibility(View.VISIBLE);
                    } else {
                        ((ConstraintLayout) fragment.getViewById(R.id.cl_skill_list)).setVisibility(View.GONE);
                        ((ScrollView) fragment.getViewById(R.id.scrollView_form_skill)).setVisibility(View.VISIBLE);
                        ((Button) fragment.getViewById(R.id.btnCancelSkill)).setVisibility(View.GONE);
                    }
                    // The adapter gets its own shallow copy, so later structural changes to the
                    // emitted list do not reach it.
                    ArrayList arrayList = new ArrayList<>(skills);
                    ScrollView scrollView_form_skill = (ScrollView) fragment.getViewById(R.id.scrollView_form_skill);
                    // A null view lookup fails here with the view's name instead of being handed
                    // to the adapter.
                    Intrinsics.checkNotNullExpressionValue(scrollView_form_skill, "scrollView_form_skill");
                    ConstraintLayout cl_skill_list = (ConstraintLayout) fragment.getViewById(R.id.cl_skill_list);
                    Intrinsics.checkNotNullExpressionValue(cl_skill_list, "cl_skill_list");
                    SkillViewModel skillsViewModel = fragment.skillsViewModel;
                    // Guards a view model that must be assigned before the first emission;
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    if (skillsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("skillsViewModel");
                        throw null;
                    }
                    // A new adapter is built on every emission and set on recyclerview_skill,
                    // replacing the previous one along with its state.
                    SkillsAdapter skillsAdapter = new SkillsAdapter(arrayList, scrollView_form_skill, cl_skill_list, fragment, skillsViewModel);
                    ((RecyclerView) fragment.getViewById(R.id.recyclerview_skill)).setAdapter(skillsAdapter);
                    return;
                }
            default:
                {
                    Cvs activity = (Cvs) this.target;
                    List cvs = (List) input;
                    int defaultIndex = Cvs.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // loaded acts as a one-shot flag: the first emission after it becomes true
                    // clears it and opens CreateCv. It is cleared even when the list is empty, so
                    // an empty first emission opens nothing and still spends the flag.
                    if (activity.loaded) {
                        activity.loaded = false;
                        Intrinsics.checkNotNullExpressionValue(cvs, "cvs");
                        if (!cvs.isEmpty()) {
                            Intent intent = new Intent(activity, CreateCv.class);
                            // The last element is taken as the CV to open and its cvId is sent as
                            // the cv_id extra; for a list of three CVs, that is index 2.
                            intent.putExtra("cv_id", ((Cv) cvs.get(cvs.size() - 1)).cvId);
                            activity.startActivity(intent);
                        }
                    }
                    // When loaded was false, this is the first null check on cvs, so a null
                    // emission fails here.
                    Intrinsics.checkNotNullExpressionValue(cvs, "cvs");
                    // A non-empty list shows recyclerview_cvs and hides iv_createNewCv; an empty
                    // list does the reverse.
                    if (!cvs.isEmpty()) {
                        ((RecyclerView) activity.findCachedView(R.id.recyclerview_cvs)).setVisibility(View.VISIBLE);
                        ((ImageView) activity.findCachedView(R.id.iv_createNewCv)).setVisibility(View.GONE);
                    } else {
                        ((RecyclerView) activity.findCachedView(R.id.recyclerview_cvs)).setVisibility(View.GONE);
                        ((ImageView) activity.findCachedView(R.id.iv_createNewCv)).setVisibility(View.VISIBLE);
                    }
                    // Shallow copy for the adapter, as in the skill branch.
                    ArrayList cvList = new ArrayList<>(cvs);
                    // All thirteen view models must already be assigned on the activity; the first
                    // unassigned one throws before any adapter is created, and the list keeps its
                    // old adapter.
                    CvViewModel cvViewmodel = activity.cvViewmodel;
                    if (cvViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cvViewmodel");
                        throw null;
                    }
                    AchievementViewModel achievementViewmodel = activity.achievementViewmodel;
                    if (achievementViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("achievementViewmodel");
                        throw null;
                    }
                    CertificationViewModel certificationViewmodel = activity.certificationViewmodel;
                    if (certificationViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("certificationViewmodel");
                        throw null;
                    }
                    EducationViewModel educationViewmodel = activity.educationViewmodel;
                    if (educationViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("educationViewmodel");
                        throw null;
                    }
                    SectionViewModel experienceViewmodel = activity.experienceViewmodel;
                    if (experienceViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("experienceViewmodel");
                        throw null;
                    }
                    AwardViewModel interestViewmodel = activity.interestViewmodel;
                    if (interestViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interestViewmodel");
                        throw null;
                    }
                    LanguageViewModel languageViewmodel = activity.languageViewmodel;
                    if (languageViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("languageViewmodel");
                        throw null;
                    }
                    PersonalDetailViewModel personaldetailViewmodel = activity.personaldetailViewmodel;
                    if (personaldetailViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("personaldetailViewmodel");
                        throw null;
                    }
                    ProfileViewModel profileViewmodel = activity.profileViewmodel;
                    if (profileViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileViewmodel");
                        throw null;
                    }
                    ItemListViewModel portfolioViewmodel = activity.portfolioViewmodel;
                    if (portfolioViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("portfolioViewmodel");
                        throw null;
                    }
                    LanguageListViewModel projectViewmodel = activity.projectViewmodel;
                    if (projectViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("projectViewmodel");
                        throw null;
                    }
                    ReferenceViewModel referenceViewmodel = activity.referenceViewmodel;
                    if (referenceViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("referenceViewmodel");
                        throw null;
                    }
                    SkillViewModel skillViewmodel = activity.skillViewmodel;
                    if (skillViewmodel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("skillViewmodel");
                        throw null;
                    }
                    // Arguments are positional and must match the CvListAdapter constructor order.
                    // The types decide what is passed: experienceViewmodel is a SectionViewModel,
                    // interestViewmodel an AwardViewModel, portfolioViewmodel an ItemListViewModel
                    // and projectViewmodel a LanguageListViewModel. The activity itself is passed
                    // last.
                    CvListAdapter cvListAdapter = new CvListAdapter(cvList, cvViewmodel, achievementViewmodel, certificationViewmodel, educationViewmodel, experienceViewmodel, interestViewmodel, languageViewmodel, personaldetailViewmodel, profileViewmodel, portfolioViewmodel, projectViewmodel, referenceViewmodel, skillViewmodel, activity);
                    ((RecyclerView) activity.findCachedView(R.id.recyclerview_cvs)).setAdapter(cvListAdapter);
                    return;
                }
        }
    }
}
