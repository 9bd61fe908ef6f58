/*
 * Holds an owner activity, a file and a template, each cast inside run to the types its branch
 * needs. For kind 0 it writes a resignation letter PDF to the file and opens PdfViewActivity with
 * the path, the category "ResignationLetter", the template and a save icon flag. If that write
 * fails, it logs the error and posts a toast to the UI thread. For any other kind it loads an
 * existing file into the viewer's PDFView, titles the toolbar with the file name, stores the
 * template on the activity and leaves only the save button visible.
 */
package app.tasks;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateResignationLetter;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;

import kotlin.text.StringsKt;

import app.cv.CvTemplateModel;
import app.resignation.ResignationLetterPdfWriter;
import kotlin.jvm.internal.Intrinsics;
import model.ResignationTemplateModel;

// Kind 0 saves a resignation letter; any other kind shows a CV preview in the PDF viewer.
public final class PdfTaskRunnable implements Runnable {
    /**
     * 0 selects the resignation branch; every other value falls to default, the CV preview branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * The PDF to write in the resignation branch, or the PDF to display in the preview branch.
     */
    public final File file;
    public final Object template;

    public PdfTaskRunnable(AppCompatActivity activity, File file, Object template, int kind) {
        this.kind = kind;
        this.owner = activity;
        this.file = file;
        this.template = template;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // default is listed before case 0, but Java matches case labels by value, so the order
            // of the labels has no effect.
            default: {
                PdfViewActivity pdfViewActivity = (PdfViewActivity) owner;
                File file = this.file;
                CvTemplateModel template = (CvTemplateModel) this.template;
                int defaultCode = PdfViewActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(pdfViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(file, "$pdfFile");
                Intrinsics.checkNotNullParameter(template, "$cvTemplateModel");
                // A case-sensitive substring test: "Creative" inside a longer category matches,
                // "creative" does not.
                if (StringsKt.contains((CharSequence) pdfViewActivity.category, "Creative", false)) {
                    int i = pdfViewActivity.templateId;
                    // Only Creative templates 3 and 4 clear the preview first; a Creative category
                    // with templateId 2 goes straight to loading.
                    if (i == 3 || i == 4) {
                        pdfViewActivity.clearPreview();
                    }
                }
                // Works with views, so this branch must run on the UI thread.
                PDFView pdfView = (PDFView) pdfViewActivity.findViewCached(R.id.pdfView);
                PDFView.Configurator configurator = pdfView.fromFile(file);
                // The page spacing is set to 8 before the configurator is started with load().
                configurator.spacing(8);
                configurator.load();
                ((MaterialToolbar) pdfViewActivity.findViewCached(R.id.pdfViewToolbar)).setTitle(file.getName());
                // Kept on the activity so the template is still there after this runnable ends.
                pdfViewActivity.template = template;
                ((Button) pdfViewActivity.findViewCached(R.id.fabShare)).setVisibility(View.GONE);
                ((Button) pdfViewActivity.findViewCached(R.id.fabSave)).setVisibility(View.VISIBLE);
                ((Button) pdfViewActivity.findViewCached(R.id.btnUseThisTemplate)).setVisibility(View.GONE);
                return;
            }
            case 0: {
                CreateResignationLetter createResignationLetter = (CreateResignationLetter) owner;
                File pdfFile = this.file;
                ResignationTemplateModel resignationTemplateModel = (ResignationTemplateModel) this.template;
                int defaultTabIndex = CreateResignationLetter.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(createResignationLetter, "this$0");
                Intrinsics.checkNotNullParameter(pdfFile, "$pdfFile");
                Intrinsics.checkNotNullParameter(resignationTemplateModel, "$resignationTemplateModel");
                try {
                    // An exception from the writer skips the viewer launch and goes to the catch
                    // block.
                    ResignationLetterPdfWriter.write(createResignationLetter, pdfFile, resignationTemplateModel);
                    Intent intent = new Intent(createResignationLetter, PdfViewActivity.class);
                    intent.putExtra("path", pdfFile.getAbsolutePath());
                    // Each document type uses its own template key: "resignation_template" here,
                    // "cover_template" in SaveCoverLetterTask and "promotion_template" in
                    // SavePromotionLetterTask.
                    intent.putExtra("category", "ResignationLetter");
                    intent.putExtra("resignation_template", resignationTemplateModel);
                    intent.putExtra("icon", "save");
                    createResignationLetter.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("test", Intrinsics.stringPlus("onCreate: ", e.getLocalizedMessage()));
                    // A toast needs the UI thread, but this branch can run on a worker; a duration
                    // of 0 is Toast.LENGTH_SHORT.
                    createResignationLetter.runOnUiThread(() -> Toast.makeText(createResignationLetter, e.getLocalizedMessage(), 0).show());
                }
                return;
            }
        }
    }
}
