/*
 * Runs on a worker thread started by TemplateAdapter.startPdfGeneration and writes one PDF for the
 * tapped template into the given file. The adapter's category picks one of three branches, and the
 * row position picks one of four writers within it. The run stores a 1-based template number in
 * the adapter's selectedTemplate, then opens PdfViewActivity with the file path and the adapter's
 * data. It finally posts ViewTaskRunnable mode 0 to the UI thread to close the progress shown when
 * generation began. Any exception from the writers is printed and swallowed, so the viewer opens
 * even when nothing was written.
 */
package app.resume.ui;

import android.content.Context;
import android.content.Intent;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import java.io.File;

import app.cv.CvTemplateModel;
import app.notification.image.ScreenTracker;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PdfGenerateTask implements Runnable {
    /**
     * Shared source of context, category, icon, template data and logger, and the place the chosen
     * template number is written back to.
     */
    public final TemplateAdapter adapter;
    public final int position;
    /**
     * Target in the app cache directory, named by startPdfGeneration. It may not exist yet, and it
     * may stay empty if the writer fails.
     */
    public final File pdfFile;

    public PdfGenerateTask(TemplateAdapter templateAdapter, int i, File file) {
        this.adapter = templateAdapter;
        this.position = i;
        this.pdfFile = file;
    }

    @Override
    public final void run() {
        // The adapter's context is normally set by TemplateAdapter.onCreateViewHolder before any
        // row can be clicked. A null here ends in UninitializedPropertyAccessException.
        TemplateAdapter templateAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(templateAdapter, "this$0");
        File file = this.pdfFile;
        Intrinsics.checkNotNullParameter(file, "$pdfFile");
        Context context = templateAdapter.context;
        if (context != null) {
            Intent intent = new Intent(context, PdfViewActivity.class);
            // Only the writer calls and their context checks are inside the try. Intent extras and
            // the activity start run after it, whatever happened inside.
            try {
                // Comparison is case-sensitive (ignoreCase is false), so "simple" matches none of
                // the three branches. It then writes no file and leaves selectedTemplate
                // unchanged.
                boolean isSimple = StringsKt.equals(templateAdapter.category, "Simple", false);
                CvTemplateModel cvTemplateModel = templateAdapter.templateData;
                int i = this.position;
                // Within each category, position 0..3 maps to template number 1..4. Positions
                // above 3 call no writer and keep whatever number an earlier run left in
                // selectedTemplate.
                if (isSimple) {
                    if (i == 0) {
                        ScreenTracker screenTracker = templateAdapter.logger;
                        Intrinsics.checkNotNull(screenTracker);
                        screenTracker.logScreenView("templates adapter : simple 1 clicked");
                        Context context2 = templateAdapter.context;
                        if (context2 != null) {
                            // selectedTemplate is set only after the writer returns. If the writer
                            // throws, the catch below skips this assignment and the extra carries
                            // the previous value.
                            ResumePdfExporter2.generatePdf(context2, file, cvTemplateModel);
                            templateAdapter.selectedTemplate = 1;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    } else {
                        if (i == 1) {
                            ScreenTracker screenTracker2 = templateAdapter.logger;
                            Intrinsics.checkNotNull(screenTracker2);
                            screenTracker2.logScreenView("templates adapter : simple 2 clicked");
                            Context context3 = templateAdapter.context;
                            if (context3 != null) {
                                ResumePdfWriter4.writeResumePdf(context3, file, cvTemplateModel);
                                templateAdapter.selectedTemplate = 2;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        } else if (i == 2) {
                            ScreenTracker screenTracker3 = templateAdapter.logger;
                            Intrinsics.checkNotNull(screenTracker3);
                            screenTracker3.logScreenView("templates adapter : simple 3 clicked");
                            if (templateAdapter.context != null) {
                                // This writer and ResumePdfWriter6 take no context, yet the
                                // context null check is still kept before calling them.
                                ResumePdfWriter5.writePdf(file, cvTemplateModel);
                                templateAdapter.selectedTemplate = 3;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        } else if (i == 3) {
                            ScreenTracker screenTracker4 = templateAdapter.logger;
                            Intrinsics.checkNotNull(screenTracker4);
                            screenTracker4.logScreenView("templates adapter : simple 4 clicked");
                            if (templateAdapter.context != null) {
                                ResumePdfWriter6.writeResume(file, cvTemplateModel);
                                templateAdapter.selectedTemplate = 4;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        }
                    }
                } else if (StringsKt.equals(templateAdapter.category, "Modern", false)) {
                    if (i == 0) {
                        ScreenTracker screenTracker5 = templateAdapter.logger;
                        Intrinsics.checkNotNull(screenTracker5);
                        screenTracker5.logScreenView("templates adapter : modern 1 clicked");
                        Context context4 = templateAdapter.context;
                        if (context4 != null) {
                            ResumePdfWriter7.writePdf(context4, file, cvTemplateModel);
                            templateAdapter.selectedTemplate = 1;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    } else {
                        if (i == 1) {
                            ScreenTracker screenTracker6 = templateAdapter.logger;
                            Intrinsics.checkNotNull(screenTracker6);
                            screenTracker6.logScreenView("templates adapter : modern 2 clicked");
                            Context context5 = templateAdapter.context;
                            if (context5 != null) {
                                ResumePdfWriter8.writeResume(context5, file, cvTemplateModel);
                                templateAdapter.selectedTemplate = 2;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        } else if (i == 2) {
                            ScreenTracker screenTracker7 = templateAdapter.logger;
                            Intrinsics.checkNotNull(screenTracker7);
                            screenTracker7.logScreenView("templates adapter : modern 3 clicked");
                            Context context6 = templateAdapter.context;
                            if (context6 != null) {
                                ResumePdfExporter3.generate(context6, file, cvTemplateModel);
                                templateAdapter.selectedTemplate = 3;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        } else if (i == 3) {
                            ScreenTracker screenTracker8 = templateAdapter.logger;
                            Intrinsics.checkNotNull(screenTracker8);
                            screenTracker8.logScreenView("templates adapter : modern 4 clicked");
                            Context context7 = templateAdapter.context;
                            if (context7 != null) {
                                ResumePdf.writePdf(context7, file, cvTemplateModel);
                                templateAdapter.selectedTemplate = 4;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        }
                    }
                } else if (StringsKt.equals(templateAdapter.category, "Creative", false)) {
                    // Category strings other than these three skip every writer but still fall
                    // through to open the viewer.
                    if (i == 0) {
                        ScreenTracker screenTracker9 = templateAdapter.logger;
                        Intrinsics.checkNotNull(screenTracker9);
                        screenTracker9.logScreenView("templates adapter : creative 1 clicked");
                        if (templateAdapter.context != null) {
                            ResumePdfWriter.writeResume(file, cvTemplateModel);
                            templateAdapter.selectedTemplate = 1;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    } else {
                        if (i == 1) {
                            ScreenTracker screenTracker10 = templateAdapter.logger;
                            Intrinsics.checkNotNull(screenTracker10);
                            screenTracker10.logScreenView("templates adapter : creative 2 clicked");
                            Context context8 = templateAdapter.context;
                            if (context8 != null) {
                                ResumePdfExporter.exportResume(context8, file, cvTemplateModel);
                                templateAdapter.selectedTemplate = 2;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        } else if (i == 2) {
                            ScreenTracker screenTracker11 = templateAdapter.logger;
                            Intrinsics.checkNotNull(screenTracker11);
                            screenTracker11.logScreenView("templates adapter : creative 3 clicked");
                            Context context9 = templateAdapter.context;
                            if (context9 != null) {
                                ResumePdfWriter2.writeResume(context9, file, cvTemplateModel);
                                templateAdapter.selectedTemplate = 3;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        } else if (i == 3) {
                            ScreenTracker screenTracker12 = templateAdapter.logger;
                            Intrinsics.checkNotNull(screenTracker12);
                            screenTracker12.logScreenView("templates adapter : creative 4 clicked");
                            Context context10 = templateAdapter.context;
                            if (context10 != null) {
                                ResumePdfWriter3.writeResume(context10, file, cvTemplateModel);
                                templateAdapter.selectedTemplate = 4;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Writer failures are only logged to the stack trace. Execution continues so the
                // viewer opens and the progress is dismissed.
                e.printStackTrace();
            }
            // The absolute path is passed rather than the File object; the viewer receives the
            // path even when nothing was written to the file.
            intent.putExtra("path", file.getAbsolutePath());
            intent.putExtra("category", templateAdapter.category);
            intent.putExtra("icon", templateAdapter.icon);
            intent.putExtra("template", templateAdapter.templateData);
            // The 1-based number (1..4) from the branch above, or 0 if this adapter never set one,
            // since an int field starts at 0.
            intent.putExtra("temp", templateAdapter.selectedTemplate);
            Context context11 = templateAdapter.context;
            if (context11 != null) {
                // startActivity is called from the worker thread. The progress dismissal below is
                // posted to the UI thread because it touches views.
                context11.startActivity(intent);
                // Closes the progress opened by TemplateClickCallback before generation started.
                templateAdapter.activity.runOnUiThread(new ViewTaskRunnable(templateAdapter, 0));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
