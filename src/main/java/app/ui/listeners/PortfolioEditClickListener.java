/*
 * Opens the delete confirmation dialog for one portfolio row. It logs the click and builds a
 * Dialog on the adapter's stored context. The dialog's delete button is wired to
 * PortfolioDeleteConfirmListener and its cancel button to SwitchClickListener with kind 0. The
 * window is sized to full width and content height, then passed to UiHelper.showWindowDialog. Both
 * logger and context must have been set by PortfolioAdapter.onCreateViewHolder, or this throws.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.talrenix.resumebuilder.professionalcv.R;

import app.notification.image.ScreenTracker;
import app.cv.Portfolio;
import app.pdf.DialogTextHelper;
import app.pdf.UiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioEditClickListener implements View.OnClickListener {
    public final PortfolioAdapter.PortfolioViewHolder holder;
    public final Portfolio portfolio;
    public final PortfolioAdapter adapter;

    public PortfolioEditClickListener(PortfolioAdapter adapter, Portfolio portfolio, PortfolioAdapter.PortfolioViewHolder holder) {
        this.adapter = adapter;
        this.portfolio = portfolio;
        this.holder = holder;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        PortfolioAdapter portfolioAdapter = this.adapter;
        Portfolio portfolio = this.portfolio;
        PortfolioAdapter.PortfolioViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(portfolioAdapter, "this$0");
        Intrinsics.checkNotNullParameter(portfolio, "$portfolio");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ScreenTracker logger = portfolioAdapter.logger;
        Intrinsics.checkNotNull(logger);
        logger.logScreenView("cv portfolio adapter : edit clicked");
        Context context = portfolioAdapter.context;
        // An unset context makes the Kotlin helper throw UninitializedPropertyAccessException, so
        // the throw null after it is never reached.
        if(context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Dialog dialog = new Dialog(context);
        // setupDialogView returns the view with the cancel button's id, cast to Button; the delete
        // button is then looked up on the same dialog.
        Button cancelButton = (Button)DialogTextHelper.setupDialogView(dialog, 1, R.layout.delete_file_conformation_dalog, R.id.btn_cancel_rename_dialogue);
        Button deleteButton = (Button)dialog.findViewById(R.id.btn_delete_dialog);
        deleteButton.setOnClickListener(new PortfolioDeleteConfirmListener(portfolioAdapter, portfolio, dialog));
        cancelButton.setOnClickListener(new SwitchClickListener(dialog, 0));
        Window window0 = dialog.getWindow();
        Intrinsics.checkNotNull(window0);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window0.setLayout(-1, -2);
        Window window1 = dialog.getWindow();
        Intrinsics.checkNotNull(window1);
        // UiHelper.showWindowDialog receives 0, the window and the dialog, rather than the dialog
        // being shown directly here.
        UiHelper.showWindowDialog(0, window1, dialog);
    }
}
