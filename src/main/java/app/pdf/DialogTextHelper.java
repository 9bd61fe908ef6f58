package app.pdf;

import android.app.Dialog;
import android.view.View;

import ka.h0_2;

public final class DialogTextHelper {

    /** Paragraph holding a single chunk. */
    public static h0_2 paragraph(ka.g_2 line, float leading) {
        h0_2 paragraph = new h0_2();
        paragraph.add(line);
        paragraph.p = leading;
        paragraph.q = 0.0F;
        return paragraph;
    }

    /**
     * Requests the given window feature, sets the content layout and returns the view with the given id.
     */
    public static View setupDialogView(Dialog dialog, int feature, int layoutId, int viewId) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutId);
        return dialog.findViewById(viewId);
    }

    /**
     * Maps an out-of-quota policy code to its constant name. Codes other than 1/2 yield {@code "null"}.
     */
    public static String outOfQuotaPolicyName(int policy) {
        if (policy == 1) return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        if (policy == 2) return "DROP_WORK_REQUEST";
        return "null";
    }
}
