/*
 * Writes a promotion letter PDF from its template model with PdfReport, then opens PdfViewActivity
 * on the file. The intent passes the path, the category "PromotionLetter", the template under
 * "promotion_template" and the save icon flag. If writing fails, the viewer is skipped, the
 * message is logged and a short toast is posted to the UI thread, because run may be called off
 * the main thread.
 */
package app.tasks;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.talrenix.resumebuilder.professionalcv.activities.CreatePromotionLetter;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import java.io.File;

import app.report.PdfReport;
import kotlin.jvm.internal.Intrinsics;
import promotion.PromotionTemplateModel;

public final class SavePromotionLetterTask implements Runnable {
    public final CreatePromotionLetter activity;
    public final File pdfFile;
    public final PromotionTemplateModel template;

    public SavePromotionLetterTask(CreatePromotionLetter activity, File pdfFile, PromotionTemplateModel template) {
        this.activity = activity;
        this.pdfFile = pdfFile;
        this.template = template;
    }

    @Override
    public final void run() {
        CreatePromotionLetter createPromotionLetter = this.activity;
        File file = this.pdfFile;
        PromotionTemplateModel promotionTemplateModel = this.template;
        int defaultTabIndex = CreatePromotionLetter.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(createPromotionLetter, "this$0");
        Intrinsics.checkNotNullParameter(file, "$pdfFile");
        Intrinsics.checkNotNullParameter(promotionTemplateModel, "$promotionTemplateModel");
        try {
            // The viewer intent is built only after writePdf returns normally.
            PdfReport.writePdf(file, promotionTemplateModel);
            Intent intent = new Intent(createPromotionLetter, PdfViewActivity.class);
            intent.putExtra("path", file.getAbsolutePath());
            intent.putExtra("category", "PromotionLetter");
            intent.putExtra("promotion_template", promotionTemplateModel);
            intent.putExtra("icon", "save");
            createPromotionLetter.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("test", Intrinsics.stringPlus("onCreate: ", e.getLocalizedMessage()));
            // The lambda captures e, which is effectively final inside the catch block, so the
            // toast shows the same message that was logged.
            createPromotionLetter.runOnUiThread(() -> Toast.makeText(createPromotionLetter, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show());
        }
    }
}
