package app.cv.ui;

import android.view.View;
import android.widget.EditText;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

/**
 * The save button of the PDF viewer's file name dialog (action 1): target is the name field, extra
 * the viewer, which saves the PDF under that name.
 */
public final class ProjectEditListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;

    public ProjectEditListener(Object target, Object extra, int action) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        EditText nameField = (EditText) this.target;
        PdfViewActivity activity = (PdfViewActivity) this.extra;
        // The name is trimmed, so a name of only spaces counts as empty and is refused with an
        // error.
        String name = String.valueOf(nameField.getText()).trim();
        if (name.isEmpty()) {
            nameField.setError("Enter File Name!");
            return;
        }
        // Only a non-empty trimmed name reaches the save.
        activity.saveCvWithName(name);
    }
}
