/*
 * Writes a resume PDF for a CvTemplateModel into the given file. The writer is chosen from the
 * activity's templateCategory and templateIndex, and the matched index is written back, so the
 * result depends on the activity's state when this runs. Any Exception from a writer is logged and
 * reported to the UI thread through UiActionRunnable. After the try, whether or not it failed, a
 * PdfTaskRunnable of kind 1 with the same file and model is posted to the UI thread.
 */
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

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.io.File;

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
        // These checks use the captured-variable names, and any null field throws before
        // generation starts.
        Intrinsics.checkNotNullParameter(pdfViewActivity, "this$0");
        Intrinsics.checkNotNullParameter(file, "$pdfFile");
        Intrinsics.checkNotNullParameter(cvTemplateModel, "$cvTemplateModel");
        try {
            // ignoreCase is false, so "simple" matches no branch. A null or unknown category falls
            // through all three branches and no writer runs, yet the final follow-up is still
            // posted.
            if (StringsKt.equals(pdfViewActivity.templateCategory, "Simple", false)) {
                int templateIndex = pdfViewActivity.templateIndex;
                // Only indexes 1 to 4 pick a writer, and any other index writes nothing. For
                // example, Simple with 3 calls ResumePdfWriter5.writePdf, the only writer in this
                // group that takes no activity. Each branch stores back the index it matched.
                if (templateIndex == 1) { ResumePdfExporter2.generatePdf(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 1; }
                else if (templateIndex == 2) { ResumePdfWriter4.writeResumePdf(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 2; }
                else if (templateIndex == 3) { ResumePdfWriter5.writePdf(file, cvTemplateModel); pdfViewActivity.templateIndex = 3; }
                else if (templateIndex == 4) { ResumePdfWriter6.writeResume(file, cvTemplateModel); pdfViewActivity.templateIndex = 4; }
            } else if (StringsKt.equals(pdfViewActivity.templateCategory, "Modern", false)) {
                int templateIndex = pdfViewActivity.templateIndex;
                // For example, Modern with 2 calls ResumePdfWriter8.writeResume, and all four
                // Modern writers receive the activity.
                if (templateIndex == 1) { ResumePdfWriter7.writePdf(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 1; }
                else if (templateIndex == 2) { ResumePdfWriter8.writeResume(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 2; }
                else if (templateIndex == 3) { ResumePdfExporter3.generate(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 3; }
                else if (templateIndex == 4) { ResumePdf.writePdf(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 4; }
            } else if (StringsKt.equals(pdfViewActivity.templateCategory, "Creative", false)) {
                int templateIndex = pdfViewActivity.templateIndex;
                // Creative with 1 calls ResumePdfWriter.writeResume, the only Creative writer that
                // is not given the activity.
                if (templateIndex == 1) { ResumePdfWriter.writeResume(file, cvTemplateModel); pdfViewActivity.templateIndex = 1; }
                else if (templateIndex == 2) { ResumePdfExporter.exportResume(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 2; }
                else if (templateIndex == 3) { ResumePdfWriter2.writeResume(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 3; }
                else if (templateIndex == 4) { ResumePdfWriter3.writeResume(pdfViewActivity, file, cvTemplateModel); pdfViewActivity.templateIndex = 4; }
            }
        } catch (Exception e) {
            // The exception is caught and not rethrown, so control still reaches the final post.
            // The UiActionRunnable of kind 4 receives the exception itself.
            e.printStackTrace();
            Log.d("test", Intrinsics.stringPlus("onCreate: ", e.getLocalizedMessage()));
            pdfViewActivity.runOnUiThread(new UiActionRunnable(pdfViewActivity, e, 4));
        }
        // This sits after the catch, so on failure both runnables are queued to the UI thread,
        // with the error one first.
        pdfViewActivity.runOnUiThread(new PdfTaskRunnable(pdfViewActivity, file, cvTemplateModel, 1));
    }
}
