/*
 * Handles edit clicks for two lists, chosen by classId. With 0 it logs the click and opens the
 * tapped cover letter in CreateCoverLetter. Any other value treats the target as a SkillAdapter
 * and forwards the tapped Language to its callbacks' editLanguage. The constructor accepts any
 * RecyclerView.Adapter, but the cast in onClick requires the type that the classId names.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.activities.CreateCoverLetter;

import app.ui.listeners.SkillAdapter;

import app.notification.image.ScreenTracker;

import app.coverletter2.CoverLetter;

import app.cv.Language;

import app.render.TemplateData;

import kotlin.jvm.internal.Intrinsics;

public final class EditClickListener
  implements View.OnClickListener
{
  public final int classId;
  public final Object target;
  public final Object item;

  public EditClickListener(RecyclerView.Adapter adapter, Object item, int classId)
  {
          this.classId = classId;
          this.target = adapter;
          this.item = item;
      }

      @Override
      public final void onClick(final View view) {
          switch (this.classId) {
              case 0: {
                  final CoverLetterAdapter coverLetterAdapter = (CoverLetterAdapter) this.target;
                  final CoverLetter coverLetter = (CoverLetter) this.item;
                  Intrinsics.checkNotNullParameter(coverLetterAdapter, "this$0");
                  Intrinsics.checkNotNullParameter(coverLetter, "$coverLetter");
                  ScreenTracker dataLogger = coverLetterAdapter.dataLogger;
                  Intrinsics.checkNotNull(dataLogger);
                  dataLogger.logScreenView("cover letters adapter : edit clicked");
                  // The chosen cover letter's id is stored in the shared static
                  // TemplateData.selectedCoverLetterId, which is how CreateCoverLetter knows which
                  // letter to open; no extra is put on the intent.
                  TemplateData.selectedCoverLetterId = coverLetter.coverId;
                  // Both the intent and startActivity use the adapter's saved context, which must
                  // already be set by onCreateViewHolder.
                  Intent intent = new Intent(coverLetterAdapter.getContext(), CreateCoverLetter.class);
                  coverLetterAdapter.getContext().startActivity(intent);
                  return;
              }
              default: {
                  // Every classId other than 0 lands here, so a non-zero id must come with a
                  // SkillAdapter and a Language item or the casts throw.
                  final SkillAdapter adapter3 = (SkillAdapter) this.target;
                  final Language language = (Language) this.item;
                  Intrinsics.checkNotNullParameter(adapter3, "this$0");
                  Intrinsics.checkNotNullParameter(language, "$language");
                  ScreenTracker logger2 = adapter3.logger;
                  Intrinsics.checkNotNull(logger2);
                  logger2.logScreenView("cv language adapter : edit clicked");
                  adapter3.callbacks.editLanguage(language);
                  return;
              }
      }
    }
}
