package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.talrenix.resumebuilder.professionalcv.R;

import app.cv.Portfolio;
import app.cv.ui.PortfolioFragment;
import app.task.ItemActionRunnable;
import app.task.WrappedActionRunnable;
import app.viewmodel.ItemListViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The portfolio form's save button (kind 1): checks that a link type is chosen and a link typed,
 * then stores a new link, or writes back the one being edited when the button reads "Update", and
 * shows the list again.
 */
public final class PortfolioSaveClickListener implements View.OnClickListener {
    public final PortfolioFragment fragment;

    public PortfolioSaveClickListener(PortfolioFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PortfolioFragment fragment = this.fragment;
        MaterialAutoCompleteTextView type = (MaterialAutoCompleteTextView) fragment.findCachedView(R.id.tv_link_type);
        TextInputEditText link = (TextInputEditText) fragment.findCachedView(R.id.etLinkPortfolio);
        // The type is checked first, so with both fields empty only the type shows an error.
        if (TextUtils.isEmpty(type.getText().toString())) {
            type.setError("Select Link Type");
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(link.getText()))) {
            link.setError("Enter Link");
            return;
        }
        ItemListViewModel viewModel = fragment.viewModel;
        Integer cvId = fragment.cvId;
        // Throws NullPointerException when no CV id is set, before any write is queued.
        Intrinsics.checkNotNull(cvId);
        // The type is stored as shown; only the link is trimmed.
        String title = type.getText().toString();
        String url = StringsKt.trim((CharSequence) String.valueOf(link.getText())).toString();
        Button save = (Button) fragment.findCachedView(R.id.btnSavePortfolio);
        // Update writes back under portfolioId; Save stores a new link built with id 0.
        if (Intrinsics.areEqual(save.getText(), "Update")) {
            viewModel.executor.execute(new WrappedActionRunnable(viewModel, new Portfolio(fragment.portfolioId, cvId, title, url), 1));
            save.setText("Save");
        } else {
            viewModel.executor.execute(new ItemActionRunnable(viewModel, new Portfolio(0, cvId, title, url), 1));
        }
        // Reset on both paths, so the next use of the form starts with no link being edited.
        fragment.portfolioId = PortfolioFragment.UNSET;
        // Both errors are cleared, but only the link text; the chosen type stays in its field.
        type.setError(null);
        link.setError(null);
        Editable text = link.getText();
        if (text != null) {
            text.clear();
        }
        ((ScrollView) fragment.findCachedView(R.id.scrollView_form_portfolio)).setVisibility(View.GONE);
        ((ConstraintLayout) fragment.findCachedView(R.id.cl_portfolio_list)).setVisibility(View.VISIBLE);
        fragment.hideKeyboard(fragment.requireContext(), link);
    }
}
