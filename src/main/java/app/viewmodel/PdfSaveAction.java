package app.viewmodel;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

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
import app.report.PdfReport;
import app.cv.Education;
import app.tasks.PdfFailedTask;
import app.tasks.PdfSavedTask;
import coverletter.CoverLetterPdfWriter;
import kotlin.jvm.internal.Intrinsics;
import resignation.ResignationLetterPdfWriter;
import text.StringExtensions;

import java.io.File;

/**
 * Kind 0 updates an education entry. Any other kind renders the PDF for the activity's template
 * into destination[0] and then reports success or failure back on the UI thread.
 */
public final class PdfSaveAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object item;

    public PdfSaveAction(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                EducationViewModel educationViewModel = (EducationViewModel) this.owner;
                Education education = (Education) this.item;
                Intrinsics.checkNotNullParameter(educationViewModel, "this$0");
                Intrinsics.checkNotNullParameter(education, "$education");
                educationViewModel.dao.updateEducation(education);
                return;
            default:
                PdfViewActivity pdfViewActivity = (PdfViewActivity) this.owner;
                // Only the first element of the array is used as the output file, so the array
                // must hold at least one element.
                File[] destination = (File[]) this.item;
                int requestCode = PdfViewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pdfViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(destination, "$destination");
                try {
                    // Templates are matched by case-sensitive substring in this order. A name
                    // containing several keys uses the first one that matches, and a name matching
                    // none writes nothing but is still reported as saved.
                    if (StringExtensions.contains(pdfViewActivity.templateName, "Simple", false, 2)) {
                        int simpleVariant = pdfViewActivity.variant;
                        // Only variants 1 to 4 write a file. Any other variant silently skips
                        // writing but still reports success.
                        if (simpleVariant == 1) {
                            ResumePdfExporter2.generatePdf(pdfViewActivity, destination[0], pdfViewActivity.resume);
                        } else if (simpleVariant == 2) {
                            ResumePdfWriter4.writeResumePdf(pdfViewActivity, destination[0], pdfViewActivity.resume);
                        } else if (simpleVariant == 3) {
                            ResumePdfWriter5.writePdf(destination[0], pdfViewActivity.resume);
                        } else if (simpleVariant == 4) {
                            ResumePdfWriter6.writeResume(destination[0], pdfViewActivity.resume);
                        }
                    } else if (StringExtensions.contains(pdfViewActivity.templateName, "Modern", false, 2)) {
                        int modernVariant = pdfViewActivity.variant;
                        if (modernVariant == 1) {
                            ResumePdfWriter7.writePdf(pdfViewActivity, destination[0], pdfViewActivity.resume);
                        } else if (modernVariant == 2) {
                            ResumePdfWriter8.writeResume(pdfViewActivity, destination[0], pdfViewActivity.resume);
                        } else if (modernVariant == 3) {
                            ResumePdfExporter3.generate(pdfViewActivity, destination[0], pdfViewActivity.resume);
                        } else if (modernVariant == 4) {
                            ResumePdf.writePdf(pdfViewActivity, destination[0], pdfViewActivity.resume);
                        }
                    } else if (StringExtensions.contains(pdfViewActivity.templateName, "Creative", false, 2)) {
                        int creativeVariant = pdfViewActivity.variant;
                        if (creativeVariant == 1) {
                            ResumePdfWriter.writeResume(destination[0], pdfViewActivity.resume);
                        } else if (creativeVariant == 2) {
                            ResumePdfExporter.exportResume(pdfViewActivity, destination[0], pdfViewActivity.resume);
                        } else if (creativeVariant == 3) {
                            ResumePdfWriter2.writeResume(pdfViewActivity, destination[0], pdfViewActivity.resume);
                        } else if (creativeVariant == 4) {
                            ResumePdfWriter3.writeResume(pdfViewActivity, destination[0], pdfViewActivity.resume);
                        }
                    } else if (StringExtensions.contains(pdfViewActivity.templateName, "CoverLetter", false, 2)) {
                        // Letter templates ignore the variant field and always use their single
                        // writer.
                        CoverLetterPdfWriter.writePdf(destination[0], pdfViewActivity.coverLetter);
                    } else if (StringExtensions.contains(pdfViewActivity.templateName, "ResignationLetter", false, 2)) {
                        ResignationLetterPdfWriter.writePdf(pdfViewActivity, destination[0], pdfViewActivity.resignationLetter);
                    } else if (StringExtensions.contains(pdfViewActivity.templateName, "PromotionLetter", false, 2)) {
                        PdfReport.writePdf(destination[0], pdfViewActivity.promotionLetter);
                    }
                    // The temporary file is removed once the document is saved or used
                    if (Intrinsics.areEqual(pdfViewActivity.action, "save") || Intrinsics.areEqual(pdfViewActivity.action, "use")) {
                        File file = new File(pdfViewActivity.filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    // Success is posted to the UI thread because this runs on a background thread.
                    pdfViewActivity.runOnUiThread(new PdfSavedTask(pdfViewActivity));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    pdfViewActivity.runOnUiThread(new PdfFailedTask(pdfViewActivity, 0));
                    return;
                }
        }
    }
}
