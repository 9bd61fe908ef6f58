package app.tasks;

import androidx.activity.result.ActivityResultCallback;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import g3.Intrinsics;

// One class serves two roles; which one depends on what the owner holds.
public final class PdfViewCallback implements ActivityResultCallback, f9.b_2 {
    public final Object owner;

    public PdfViewCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        PdfViewActivity pdfViewActivity = (PdfViewActivity) owner;
        Boolean isGranted = (Boolean) result;
        int defaultCode = PdfViewActivity.DEFAULT_CODE;
        Intrinsics.i(pdfViewActivity, "this$0");
        Intrinsics.h(isGranted, "it");
        // The PDF opens only when permission is granted and a path has been stored; a refusal does
        // nothing.
        if (isGranted) {
            String str = pdfViewActivity.pdfPath;
            if (str != null) {
                pdfViewActivity.openPdf(str);
            }
        }
    }

    @Override
    public void b(f9.a_2 disposable) {
        c9.b_2 atomicReference = (c9.b_2) owner;
        // Under the lock, the disposable is recorded in d only while c is an f9.c_2, and it is
        // passed to c in every case.
        synchronized (atomicReference) {
            if (atomicReference.c instanceof f9.c_2) {
                atomicReference.d.add(disposable);
            }
            atomicReference.c.b(disposable);
        }
    }
}
