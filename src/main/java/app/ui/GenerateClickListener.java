/*
 * Handles the generate button on a cover-letter row. After logging the click, it passes only the
 * letter's coverId to the adapter's fileGenerator through onGenerate. The logger must already be
 * set, which happens once a view holder has been created.
 */
package app.ui;

import android.view.View;

import app.notification.image.ScreenTracker;

import app.coverletter2.CoverLetter;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateClickListener
  implements View.OnClickListener
{
  public final CoverLetterAdapter adapter;
  public final CoverLetter coverLetter;

  public GenerateClickListener(CoverLetterAdapter adapter, CoverLetter coverLetter)
  {
    this.adapter = adapter;
    this.coverLetter = coverLetter;
  }

  @Override
  public final void onClick(View view)
  {
    CoverLetter coverLetter = this.coverLetter;
    CoverLetterAdapter adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(coverLetter, "$coverLetter");
    ScreenTracker dataLogger = adapter.dataLogger;
    Intrinsics.checkNotNull(dataLogger);
    dataLogger.logScreenView("cover letters adapter : generate clicked");
    adapter.fileGenerator.onGenerate(coverLetter.coverId);
  }
}
