/*
 * Handles a tap on a style-category row: it logs a screen view, then opens the Templates activity
 * for the tapped category. Positions 0, 1 and 2 map to "Simple", "Modern" and "Creative". Any
 * other position returns without starting anything. The adapter's logger must already exist, and
 * TemplateCategoryAdapter.onCreateViewHolder creates it, because each branch asserts it is not
 * null before logging.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import com.talrenix.resumebuilder.professionalcv.activities.Templates;

import app.cv.CvTemplateModel;
import app.notification.image.ScreenTracker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    public final TemplateCategoryAdapter categoryAdapter;
    /**
     * Row index captured when the row was bound, not re-read at click time, so it reflects the
     * position from the last bind.
     */
    public final int position;

    public CategoryClickListener(int i, TemplateCategoryAdapter templateCategoryAdapter) {
        this.position = i;
        this.categoryAdapter = templateCategoryAdapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        String str;
        int i = this.position;
        TemplateCategoryAdapter templateCategoryAdapter = this.categoryAdapter;
        Intrinsics.checkNotNullParameter(templateCategoryAdapter, "this$0");
        // Worked case: position 1 logs "modern clicked" and, if data is present, puts category
        // "Modern" next to the template and icon extras.
        if (i == 0) {
            ScreenTracker screenTracker = templateCategoryAdapter.logger;
            Intrinsics.checkNotNull(screenTracker);
            screenTracker.logScreenView("template categories adapter : simple clicked");
            intent = new Intent(view.getContext(), Templates.class);
            CvTemplateModel cvTemplateModel = templateCategoryAdapter.templateData;
            // Extras are added only when both the template model and the icon are non-null.
            // Otherwise Templates still starts, just without any of the three extras.
            if (cvTemplateModel != null && templateCategoryAdapter.icon != null) {
                intent.putExtra("template", cvTemplateModel);
                intent.putExtra("icon", templateCategoryAdapter.icon);
                str = "Simple";
                intent.putExtra("category", str);
            }
        } else if (i == 1) {
            ScreenTracker screenTracker2 = templateCategoryAdapter.logger;
            Intrinsics.checkNotNull(screenTracker2);
            screenTracker2.logScreenView("template categories adapter : modern clicked");
            intent = new Intent(view.getContext(), Templates.class);
            CvTemplateModel cvTemplateModel2 = templateCategoryAdapter.templateData;
            if (cvTemplateModel2 != null && templateCategoryAdapter.icon != null) {
                intent.putExtra("template", cvTemplateModel2);
                intent.putExtra("icon", templateCategoryAdapter.icon);
                str = "Modern";
                intent.putExtra("category", str);
            }
        } else if (i == 2) {
            ScreenTracker screenTracker3 = templateCategoryAdapter.logger;
            Intrinsics.checkNotNull(screenTracker3);
            screenTracker3.logScreenView("template categories adapter : creative clicked");
            intent = new Intent(view.getContext(), Templates.class);
            CvTemplateModel cvTemplateModel3 = templateCategoryAdapter.templateData;
            if (cvTemplateModel3 != null && templateCategoryAdapter.icon != null) {
                intent.putExtra("template", cvTemplateModel3);
                intent.putExtra("icon", templateCategoryAdapter.icon);
                str = "Creative";
                intent.putExtra("category", str);
            }
        } else {
            // Only the first three rows have a category; a fourth or later row is ignored.
            return;
        }
        // Uses the tapped view's context, so no Context has to be stored on this listener or its
        // adapter.
        view.getContext().startActivity(intent);
    }
}
