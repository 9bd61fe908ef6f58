/*
 * Opens a rename dialog for one saved PDF row. It inflates the rename layout, pre-fills the name
 * without its extension and shows the keyboard. The rename button is handed to RenameFileListener
 * together with the text field, file, dialog, adapter and row holder. The cancel button only
 * dismisses the dialog. The adapter's context must have been set by
 * SavedPdfAdapter.onCreateViewHolder first, or the null checks throw
 * UninitializedPropertyAccessException.
 */
package app.resume.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.talrenix.resumebuilder.professionalcv.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RenameDialogListener implements View.OnClickListener {
    public final SavedPdfAdapter adapter;
    public final SavedPdfAdapter.SavedPdfViewHolder holder;
    /**
     * The file shown in this row, captured at bind time, so a renamed file needs a rebind to
     * refresh this reference.
     */
    public final File pdfFile;

    public RenameDialogListener(SavedPdfAdapter savedPdfAdapter, File file, SavedPdfAdapter.SavedPdfViewHolder savedPdfViewHolder) {
        this.adapter = savedPdfAdapter;
        this.pdfFile = file;
        this.holder = savedPdfViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SavedPdfAdapter savedPdfAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(savedPdfAdapter, "this$0");
        File file = this.pdfFile;
        Intrinsics.checkNotNullParameter(file, "$file");
        SavedPdfAdapter.SavedPdfViewHolder savedPdfViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(savedPdfViewHolder, "$holder");
        Context context = savedPdfAdapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        Context inflaterContext = savedPdfAdapter.context;
        if (inflaterContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        View inflate = LayoutInflater.from(inflaterContext).inflate(R.layout.rename_dialogue, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.rename_dialogue, null)");
        EditText editText = (EditText) inflate.findViewById(R.id.et_name_rename_dialogue);
        Button button = (Button) inflate.findViewById(R.id.btn_rename_rename_dialogue);
        Button button2 = (Button) inflate.findViewById(R.id.btn_cancel_rename_dialogue);
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows,
        // not the dialog's default window frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "file.name");
        // Cuts at the first dot, not the last. "cv.final.pdf" becomes "cv", and a name without a
        // dot is used whole.
        int dotIndex = StringsKt.indexOf((CharSequence) name, ".", 0, false);
        if (dotIndex != -1) {
            String substring = name.substring(0, dotIndex);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            name = substring;
        }
        editText.setText(name);
        editText.requestFocus();
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // Mode 4 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens with the dialog and
            // the user can type straight away.
            window2.setSoftInputMode(4);
        }
        // Places the cursor after the pre-filled text instead of at its start.
        editText.setSelection(name.length());
        dialog.show();
        // Listeners are attached after show(); both buttons belong to the inflated view, so they
        // work as soon as the dialog is visible.
        button.setOnClickListener(new RenameFileListener(editText, file, dialog, savedPdfAdapter, savedPdfViewHolder));
        button2.setOnClickListener(new DismissDialogListener(dialog, 0));
    }
}
