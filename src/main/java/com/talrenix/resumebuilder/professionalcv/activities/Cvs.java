/*
 * Hosts the CV screen and implements CvActions, whose onGenerate gathers every stored section of
 * one CV into a CvTemplateModel and hands it to TemplateCategories. onCreate must run first,
 * because it fetches each view model from a ViewModelProvider scoped to this activity, and
 * onGenerate later reads repositories through those fields. onCreate also starts observing cvData
 * through an ObserverAdapter, logs the screen view through ScreenTracker, and attaches click
 * listeners to the toolbar and the create button. View lookups go through findCachedView, which
 * keeps each found view in viewCache.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.notification.image.ScreenTracker;

import app.coverletter.ActionClickListener;

import app.database.observers.ObserverAdapter;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.CvActions;

import app.cv.CvTemplateModel;
import app.cv.PersonalDetail;
import app.cv.Profile;


import app.viewmodel.AchievementViewModel;
import app.viewmodel.AwardViewModel;
import app.viewmodel.CertificationViewModel;
import app.viewmodel.CvViewModel;
import app.viewmodel.EducationViewModel;
import app.viewmodel.ItemListViewModel;
import app.viewmodel.LanguageListViewModel;
import app.viewmodel.LanguageViewModel;
import app.viewmodel.PersonalDetailViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ReferenceViewModel;
import app.viewmodel.SectionViewModel;
import app.viewmodel.SkillViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Cvs extends AppCompatActivity implements CvActions {
  
  public boolean loaded;
  /**
   * Created in onCreate, so it is null until onCreate has run.
   */
  public ScreenTracker analytics;
  
  /**
   * Maps a view id to the View found for it; findCachedView fills it on demand, and no code here
   * removes entries.
   */
  public Map<Integer,View> viewCache = new LinkedHashMap<Integer,View>();
  
  public CvViewModel cvViewmodel;
  public ProfileViewModel profileViewmodel;
  public PersonalDetailViewModel personaldetailViewmodel;
  public AchievementViewModel achievementViewmodel;
  public CertificationViewModel certificationViewmodel;
  public EducationViewModel educationViewmodel;
  public SectionViewModel experienceViewmodel;
  public AwardViewModel interestViewmodel;
  public LanguageViewModel languageViewmodel;
  public ItemListViewModel portfolioViewmodel;
  public LanguageListViewModel projectViewmodel;
  
  public ReferenceViewModel referenceViewmodel;
  public SkillViewModel skillViewmodel;
  
  public static final int DEFAULT_INDEX = 0;
  
  /**
   * Returns the cached View for id, or asks the AppCompat delegate to find it and stores any
   * non-null hit. A miss returns null and is not cached, so the next call searches again; callers
   * that cast and use the result need the layout set first.
   */
  public View findCachedView(int id) {
    var v = viewCache.get(id);
    if(v == null) {
      v = getDelegate().findViewById(id);
      if(v == null) {
        return null;
      } else {
        viewCache.put(id,v);
      }
    }
    return v;
  }
  
  public Cvs() {
  }
  
  @Override
  public void onGenerate(int cvId) {
    // A missing profile or personal detail is replaced by an instance built for the same cvId with
    // blank strings and a null field, so the template model always gets both objects.
    Profile profile = profileViewmodel.repository.getProfile(cvId);
    if(profile == null) profile = new Profile(cvId,"","",null,8);
    PersonalDetail personal = personaldetailViewmodel.repository.getPersonalDetail(cvId);
    if(personal == null) personal = new PersonalDetail(cvId,"","","","","","","",null,256);
    // Each repository result is copied into a new ArrayList before it is passed on. The ArrayList
    // copy constructor throws NullPointerException on a null argument, so each repository must
    // return an empty list rather than null when a CV has no entries of that kind.
    List achievements = this.achievementViewmodel.repository.getAchievements(cvId);
    ArrayList achievementsList = new ArrayList(achievements);
    List certifications = this.certificationViewmodel.repository.getCertifications(cvId);
    ArrayList certificationList = new ArrayList(certifications);
    List educations = this.educationViewmodel.repository.getEducations(cvId);
    ArrayList educationList = new ArrayList(educations);
    List experiences = this.experienceViewmodel.repository.getExperiences(cvId);
    ArrayList experienceList = new ArrayList(experiences);
    List interests = this.interestViewmodel.repository.getInterests(cvId);
    ArrayList interestList = new ArrayList(interests);
    List languages = this.languageViewmodel.repository.getLanguages(cvId);
    ArrayList languagesList = new ArrayList(languages);
    List portfolio = this.portfolioViewmodel.repository.getPortfolios(cvId);
    ArrayList portfolioList = new ArrayList(portfolio);
    List projects = this.projectViewmodel.repository.getProjects(cvId);
    ArrayList projectList = new ArrayList(projects);
    List references = this.referenceViewmodel.repository.getReferences(cvId);
    ArrayList referenceList = new ArrayList(references);
    List skills = this.skillViewmodel.repository.getSkills(cvId);
    ArrayList skillList = new ArrayList(skills);
    // Argument order matters: the personal detail comes before the profile, followed by the ten
    // lists in the order they were fetched above, from achievements to skills.
    CvTemplateModel cvModel = new CvTemplateModel(personal,profile,achievementsList,certificationList,educationList,experienceList,interestList,languagesList,portfolioList,projectList,referenceList,skillList);
    Intent intent = null;
    try {
      intent = new Intent(this, TemplateCategories.class);
      // putExtra with an object argument compiles only against the Parcelable or Serializable
      // overloads, so CvTemplateModel must be one of those to reach TemplateCategories; the "icon"
      // extra carries the string "save".
      intent.putExtra("template", cvModel);
      intent.putExtra("icon", "save");
      startActivity(intent);
    } catch(Exception e) {
      e.printStackTrace();
      Log.d("test","onCreate: " + e.getLocalizedMessage());
      Toast.makeText(this,e.getLocalizedMessage(),0).show();
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before the findCachedView calls at the end of this method; otherwise
    // the toolbar and button lookups return null and the calls on them throw NullPointerException.
    setContentView(R.layout.activity_cvs);
    // ViewModelProvider(this) scopes each view model to this activity, so a configuration change
    // returns the same instances rather than new ones.
    ViewModel _cvViewModel = new ViewModelProvider(this).get(CvViewModel.class);
    this.cvViewmodel = (CvViewModel)_cvViewModel;
    ViewModel _achievementViewModel = new ViewModelProvider(this).get(AchievementViewModel.class);
    
    this.achievementViewmodel = (AchievementViewModel)_achievementViewModel;
    ViewModel _certificationViewModel = new ViewModelProvider(this).get(CertificationViewModel.class);
    
    this.certificationViewmodel = (CertificationViewModel)_certificationViewModel;
    ViewModel _educationViewModel = new ViewModelProvider(this).get(EducationViewModel.class);
    
    this.educationViewmodel = (EducationViewModel)_educationViewModel;
    // Each field holds the class requested here, so the experience, interest, portfolio and
    // project fields hold a SectionViewModel, AwardViewModel, ItemListViewModel and
    // LanguageListViewModel, and onGenerate calls the matching repository getters on them.
    ViewModel _experienceViewModel = new ViewModelProvider(this).get(SectionViewModel.class);
    
    this.experienceViewmodel = (SectionViewModel)_experienceViewModel;
    ViewModel _interestViewModel = new ViewModelProvider(this).get(AwardViewModel.class);
    
    this.interestViewmodel = (AwardViewModel)_interestViewModel;
    ViewModel _languageViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
    
    this.languageViewmodel = (LanguageViewModel)_languageViewModel;
    ViewModel _personalDetailViewModel = new ViewModelProvider(this).get(PersonalDetailViewModel.class);
    
    this.personaldetailViewmodel = (PersonalDetailViewModel)_personalDetailViewModel;
    ViewModel _portfolioViewModel = new ViewModelProvider(this).get(ItemListViewModel.class);
    
    this.portfolioViewmodel = (ItemListViewModel)_portfolioViewModel;
    ViewModel _profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
    
    this.profileViewmodel = (ProfileViewModel)_profileViewModel;
    ViewModel _projectViewModel = new ViewModelProvider(this).get(LanguageListViewModel.class);
    
    this.projectViewmodel = (LanguageListViewModel)_projectViewModel;
    ViewModel _referenceViewModel = new ViewModelProvider(this).get(ReferenceViewModel.class);
    
    this.referenceViewmodel = (ReferenceViewModel)_referenceViewModel;
    ViewModel _skillViewModel = new ViewModelProvider(this).get(SkillViewModel.class);
    
    this.skillViewmodel = (SkillViewModel)_skillViewModel;
    // The tracker must exist before the logScreenView call below, which goes through this field.
    this.analytics = new ScreenTracker(this);
    // Passing the activity as the owner ties the observer to its lifecycle, so updates arrive only
    // while the activity is at least started, and the observer is removed when the activity is
    // destroyed.
    cvViewmodel.cvData.observe(this,new ObserverAdapter(this,2));
    ScreenTracker screenTracker = this.analytics;
    screenTracker.logScreenView("cvs screen : screen shown");
    ((MaterialToolbar)findCachedView(R.id.toolbar_cv)).setNavigationOnClickListener(new ActionClickListener(this, 2));
    ((Button)findCachedView(R.id.btnCreateResume)).setOnClickListener(new app.ui.listeners2.ActionClickListener(this, 3));
  }
}
