/*
 * Routes a click to one of six actions chosen by the classId given at construction, casting the
 * single target object to the type that branch expects. The actions are: closing a dialog,
 * switching an achievement screen to its form, opening an end-date picker for experience,
 * resetting the portfolio form, building a day-month-year dialog for a promotion date, and opening
 * the template category screen from the main activity. Branches share no state of this class. Each
 * one reads its own target, the views that target exposes and, for the date dialog, the static
 * month names, so one instance handles exactly one kind of click.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.MainActivity;
import com.talrenix.resumebuilder.professionalcv.activities.TemplateCategories;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.ui.AchievementFragment;
import app.cv.ui.ExperienceFragment;
import app.cv.ui.PortfolioFragment;

import app.promotion.IntPickerTextListener;
import app.promotion.MonthPickerListener;
import app.promotion.NumberPickerTextListener;
import app.promotion.OpeningDetailPromotionFragment;
import app.promotion.PromotionDateClickListener;

import app.render.TemplateData;

import app.notification.image.ScreenTracker;

import app.resume.ui.DismissDialogListener;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener
  implements View.OnClickListener
{
  /**
   * Picks the branch in onClick: 0 to 4 select the matching case, and any other value, such as 5
   * or -1, falls to the main activity branch.
   */
  public final int classId;
  /**
   * The object the chosen branch acts on, for example a Dialog when classId is 0. It must have
   * that branch's type or the cast in onClick throws ClassCastException.
   */
  public final Object target;

  public ActionClickListener(Object target, int classId)
  {
          this.classId = classId;
          this.target = target;
      }

      @Override
      public final void onClick(final View view) {
          // Each case returns after its own work, so no branch ever falls through into the next
          // one.
          switch (this.classId) {
              case 0: {
                  // DeleteClickListener uses this branch for its cancel button and passes the
                  // dialog itself as the target.
                  final Dialog dialog = (Dialog) this.target;
                  // checkNotNullParameter checks the captured value is non-null and throws naming the given
                  // parameter if it is not.
                  Intrinsics.checkNotNullParameter(dialog, "$dialog");
                  dialog.dismiss();
                  return;
              }
              case 1: {
                  final AchievementFragment achievementFragment = (AchievementFragment) this.target;
                  final int none = AchievementFragment.NONE;
                  Intrinsics.checkNotNullParameter(achievementFragment, "this$0");
                  ConstraintLayout constraintLayout = (ConstraintLayout) achievementFragment._$_findCachedViewById(R.id.cl_achievement_list);
                  // This hides the achievement list and shows the entry form.
                  constraintLayout.setVisibility(View.GONE);
                  ((ScrollView) achievementFragment._$_findCachedViewById(R.id.scrollView_form_achievement)).setVisibility(View.VISIBLE);
                  return;
              }
              case 2: {
                  final ExperienceFragment experienceFragment = (ExperienceFragment) this.target;
                  final int none3 = ExperienceFragment.NONE;
                  Intrinsics.checkNotNullParameter(experienceFragment, "this$0");
                  // Looks up the end-date field in the fragment's cached views and hands it to
                  // showDatePicker; a missing view throws at the non-null check before any picker
                  // is shown.
                  MaterialAutoCompleteTextView tvEnd = (MaterialAutoCompleteTextView) experienceFragment._$_findCachedViewById(R.id.tvEnd);
                  Intrinsics.checkNotNullExpressionValue(tvEnd, "tvEnd");
                  experienceFragment.showDatePicker(tvEnd);
                  return;
              }
              case 3: {
                  final PortfolioFragment portfolioFragment = (PortfolioFragment) this.target;
                  final int unset = PortfolioFragment.UNSET;
                  Intrinsics.checkNotNullParameter(portfolioFragment, "this$0");
                  // Which panel shows depends on whether any portfolio items exist. With 2 items
                  // the list is visible and the form hidden, while with 0 items only the form is
                  // shown.
                  if (portfolioFragment.portfolioItems.size() > 0) {
                      ConstraintLayout constraintLayout = (ConstraintLayout) portfolioFragment.findCachedView(R.id.cl_portfolio_list);
                      constraintLayout.setVisibility(View.VISIBLE);
                      ScrollView scrollView = (ScrollView) portfolioFragment.findCachedView(R.id.scrollView_form_portfolio);
                      scrollView.setVisibility(View.GONE);
                  }
                  else {
                      ConstraintLayout constraintLayout2 = (ConstraintLayout) portfolioFragment.findCachedView(R.id.cl_portfolio_list);
                      constraintLayout2.setVisibility(View.GONE);
                      ScrollView scrollView2 = (ScrollView) portfolioFragment.findCachedView(R.id.scrollView_form_portfolio);
                      scrollView2.setVisibility(View.VISIBLE);
                  }
                  // Only a button reading exactly Update is switched back to Save; any other label
                  // is left as it is.
                  Button btnSavePortfolio = (Button) portfolioFragment.findCachedView(R.id.btnSavePortfolio);
                  String s = "Update";
                  CharSequence text = btnSavePortfolio.getText();
                  if (Intrinsics.areEqual(text, s)) {
                      Button btnSavePortfolio2 = (Button) portfolioFragment.findCachedView(R.id.btnSavePortfolio);
                      String save = "Save";
                      btnSavePortfolio2.setText(save);
                  }
                  // The activity and the link field are passed to hideKeyboard before any field is
                  // cleared.
                  FragmentActivity activity = portfolioFragment.requireActivity();
                  TextInputEditText etLinkPortfolio = (TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio);
                  Intrinsics.checkNotNullExpressionValue(etLinkPortfolio, "etLinkPortfolio");
                  portfolioFragment.hideKeyboard(activity, etLinkPortfolio);
                  TextInputEditText etLinkPortfolio2 = (TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio);
                  // Passing null to setError removes any error message shown on the link field and
                  // on the link-type field.
                  CharSequence empty = null;
                  etLinkPortfolio2.setError(empty);
                  MaterialAutoCompleteTextView tvLinkType = (MaterialAutoCompleteTextView) portfolioFragment.findCachedView(R.id.tv_link_type);
                  tvLinkType.setError(empty);
                  TextInputEditText etLinkPortfolio3 = (TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio);
                  // The link field's text and hint are both blanked, while the link type is set to
                  // a single space rather than an empty string and its icon goes back to ic_other.
                  String emptyText = "";
                  etLinkPortfolio3.setText(emptyText);
                  TextInputEditText etLinkPortfolio4 = (TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio);
                  etLinkPortfolio4.setHint(emptyText);
                  MaterialAutoCompleteTextView tvLinkType2 = (MaterialAutoCompleteTextView) portfolioFragment.findCachedView(R.id.tv_link_type);
                  String blankType = " ";
                  tvLinkType2.setText(blankType);
                  ImageView ivlinktype = (ImageView) portfolioFragment.findCachedView(R.id.ivlinktype);
                  int otherIcon = R.drawable.ic_other;
                  ivlinktype.setImageResource(otherIcon);
                  return;
              }
              case 4: {
                  final OpeningDetailPromotionFragment openingDetailPromotionFragment = (OpeningDetailPromotionFragment) this.target;
                  final int defaultIndex = OpeningDetailPromotionFragment.DEFAULT_INDEX;
                  Intrinsics.checkNotNullParameter(openingDetailPromotionFragment, "this$0");
                  // The date field is looked up twice: once for hideKeyboard and again for the Set
                  // button listener. Both lookups must find the view or the non-null checks throw.
                  FragmentActivity mActivity = openingDetailPromotionFragment.requireActivity();
                  MaterialAutoCompleteTextView tvPromotionDateOpeningDetailsPromotiontion = (MaterialAutoCompleteTextView) openingDetailPromotionFragment.findViewCached(R.id.tvPromotionDateOpeningDetailsPromotiontion);
                  Intrinsics.checkNotNullExpressionValue(tvPromotionDateOpeningDetailsPromotiontion, "tvPromotionDateOpeningDetailsPromotiontion");
                  openingDetailPromotionFragment.hideKeyboard(mActivity, tvPromotionDateOpeningDetailsPromotiontion);
                  tvPromotionDateOpeningDetailsPromotiontion = (MaterialAutoCompleteTextView) openingDetailPromotionFragment.findViewCached(R.id.tvPromotionDateOpeningDetailsPromotiontion);
                  Intrinsics.checkNotNullExpressionValue(tvPromotionDateOpeningDetailsPromotiontion, "tvPromotionDateOpeningDetailsPromotiontion");
                  // Builds a custom date dialog with separate day, month and year pickers, each
                  // paired with a text view that shows its current choice.
                  AlertDialog.Builder builder = new AlertDialog.Builder(openingDetailPromotionFragment.requireContext());
                  LayoutInflater from = LayoutInflater.from(openingDetailPromotionFragment.getContext());
                  int layout = R.layout.date_picker_with_day_dialogue;
                  // Inflating with a null parent gives the root no layout parameters from a
                  // container; the view is attached only once setView hands it to the dialog.
                  View view2 = from.inflate(layout, null);
                  Intrinsics.checkNotNullExpressionValue(view2, "inflater.inflate(R.layou\u2026_with_day_dialogue, null)");
                  NumberPicker dayPicker = (NumberPicker) view2.findViewById(R.id.dayPicker);
                  NumberPicker monthPicker = (NumberPicker) view2.findViewById(R.id.monthPicker);
                  NumberPicker yearPicker = (NumberPicker) view2.findViewById(R.id.yearPicker);
                  TextView dayTv = (TextView) view2.findViewById(R.id.tvDay);
                  TextView monthTv = (TextView) view2.findViewById(R.id.tvMonth);
                  TextView yearTv = (TextView) view2.findViewById(R.id.tvYear);
                  dayPicker.setMinValue(1);
                  dayPicker.setMaxValue(31);
                  // Years range 1960 to the current year with 2022 preselected; the text views start at day 1,
                  // January, 2022 to match the pickers' initial values.
                  yearPicker.setMinValue(1960);
                  yearPicker.setMaxValue(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
                  yearPicker.setValue(2022);
                  dayTv.setText("1");
                  monthTv.setText(openingDetailPromotionFragment.getString(R.string.jan));
                  yearTv.setText("2022");
                  // Month values are indexes into TemplateData.monthNames. With 12 names, for
                  // example, the picker runs from 0 to 11 and shows the names in place of the
                  // numbers.
                  String[] monthNames = TemplateData.monthNames;
                  int lastMonthIndex = monthNames.length - 1;
                  monthPicker.setMaxValue(lastMonthIndex);
                  monthPicker.setMinValue(0);
                  // setDisplayedValues needs the array to cover the whole min-to-max range. That
                  // holds here because the maximum is taken from the same array's length.
                  monthPicker.setDisplayedValues(monthNames);
                  Button btnSet = (Button) view2.findViewById(R.id.btnSet);
                  Button btnCancel = (Button) view2.findViewById(R.id.btnCancel);
                  // Sets the inflated layout as the dialog's custom view; this must happen before
                  // builder.create() creates the dialog.
                  builder.setView(view2);
                  AlertDialog create = builder.create();
                  Window window = create.getWindow();
                  // checkNotNull throws if the window is null; a colour of 0 is fully transparent, so
                  // only the layout's own background shows.
                  Intrinsics.checkNotNull(window);
                  ColorDrawable colorDrawable = new ColorDrawable(0);
                  window.setBackgroundDrawable(colorDrawable);
                  // Each picker gets a value listener built with its own text view, and the month
                  // listener also receives the fragment. The Set listener gets the date field, all
                  // three text views, the fragment and the dialog.
                  dayPicker.setOnValueChangedListener(new NumberPickerTextListener(dayTv));
                  monthPicker.setOnValueChangedListener(new MonthPickerListener(monthTv, openingDetailPromotionFragment));
                  yearPicker.setOnValueChangedListener(new IntPickerTextListener(yearTv));
                  btnSet.setOnClickListener(new PromotionDateClickListener(tvPromotionDateOpeningDetailsPromotiontion, dayTv, monthTv, yearTv, openingDetailPromotionFragment, create));
                  btnCancel.setOnClickListener(new DismissDialogListener(create, 1));
                  // The dialog is shown only after every picker and button listener is attached.
                  create.show();
                  return;
              }
              default: {
                  // Reached for any classId other than 0 through 4, so any unlisted selector ends
                  // up at the MainActivity cast.
                  MainActivity mainActivity = (MainActivity) this.target;
                  int defaultFlag = MainActivity.DEFAULT_FLAG;
                  Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                  // The extras travel under the keys template and icon, so the receiving screen
                  // has to read those exact keys.
                  Intent intent = new Intent(mainActivity, TemplateCategories.class);
                  intent.putExtra("template", mainActivity.getCvDummyTemplateModel());
                  intent.putExtra("icon", "use");
                  mainActivity.startActivity(intent);
                  // The screen view is logged only after startActivity has been called, and
                  // checkNotNull requires analytics to be set at that point.
                  ScreenTracker analytics = mainActivity.analytics;
                  Intrinsics.checkNotNull(analytics);
                  analytics.logScreenView("main screen : allTemplates Categories arrow clicked");
                  return;
              }
          }
      }
  }
