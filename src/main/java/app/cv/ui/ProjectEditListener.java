package app.cv.ui;

import android.view.View;
import android.widget.EditText;

import app.ui.listeners.ActionClickListener2;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

/**
 * Action 0 edits a project of a ProjectAdapter row (ActionClickListener2 case 0); action 1 is the
 * save button of the PDF viewer's file name dialog: target is the name field, extra the viewer.
 */
public final class ProjectEditListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int action;

    public ProjectEditListener(Object target, Object extra, int action) {
        this.target = target;
        this.extra = extra;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            new ActionClickListener2(this.target, this.extra, 0).onClick(view);
            return;
        }
        EditText nameField = (EditText) this.target;
        PdfViewActivity activity = (PdfViewActivity) this.extra;
        String name = String.valueOf(nameField.getText()).trim();
        if (name.isEmpty()) {
            nameField.setError("Enter File Name!");
            return;
        }
        activity.saveCvWithName(name);
    }
}
