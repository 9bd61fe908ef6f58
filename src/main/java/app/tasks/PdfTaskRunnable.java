package app.tasks;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateResignationLetter;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;

import app.cv.CvTemplateModel;
import app.resignation.ResignationLetterPdfWriter;
import g3.Intrinsics;
import model.ResignationTemplateModel;

// Kind 0 saves a resignation letter; any other kind shows a CV preview in the PDF viewer.
public final class PdfTaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final File file;
    public final Object template;

    public PdfTaskRunnable(f.h_2 activity, File file, Object template, int kind) {
        this.kind = kind;
        this.owner = activity;
        this.file = file;
        this.template = template;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The default branch is written first, but the switch still sends kind 0 to the case
            // below; every other kind treats owner as a PdfViewActivity.
            default: {
                PdfViewActivity pdfViewActivity = (PdfViewActivity) owner;
                File file = this.file;
                CvTemplateModel template = (CvTemplateModel) this.template;
                int defaultCode = PdfViewActivity.DEFAULT_CODE;
                Intrinsics.i(pdfViewActivity, "this$0");
                Intrinsics.i(file, "$pdfFile");
                Intrinsics.i(template, "$cvTemplateModel");
                if (nb.f_2.j(pdfViewActivity.category, "Creative", false, 2)) {
                    int i = pdfViewActivity.templateId;
                    // For Creative templates 3 and 4 the preview is cleared before the file is
                    // loaded again.
                    if (i == 3 || i == 4) {
                        pdfViewActivity.clearPreview();
                    }
                }
                PDFView pdfView = (PDFView) pdfViewActivity.findViewCached(R.id.pdfView);
                PDFView.b_2 configurator = pdfView.new b_2(new b5.a_2(file, 0), null);
                // The field b is set to 8 before the configurator is started with a().
                configurator.b = 8;
                configurator.a();
                ((MaterialToolbar) pdfViewActivity.findViewCached(R.id.pdfViewToolbar)).setTitle(file.getName());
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
                Intrinsics.i(createResignationLetter, "this$0");
                Intrinsics.i(pdfFile, "$pdfFile");
                Intrinsics.i(resignationTemplateModel, "$resignationTemplateModel");
                try {
                    ResignationLetterPdfWriter.write(createResignationLetter, pdfFile, resignationTemplateModel);
                    Intent intent = new Intent(createResignationLetter, PdfViewActivity.class);
                    intent.putExtra("path", pdfFile.getAbsolutePath());
                    intent.putExtra("category", "ResignationLetter");
                    intent.putExtra("resignation_template", resignationTemplateModel);
                    intent.putExtra("icon", "save");
                    createResignationLetter.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("test", Intrinsics.v("onCreate: ", e.getLocalizedMessage()));
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(createResignationLetter, e.getLocalizedMessage(), 0).show();
                }
                return;
            }
        }
    }
}
