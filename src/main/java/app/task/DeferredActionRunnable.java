/*
 * Runs one of several deferred jobs chosen by an integer kind, with an untyped owner and payload
 * whose real types depend on that kind. Kind 1 inserts an experience, kind 0 updates or creates a
 * cover letter's closing details, kind 2 renders a PDF for the viewer activity and reports back on
 * the UI thread, and any other kind finishes a scheduled job. Callers must pair the kind with
 * matching owner and payload types, or the casts in run fail with ClassCastException.
 */
package app.task;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.tasks.PdfViewAdRunnable;

import app.coverletter2.ClosingDetailsCover;
import app.pdf2.CoverLetterPdfWriter;
import app.cv.Experience;
import app.cv.dao.CvDao;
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
import app.render.TemplateData;
import app.report.PdfReport;
import app.resignation.ResignationLetterPdfWriter;
import app.tasks.DismissAction;
import app.tasks.ErrorToastAction;
import app.viewmodel.SectionViewModel;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeferredActionRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    /**
     * Selects the branch in run: 0, 1 and 2 have their own cases, and every other value falls to
     * default.
     */
    public final int kind;

    public DeferredActionRunnable(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Tells the JobService the job is done; false means the system should not reschedule
            // it.
            default:
                JobService jobInfoSchedulerService = (JobService) this.owner;
                JobParameters jobParameters = (JobParameters) this.payload;
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            // Plain insert with no existence check, so repeated runs with the same payload insert
            // again unless the DAO decides otherwise.
            case 1:
                SectionViewModel sectionViewModel = (SectionViewModel) this.owner;
                Experience experience = (Experience) this.payload;
                Intrinsics.checkNotNullParameter(sectionViewModel, "this$0");
                Intrinsics.checkNotNullParameter(experience, "$experience");
                sectionViewModel.dao.insertExperience(experience);
                return;
            // Existence is checked by the cover letter id held in TemplateData, not by a field of
            // the payload.
            case 0:
                DetailsViewModel detailsViewModel = (DetailsViewModel) this.owner;
                ClosingDetailsCover closingDetailsCover = (ClosingDetailsCover) this.payload;
                Intrinsics.checkNotNullParameter(detailsViewModel, "this$0");
                Intrinsics.checkNotNullParameter(closingDetailsCover, "$closingDetailsCover");
                CvDao cvDao = detailsViewModel.dao;
                // The lookup runs synchronously on the thread executing this runnable.
                if (cvDao.getClosingDetailsCover(TemplateData.selectedCoverLetterId) != null) {
                    detailsViewModel.dao.updateClosingDetailsCover(closingDetailsCover);
                    return;
                } else {
                    // No row yet, so the create step is queued on the same single-thread executor
                    // that saveClosingDetail used for this runnable, which means it starts only
                    // after this run returns.
                    detailsViewModel.executor.execute(new DetailsTaskRunnable(detailsViewModel, closingDetailsCover, 0));
                    return;
                }
            // Writes the PDF into fileArray[0]; an empty array throws inside the try and is
            // handled like any other failure.
            case 2:
                PdfViewActivity pdfViewActivity = (PdfViewActivity) this.owner;
                final File[] fileArray = (File[]) this.payload;
                final int i2 = PdfViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(pdfViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(fileArray, "$destination");
                try {
                    // Template types are matched by case-sensitive substring in this order, so the
                    // first family whose word appears wins. A type with no match, or a template
                    // number outside 1 to 4, writes nothing yet still reaches the cleanup and
                    // success steps below.
                    if (StringsKt.contains(pdfViewActivity.templateType, "Simple", false)) {
                        switch (pdfViewActivity.templateNumber) {
                            case 1:
                                ResumePdfExporter2.generatePdf(pdfViewActivity, fileArray[0], pdfViewActivity.resumeData);
                                break;
                            case 2:
                                ResumePdfWriter4.writeResumePdf(pdfViewActivity, fileArray[0], pdfViewActivity.resumeData);
                                break;
                            case 3:
                                ResumePdfWriter5.writePdf(fileArray[0], pdfViewActivity.resumeData);
                                break;
                            case 4:
                                ResumePdfWriter6.writeResume(fileArray[0], pdfViewActivity.resumeData);
                                break;
                        }
                    } else if (StringsKt.contains(pdfViewActivity.templateType, "Modern", false)) {
                        switch (pdfViewActivity.templateNumber) {
                            case 1:
                                ResumePdfWriter7.writePdf(pdfViewActivity, fileArray[0], pdfViewActivity.resumeData);
                                break;
                            case 2:
                                ResumePdfWriter8.writeResume(pdfViewActivity, fileArray[0], pdfViewActivity.resumeData);
                                break;
                            case 3:
                                ResumePdfExporter3.generate(pdfViewActivity, fileArray[0], pdfViewActivity.resumeData);
                                break;
                            case 4:
                                ResumePdf.writePdf(pdfViewActivity, fileArray[0], pdfViewActivity.resumeData);
                                break;
                        }
                    } else if (StringsKt.contains(pdfViewActivity.templateType, "Creative", false)) {
                        switch (pdfViewActivity.templateNumber) {
                            case 1:
                                ResumePdfWriter.writeResume(fileArray[0], pdfViewActivity.resumeData);
                                break;
                            case 2:
                                ResumePdfExporter.exportResume(pdfViewActivity, fileArray[0], pdfViewActivity.resumeData);
                                break;
                            case 3:
                                ResumePdfWriter2.writeResume(pdfViewActivity, fileArray[0], pdfViewActivity.resumeData);
                                break;
                            case 4:
                                ResumePdfWriter3.writeResume(pdfViewActivity, fileArray[0], pdfViewActivity.resumeData);
                                break;
                        }
                    } else if (StringsKt.contains(pdfViewActivity.templateType, "CoverLetter", false)) {
                        // Letter types ignore templateNumber and use one writer each.
                        CoverLetterPdfWriter.write(fileArray[0], pdfViewActivity.coverLetterData);
                    } else if (StringsKt.contains(pdfViewActivity.templateType, "ResignationLetter", false)) {
                        ResignationLetterPdfWriter.write(pdfViewActivity, fileArray[0], pdfViewActivity.resignationLetterData);
                    } else if (StringsKt.contains(pdfViewActivity.templateType, "PromotionLetter", false)) {
                        PdfReport.writePdf(fileArray[0], pdfViewActivity.promotionLetterData);
                    }
                    // For the save and use actions the file at filePath is deleted if it exists;
                    // other actions, or a null path, leave it alone.
                    if ((Intrinsics.areEqual(pdfViewActivity.action, "save") || Intrinsics.areEqual(pdfViewActivity.action, "use")) && pdfViewActivity.filePath != null) {
                        String str = pdfViewActivity.filePath;
                        Intrinsics.checkNotNull(str);
                        File file = new File(str);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    // Reaches the UI thread through runOnUiThread, since the PDF work above ran on
                    // whatever thread called run.
                    pdfViewActivity.runOnUiThread(new PdfViewAdRunnable(pdfViewActivity));
                    return;
                } catch (Exception exception) {
                    pdfViewActivity.runOnUiThread(new ErrorToastAction(pdfViewActivity));
                    exception.printStackTrace();
                    pdfViewActivity.runOnUiThread(new DismissAction(pdfViewActivity));
                    return;
                }
        }
    }
}
