package app.tasks;

import android.util.Log;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import app.cv.CvTemplateModel;
import app.pdf.ResumePdf;
import app.pdf.ResumePdfExporter;
import app.pdf.ResumePdfExporter2;
import app.pdf.ResumePdfExporter3;
import app.pdf.ResumePdfWriter;
import app.pdf.ResumePdfWriter2;
import app.pdf.ResumePdfWriter3;
import app.pdf.ResumePdfWriter4;
import app.pdf.ResumePdfWriter5;
import app.pdf.ResumePdfWriter6;
import app.pdf.ResumePdfWriter7;
import app.pdf.ResumePdfWriter8;

import app.task.UiActionRunnable;

import g3.e_2;

import nb.f_2;

import java.io.File;

/**
 * Writes the CV to pdfFile using the generator picked by templateCategory and templateIndex.
 * Results reach the UI only through runOnUiThread.
 */
public final class PdfGenerateRunnable implements Runnable {
    public final PdfViewActivity activity;
    public final File pdfFile;
    public final CvTemplateModel cvTemplateModel;

    public PdfGenerateRunnable(PdfViewActivity activity, File pdfFile, CvTemplateModel cvTemplateModel) {
        this.activity = activity;
        this.pdfFile = pdfFile;
        this.cvTemplateModel = cvTemplateModel;
    }

    @Override
    public final void run() {
        PdfViewActivity pdfViewActivity = activity;
        File file = pdfFile;
        CvTemplateModel cvTemplateModel = this.cvTemplateModel;
        int defaultValue = PdfViewActivity.DEFAULT_VALUE;
        e_2.i(pdfViewActivity, "this$0");
        e_2.i(file, "$pdfFile");
        e_2.i(cvTemplateModel, "$cvTemplateModel");
        try {
            // Categories are tried in the order Simple, Modern, Creative. A category matching none
            // of them, or an index outside 1 to 4, writes nothing but still reaches the final UI
            // step.
            if (f_2.j(pdfViewActivity.templateCategory, "Simple", false, 2)) {
                int templateIndex = pdfViewActivity.templateIndex;
                // Some generators, such as ResumePdfWriter5 and 6, take no Context, so they cannot
                // use activity resources.
                if (templateIndex == 1) { ResumePdfExporter2.generate(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 1; }
                else if (templateIndex == 2) { ResumePdfWriter4.generate(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 2; }
                else if (templateIndex == 3) { ResumePdfWriter5.generate(file, cvTemplateModel); pdfViewActivity.templateIndex = 3; }
                else if (templateIndex == 4) { ResumePdfWriter6.generate(file, cvTemplateModel); pdfViewActivity.templateIndex = 4; }
            } else if (f_2.j(pdfViewActivity.templateCategory, "Modern", false, 2)) {
                int templateIndex = pdfViewActivity.templateIndex;
                if (templateIndex == 1) { ResumePdfWriter7.generate(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 1; }
                else if (templateIndex == 2) { ResumePdfWriter8.generate(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 2; }
                else if (templateIndex == 3) { ResumePdfExporter3.generate(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 3; }
                else if (templateIndex == 4) { ResumePdf.generate(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 4; }
            } else if (f_2.j(pdfViewActivity.templateCategory, "Creative", false, 2)) {
                int templateIndex = pdfViewActivity.templateIndex;
                if (templateIndex == 1) { ResumePdfWriter.generate(file, cvTemplateModel); pdfViewActivity.templateIndex = 1; }
                else if (templateIndex == 2) { ResumePdfExporter.generate(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 2; }
                else if (templateIndex == 3) { ResumePdfWriter2.generate(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 3; }
                else if (templateIndex == 4) { ResumePdfWriter3.generate(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 4; }
            }
        } catch (Exception e) {
            // Any Exception from a generator is logged and reported through UiActionRunnable kind
            // 4. It is not rethrown.
            e.printStackTrace();
            Log.d("test", e_2.v("onCreate: ", e.getLocalizedMessage()));
            pdfViewActivity.runOnUiThread(new UiActionRunnable(pdfViewActivity, e, 4));
        }
        // This runs whether or not generation failed. After an error, the error action is queued
        // first and this one second, always in that order.
        pdfViewActivity.runOnUiThread(new PdfViewUiAction(pdfViewActivity, file, cvTemplateModel, 1));
    }
}
