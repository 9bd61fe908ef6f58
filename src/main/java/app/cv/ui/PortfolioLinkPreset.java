package app.cv.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.talrenix.resumebuilder.professionalcv.R;

/**
 * A row of the portfolio's link-type sheet: fills the type, its icon and the link's prefix into the
 * form, then closes the sheet.
 */
public class PortfolioLinkPreset implements View.OnClickListener {
    public final PortfolioFragment fragment;
    public final Dialog dialog;
    private final String label;
    private final int icon;
    private final String prefix;

    PortfolioLinkPreset(PortfolioFragment fragment, Dialog dialog, String label, int icon, String prefix) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.label = label;
        this.icon = icon;
        this.prefix = prefix;
    }

    @Override
    public final void onClick(View view) {
        ((ImageView) fragment.findCachedView(R.id.ivlinktype)).setImageResource(icon);
        MaterialAutoCompleteTextView type = (MaterialAutoCompleteTextView) fragment.findCachedView(R.id.tv_link_type);
        type.setText(label);
        // Clears an earlier missing-type error now that a type is chosen.
        type.setError(null);
        TextInputEditText link = (TextInputEditText) fragment.findCachedView(R.id.etLinkPortfolio);
        link.setText(prefix);
        link.requestFocus(View.FOCUS_DOWN);
        // The cursor goes after the prefix, so typing continues the link instead of replacing it.
        link.setSelection(link.getText().length());
        dialog.dismiss();
    }
}
