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

/**
 * Click handler for an edit icon in a list row; classId chooses between the cover letter adapter
 * (0) and SkillAdapter (anything else).
 */
public final class EditClickListener
  implements View.OnClickListener
{
  public final int classId;
  public final Object target;
  public final Object item;

  public EditClickListener(RecyclerView.e_2 adapter, Object item, int classId)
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
                  g3.e_2.i(coverLetterAdapter, "this$0");
                  g3.e_2.i(coverLetter, "$coverLetter");
                  ScreenTracker dataLogger = coverLetterAdapter.dataLogger;
                  g3.e_2.g(dataLogger);
                  dataLogger.logScreenView("cover letters adapter : edit clicked");
                  TemplateData.ConstructorMarker constructorMarker = TemplateData.instance;
                  // The chosen cover letter's id is stored in the shared static
                  // TemplateData.selectedTemplate, which is how CreateCoverLetter knows which
                  // letter to open; no extra is put on the intent.
                  TemplateData.selectedTemplate = coverLetter.coverId;
                  Intent intent = new Intent(coverLetterAdapter.getContext(), CreateCoverLetter.class);
                  coverLetterAdapter.getContext().startActivity(intent);
                  return;
              }
              default: {
                  final SkillAdapter adapter3 = (SkillAdapter) this.target;
                  final Language language = (Language) this.item;
                  g3.e_2.i(adapter3, "this$0");
                  g3.e_2.i(language, "$language");
                  ScreenTracker logger2 = adapter3.logger;
                  g3.e_2.g(logger2);
                  logger2.logScreenView("cv language adapter : edit clicked");
                  // Editing a language is delegated to the adapter's callbacks instead of starting
                  // an activity here.
                  adapter3.callbacks.editLanguage(language);
                  return;
              }
      }
    }
}
