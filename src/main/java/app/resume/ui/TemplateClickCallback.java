/*
 * Bridges a template click to PDF generation. Both callbacks start generation for the row at the
 * holder's current layout position, then show the activity's progress. PdfGenerateTask dismisses
 * that progress later through ViewTaskRunnable mode 0.
 */
package app.resume.ui;

import androidx.fragment.app.x_2;

import app.tasks.LoadingActivity;
import callbacks.CallbackError;

public final class TemplateClickCallback extends x_2 {
    public final TemplateAdapter adapter;
    public final TemplateAdapter.TemplateViewHolder holder;

    public TemplateClickCallback(TemplateAdapter templateAdapter, TemplateAdapter.TemplateViewHolder templateViewHolder) {
        this.adapter = templateAdapter;
        this.holder = templateViewHolder;
    }

    @Override
    public void q() {
        // The position is read when the callback fires, not when the callback was created, so it
        // follows the row's current place in the list.
        TemplateAdapter.startPdfGeneration(this.adapter, this.holder.getLayoutPosition());
        LoadingActivity.showProgress$default(this.adapter.activity, null, 1, null);
    }

    @Override
    public void s(CallbackError error) {
        TemplateAdapter.startPdfGeneration(this.adapter, this.holder.getLayoutPosition());
        LoadingActivity.showProgress$default(this.adapter.activity, null, 1, null);
    }
}
