package app.database.observers;

import android.content.Intent;
import android.database.Cursor;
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

import app.database.observers.h_2;

import app.cv.ui.SkillFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cv.Cv;

import app.viewmodel.AchievementViewModel;
import app.viewmodel.CertificationViewModel;
import app.viewmodel.CvViewModel;
import app.viewmodel.EducationViewModel;
import viewmodels.ExperienceViewModel;
import viewmodels.InterestViewModel;
import app.viewmodel.LanguageViewModel;
import app.viewmodel.PersonalDetailViewModel;
import viewmodels.PortfolioViewModel;
import app.viewmodel.ProfileViewModel;
import viewmodels.ProjectViewModel;
import app.viewmodel.ReferenceViewModel;
import app.viewmodel.SkillViewModel;

/**
 * One class for several callbacks, chosen by kind. In a, kind 0 runs target as SQL on the input,
 * and any other kind fills the target map from a cursor. In b, kind 1 updates a SkillFragment, and
 * any other kind updates a Cvs activity. target must match the branch that is called, or the cast
 * throws ClassCastException.
 */
public final class ObserverAdapter implements n.a_2, androidx.lifecycle.r_2, n5.x_2.b_2 {
    public final int kind;
    public final Object target;

    public ObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(Object input) {
        switch (this.kind) {
            case 0:
                {
                    String sql = (String) this.target;
                    ((g1.b_2) input).n(sql);
                    return null;
                }
            default:
                {
                    // Rows are grouped by the long in column 0, and a set is created the first
                    // time a key appears. Columns 1 and 2 form each entry. The map passed in is
                    // filled in place and null is returned.
                    Map shellCache = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    d5.b_2 encoding = n5.x_2.u;
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        Set set = (Set) shellCache.get(key);
                        if (set == null) {
                            set = new HashSet<>();
                            shellCache.put(key, set);
                        }
                        set.add(new n5.x_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
        }
    }

    @Override
    public void b(Object input) {
        switch (this.kind) {
            case 1:
                {
                    SkillFragment fragment = (SkillFragment) this.target;
                    List skills = (List) input;
                    int none = SkillFragment.NONE;
                    g3.e_2.i(fragment, "this$0");
                    fragment.skills = h_2.b(fragment.skills, skills);
                    g3.e_2.h(skills, "skills");
                    // An empty list shows the entry form and hides the list and the cancel button.
                    // Otherwise the list replaces the form. Visibility 8 is GONE and 0 is VISIBLE.
                    if (!skills.isEmpty()) {
                        ((ScrollView) fragment.getViewById(R.id.scrollView_form_skill)).setVisibility(8);
                        ((ConstraintLayout) fragment.getViewById(R.id.cl_skill_list)).setVisibility(0);
                        ((Button) fragment.getViewById(R.id.btnCancelSkill)).setVisibility(0);
                    } else {
                        ((ConstraintLayout) fragment.getViewById(R.id.cl_skill_list)).setVisibility(8);
                        ((ScrollView) fragment.getViewById(R.id.scrollView_form_skill)).setVisibility(0);
                        ((Button) fragment.getViewById(R.id.btnCancelSkill)).setVisibility(8);
                    }
                    // A new adapter is built on every emission from a copy of the list, so later
                    // changes to the emitted list do not reach it.
                    ArrayList arrayList = new ArrayList<>(skills);
                    ScrollView scrollView_form_skill = (ScrollView) fragment.getViewById(R.id.scrollView_form_skill);
                    g3.e_2.h(scrollView_form_skill, "scrollView_form_skill");
                    ConstraintLayout cl_skill_list = (ConstraintLayout) fragment.getViewById(R.id.cl_skill_list);
                    g3.e_2.h(cl_skill_list, "cl_skill_list");
                    SkillViewModel skillsViewModel = fragment.skillsViewModel;
                    // skillsViewModel must be set before the first emission; if it is null this
                    // branch ends by throwing instead of setting an adapter.
                    if (skillsViewModel == null) {
                        g3.e_2.w("skillsViewModel");
                        throw null;
                    }
                    SkillsAdapter skillsAdapter = new SkillsAdapter(arrayList, scrollView_form_skill, cl_skill_list, fragment, skillsViewModel);
                    ((RecyclerView) fragment.getViewById(R.id.recyclerview_skill)).setAdapter(skillsAdapter);
                    return;
                }
            default:
                {
                    Cvs activity = (Cvs) this.target;
                    List cvs = (List) input;
                    int defaultIndex = Cvs.DEFAULT_INDEX;
                    g3.e_2.i(activity, "this$0");
                    // loaded is one-shot. The first emission after it is set opens CreateCv for
                    // the last CV in the list. The flag is cleared even when the list is empty,
                    // and then nothing opens.
                    if (activity.loaded) {
                        activity.loaded = false;
                        g3.e_2.h(cvs, "cvs");
                        if (!cvs.isEmpty()) {
                            Intent intent = new Intent(activity, CreateCv.class);
                            intent.putExtra("cv_id", ((Cv) cvs.get(cvs.size() - 1)).cvId);
                            activity.startActivity(intent);
                        }
                    }
                    g3.e_2.h(cvs, "cvs");
                    // With at least one CV the list is shown; with none, only the create image is
                    // shown.
                    if (!cvs.isEmpty()) {
                        ((RecyclerView) activity.findCachedView(R.id.recyclerview_cvs)).setVisibility(0);
                        ((ImageView) activity.findCachedView(R.id.iv_createNewCv)).setVisibility(8);
                    } else {
                        ((RecyclerView) activity.findCachedView(R.id.recyclerview_cvs)).setVisibility(8);
                        ((ImageView) activity.findCachedView(R.id.iv_createNewCv)).setVisibility(0);
                    }
                    ArrayList cvList = new ArrayList<>(cvs);
                    // All thirteen view models must be set before an emission arrives; any null
                    // one throws before the adapter is replaced.
                    CvViewModel cvViewmodel = activity.cvViewmodel;
                    if (cvViewmodel == null) {
                        g3.e_2.w("cvViewmodel");
                        throw null;
                    }
                    AchievementViewModel achievementViewmodel = activity.achievementViewmodel;
                    if (achievementViewmodel == null) {
                        g3.e_2.w("achievementViewmodel");
                        throw null;
                    }
                    CertificationViewModel certificationViewmodel = activity.certificationViewmodel;
                    if (certificationViewmodel == null) {
                        g3.e_2.w("certificationViewmodel");
                        throw null;
                    }
                    EducationViewModel educationViewmodel = activity.educationViewmodel;
                    if (educationViewmodel == null) {
                        g3.e_2.w("educationViewmodel");
                        throw null;
                    }
                    ExperienceViewModel experienceViewmodel = activity.experienceViewmodel;
                    if (experienceViewmodel == null) {
                        g3.e_2.w("experienceViewmodel");
                        throw null;
                    }
                    InterestViewModel interestViewmodel = activity.interestViewmodel;
                    if (interestViewmodel == null) {
                        g3.e_2.w("interestViewmodel");
                        throw null;
                    }
                    LanguageViewModel languageViewmodel = activity.languageViewmodel;
                    if (languageViewmodel == null) {
                        g3.e_2.w("languageViewmodel");
                        throw null;
                    }
                    PersonalDetailViewModel personaldetailViewmodel = activity.personaldetailViewmodel;
                    if (personaldetailViewmodel == null) {
                        g3.e_2.w("personaldetailViewmodel");
                        throw null;
                    }
                    ProfileViewModel profileViewmodel = activity.profileViewmodel;
                    if (profileViewmodel == null) {
                        g3.e_2.w("profileViewmodel");
                        throw null;
                    }
                    PortfolioViewModel portfolioViewmodel = activity.portfolioViewmodel;
                    if (portfolioViewmodel == null) {
                        g3.e_2.w("portfolioViewmodel");
                        throw null;
                    }
                    ProjectViewModel projectViewmodel = activity.projectViewmodel;
                    if (projectViewmodel == null) {
                        g3.e_2.w("projectViewmodel");
                        throw null;
                    }
                    ReferenceViewModel referenceViewmodel = activity.referenceViewmodel;
                    if (referenceViewmodel == null) {
                        g3.e_2.w("referenceViewmodel");
                        throw null;
                    }
                    SkillViewModel skillViewmodel = activity.skillViewmodel;
                    if (skillViewmodel == null) {
                        g3.e_2.w("skillViewmodel");
                        throw null;
                    }
                    CvListAdapter cvListAdapter = new CvListAdapter(cvList, cvViewmodel, achievementViewmodel, certificationViewmodel, educationViewmodel, experienceViewmodel, interestViewmodel, languageViewmodel, personaldetailViewmodel, profileViewmodel, portfolioViewmodel, projectViewmodel, referenceViewmodel, skillViewmodel, activity);
                    ((RecyclerView) activity.findCachedView(R.id.recyclerview_cvs)).setAdapter(cvListAdapter);
                    return;
                }
        }
    }
}
