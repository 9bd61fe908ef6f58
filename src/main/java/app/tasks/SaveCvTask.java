/*
 * Writes a CV PDF with one of twelve writers and then opens PdfViewActivity on the file. The
 * writer is chosen by the activity's category and templateId. Categories are tested in the order
 * Simple, Modern, Creative with case-sensitive substring checks, each having templates 1 to 4, and
 * any other combination calls no writer. Unlike the letter tasks, the viewer is launched even when
 * a writer throws, after an error toast has been posted. A ViewTaskRunnable is then posted to the
 * UI thread.
 */
package app.tasks;

import android.content.Intent;
import android.util.Log;

import com.talrenix.resumebuilder.professionalcv.activities.CreateCv;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import java.io.File;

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
import app.resume.ui.ViewTaskRunnable;
import app.viewmodel.ToastAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveCvTask implements Runnable {
    public final CreateCv activity;
    public final File pdfFile;
    public final CvTemplateModel template;

    public SaveCvTask(CreateCv activity, File pdfFile, CvTemplateModel template) {
        this.activity = activity;
        this.pdfFile = pdfFile;
        this.template = template;
    }

    // Writes the PDF with the writer chosen by category and template number, then opens the viewer.
    @Override
    public final void run() {
        CreateCv createCv = this.activity;
        File file = this.pdfFile;
        CvTemplateModel cvTemplateModel = this.template;
        int defaultPosition = CreateCv.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(createCv, "this$0");
        Intrinsics.checkNotNullParameter(file, "$pdfFile");
        Intrinsics.checkNotNullParameter(cvTemplateModel, "$cvTemplateModel");
        try {
            // The first match wins: a category containing both "Simple" and "Modern" uses the
            // Simple writers.
            if (StringsKt.contains(createCv.category, "Simple", false)) {
                int i = createCv.templateId;
                if (i == 1) {
                    ResumePdfExporter2.generatePdf(createCv, file, cvTemplateModel);
                    createCv.templateId = 1;
                } else if (i == 2) {
                    ResumePdfWriter4.writeResumePdf(createCv, file, cvTemplateModel);
                    createCv.templateId = 2;
                } else if (i == 3) {
                    ResumePdfWriter5.writePdf(file, cvTemplateModel);
                    createCv.templateId = 3;
                } else if (i == 4) {
                    ResumePdfWriter6.writeResume(file, cvTemplateModel);
                    createCv.templateId = 4;
                }
            } else if (StringsKt.contains(createCv.category, "Modern", false)) {
                int i2 = createCv.templateId;
                if (i2 == 1) {
                    ResumePdfWriter7.writePdf(createCv, file, cvTemplateModel);
                    createCv.templateId = 1;
                } else if (i2 == 2) {
                    ResumePdfWriter8.writeResume(createCv, file, cvTemplateModel);
                    createCv.templateId = 2;
                } else if (i2 == 3) {
                    ResumePdfExporter3.generate(createCv, file, cvTemplateModel);
                    createCv.templateId = 3;
                } else if (i2 == 4) {
                    ResumePdf.writePdf(createCv, file, cvTemplateModel);
                    createCv.templateId = 4;
                }
            } else if (StringsKt.contains(createCv.category, "Creative", false)) {
                int i3 = createCv.templateId;
                if (i3 == 1) {
                    ResumePdfWriter.writeResume(file, cvTemplateModel);
                    createCv.templateId = 1;
                } else if (i3 == 2) {
                    ResumePdfExporter.exportResume(createCv, file, cvTemplateModel);
                    createCv.templateId = 2;
                } else if (i3 == 3) {
                    ResumePdfWriter2.writeResume(createCv, file, cvTemplateModel);
                    createCv.templateId = 3;
                } else if (i3 == 4) {
                    ResumePdfWriter3.writeResume(createCv, file, cvTemplateModel);
                    createCv.templateId = 4;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("test", Intrinsics.stringPlus("onCreate: ", e.getLocalizedMessage()));
            createCv.runOnUiThread(new ToastAction(createCv, e, 2));
        }
        // Reached on every path, including when no writer matched or a writer threw.
        Intent intent = new Intent(createCv, PdfViewActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        // The viewer receives the category and the templateId, under "temp", along with the
        // template model.
        intent.putExtra("category", createCv.category);
        intent.putExtra("template", cvTemplateModel);
        intent.putExtra("icon", "save");
        intent.putExtra("temp", createCv.templateId);
        createCv.startActivity(intent);
        // Posted to the UI thread with kind 1 after startActivity has been called.
        createCv.runOnUiThread(new ViewTaskRunnable(createCv, 1));
    }
}
