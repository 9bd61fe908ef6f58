/*
 * Writes a cover letter PDF from its template model into the given file, then opens
 * PdfViewActivity on that file. The intent carries the path, the category "CoverLetter", the
 * template under "cover_template" and the save icon flag, using the same keys as the other
 * letter-saving tasks.
 */
package app.tasks;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.talrenix.resumebuilder.professionalcv.activities.CreateCoverLetter;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import java.io.File;

import app.pdf2.CoverLetterPdfWriter;
import app.coverletter2.CoverTemplateModel;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCoverLetterTask implements Runnable {
    /**
     * Used as the Context for the viewer intent and as the target for posting the error toast.
     */
    public final CreateCoverLetter activity;
    public final File pdfFile;
    public final CoverTemplateModel template;

    public SaveCoverLetterTask(CreateCoverLetter activity, File pdfFile, CoverTemplateModel template) {
        this.activity = activity;
        this.pdfFile = pdfFile;
        this.template = template;
    }

    @Override
    public final void run() {
        CreateCoverLetter createCoverLetter = this.activity;
        File file = this.pdfFile;
        CoverTemplateModel coverTemplateModel = this.template;
        int defaultValue = CreateCoverLetter.UNSET;
        Intrinsics.checkNotNullParameter(createCoverLetter, "this$0");
        Intrinsics.checkNotNullParameter(file, "$pdfFile");
        Intrinsics.checkNotNullParameter(coverTemplateModel, "$coverTemplateModel");
        try {
            // When writing fails, the viewer is not opened and the message is shown as a toast.
            // The toast is posted to the UI thread, since this runs on a worker thread.
            CoverLetterPdfWriter.write(file, coverTemplateModel);
            Intent intent = new Intent(createCoverLetter, PdfViewActivity.class);
            intent.putExtra("path", file.getAbsolutePath());
            // This category string marks the PDF as a cover letter; the sibling tasks send
            // "PromotionLetter" and "ResignationLetter".
            intent.putExtra("category", "CoverLetter");
            intent.putExtra("cover_template", coverTemplateModel);
            intent.putExtra("icon", "save");
            createCoverLetter.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // getLocalizedMessage can return null, in which case stringPlus logs "onCreate: null"
            // and the toast shows no text.
            Log.d("test", Intrinsics.stringPlus("onCreate: ", e.getLocalizedMessage()));
            createCoverLetter.runOnUiThread(() -> Toast.makeText(createCoverLetter, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show());
        }
    }
}
