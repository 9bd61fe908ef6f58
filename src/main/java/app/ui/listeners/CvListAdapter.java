/*
 * Shows each Cv as a card with its name, picture and edit, delete and generate controls. It also
 * wires a fresh click listener per control on every bind. The listeners get this adapter, so they
 * can reach the stored view models, context and logger. The context and logger are captured in
 * onCreateViewHolder, not the constructor. Until the first view holder is created, both stay null.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import app.cv.Cv;
import callbacks.CvActions;
import app.notification.image.ScreenTracker;
import views.BulletItemFactory;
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

import java.io.File;
import java.util.ArrayList;

public final class CvListAdapter extends RecyclerView.Adapter {
  /**
   * Read by position in onBindViewHolder and by size in getItemCount and the footer check.
   * RecyclerView sees changes to it only after a notify call.
   */
  public final ArrayList<Cv> cvList;
  public final CvViewModel cvViewModel;
  /**
   * The view models are only stored here. They are public so that holders of this adapter, such as
   * the bound listeners, can use them.
   */
  public final AchievementViewModel achievementViewModel;
  public final CertificationViewModel certificationViewModel;
  public final EducationViewModel educationViewModel;
  public final SectionViewModel experienceViewModel;
  public final AwardViewModel interestViewModel;
  public final LanguageViewModel languageViewModel;
  public final PersonalDetailViewModel personalDetailViewModel;
  public final ProfileViewModel profileViewModel;
  public final ItemListViewModel portfolioViewModel;
  public final LanguageListViewModel projectViewModel;
  public final ReferenceViewModel referenceViewModel;
  public final SkillViewModel skillViewModel;
  public final CvActions cvActions;
  /**
   * Set from the parent in onCreateViewHolder. It is null before the first holder is created.
   */
  public Context context;
  /**
   * Replaced by a new ScreenTracker on every onCreateViewHolder call, so it always belongs to the
   * latest parent context.
   */
  public ScreenTracker logger;

  public CvListAdapter(ArrayList<Cv> cvList, CvViewModel cvViewModel, AchievementViewModel achievementViewModel, CertificationViewModel certificationViewModel, EducationViewModel educationViewModel, SectionViewModel experienceViewModel, AwardViewModel interestViewModel, LanguageViewModel languageViewModel, PersonalDetailViewModel personalDetailViewModel, ProfileViewModel profileViewModel, ItemListViewModel portfolioViewModel, LanguageListViewModel projectViewModel, ReferenceViewModel referenceViewModel, SkillViewModel skillViewModel, CvActions cvActions) {
    this.cvList = cvList;
    this.cvViewModel = cvViewModel;
    this.achievementViewModel = achievementViewModel;
    this.certificationViewModel = certificationViewModel;
    this.educationViewModel = educationViewModel;
    this.experienceViewModel = experienceViewModel;
    this.interestViewModel = interestViewModel;
    this.languageViewModel = languageViewModel;
    this.personalDetailViewModel = personalDetailViewModel;
    this.profileViewModel = profileViewModel;
    this.portfolioViewModel = portfolioViewModel;
    this.projectViewModel = projectViewModel;
    this.referenceViewModel = referenceViewModel;
    this.skillViewModel = skillViewModel;
    this.cvActions = cvActions;
  }

  /**
   * Returns the stored field with no null check. Unlike Fragment.requireContext it does not throw,
   * and it gives null before onCreateViewHolder has run.
   */
  public final Context requireContext() {
    return this.context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    this.context = parent.getContext();
    this.logger = new ScreenTracker(parent.getContext());
    View view = BulletItemFactory.inflate(parent, R.layout.item_cv, parent, false);
    return new CvViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CvViewHolder viewHolder = (CvViewHolder)holder;
    // Only the last item shows the footer.
    if (position == this.cvList.size() - 1) {
      viewHolder.footer.setVisibility(View.VISIBLE);
    } else {
      viewHolder.footer.setVisibility(View.GONE);
    }

    Cv cv = this.cvList.get(position);
    // With an empty name the text is cleared and the default picture is shown.
    if (!(cv.name.length() == 0)) {
      viewHolder.nameText.setText(cv.name);
      // The stored string is treated as a file path. It is shown only when it is non-empty and a
      // file exists there; otherwise the business_man drawable replaces any image left from a
      // recycled holder.
      if (cv.imgUri.length() > 0 && new File(cv.imgUri).exists()) {
        viewHolder.profileImage.setImageURI(Uri.parse(cv.imgUri));
      } else {
        ImageView profileImage = viewHolder.profileImage;
        Resources resources = this.requireContext().getResources();
        profileImage.setImageDrawable(resources.getDrawable(R.drawable.business_man, null));
      }
    } else {
      viewHolder.nameText.setText(cv.name);
      Resources resources = this.requireContext().getResources();
      viewHolder.profileImage.setImageDrawable(resources.getDrawable(R.drawable.business_man, null));
    }

    // New listeners are created on each bind, so each one captures the Cv now at this position
    // rather than the one the recycled holder showed before.
    viewHolder.itemLayout.setOnClickListener(new CvOrLinkClickListener(this, cv, 0));
    viewHolder.editIcon.setOnClickListener(new CvItemClickListener(this, cv, 0));
    viewHolder.deleteIcon.setOnClickListener(new CvDeleteClickListener(this, cv, 0));
    viewHolder.generateButton.setOnClickListener(new CvGenerateClickListener(this, cv));
  }

  @Override
  public int getItemCount() {
    return this.cvList.size();
  }

  /**
   * Looks up its seven views once, when created, so binds only set their values.
   */
  public static final class CvViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ConstraintLayout itemLayout;
    public ImageView profileImage;
    public ImageView deleteIcon;
    public ImageView editIcon;
    public Button generateButton;
    public View footer;

    public CvViewHolder(View itemView) {
      super(itemView);
      View view = itemView.findViewById(R.id.tv_cv_name);
      this.nameText = (TextView)view;
      view = itemView.findViewById(R.id.cl_cv);
      this.itemLayout = (ConstraintLayout)view;
      view = itemView.findViewById(R.id.ivProfile);
      this.profileImage = (ImageView)view;
      view = itemView.findViewById(R.id.iv_del);
      this.deleteIcon = (ImageView)view;
      view = itemView.findViewById(R.id.iv_edit);
      this.editIcon = (ImageView)view;
      view = itemView.findViewById(R.id.btnGenerateItemCv);
      this.generateButton = (Button)view;
      view = itemView.findViewById(R.id.footer_cvs);
      this.footer = view;
    }
  }
}
