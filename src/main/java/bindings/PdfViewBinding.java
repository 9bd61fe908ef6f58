package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.talrenix.resumebuilder.professionalcv.R;

/**
 * The views of PdfViewActivity's layout, looked up once after it is inflated.
 */
public final class PdfViewBinding {
    public final View root;
    public final PDFView pdfView;
    public final MaterialToolbar toolbar;
    public final Button shareButton;
    public final Button saveButton;
    public final Button useButton;

    private PdfViewBinding(View root) {
        this.root = root;
        this.pdfView = root.findViewById(R.id.pdfView);
        this.toolbar = root.findViewById(R.id.pdfViewToolbar);
        this.shareButton = root.findViewById(R.id.fabShare);
        this.saveButton = root.findViewById(R.id.fabSave);
        this.useButton = root.findViewById(R.id.btnUseThisTemplate);
    }

    public static PdfViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not applied until it is
        // attached, as with setContentView(root).
        return new PdfViewBinding(inflater.inflate(R.layout.activity_pdf_view, null, false));
    }
}
