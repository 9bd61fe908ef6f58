/*
 * On click, writes the texts of two views joined by one space into a target view, then dismisses
 * the given dialog.
 */
package app.cv.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class CombineTextClickListener
  implements View.OnClickListener
{
  public final AlertDialog dialog;
  public final TextView firstView;
  public final TextView secondView;
  public final TextView targetView;
  
  /**
   * Argument order matters: the first view receives the text, and the next two supply it in that
   * order.
   */
  public CombineTextClickListener(TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, AlertDialog paramAlertDialog)
  {
    this.targetView = paramTextView1;
    this.firstView = paramTextView2;
    this.secondView = paramTextView3;
    this.dialog = paramAlertDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TextView localTargetView = this.targetView;
    TextView localTextView1 = this.firstView;
    TextView localTextView2 = this.secondView;
    AlertDialog localAlertDialog = this.dialog;
    // For example, "Jan" and "2020" give "Jan 2020"; an empty first view still leaves a leading
    // space.
    localTargetView.setText((CharSequence)(localTextView1.getText() + " " + localTextView2.getText()));
    localAlertDialog.dismiss();
  }
}
