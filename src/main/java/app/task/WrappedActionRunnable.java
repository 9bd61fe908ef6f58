/*
 * Runs one deferred job per integer kind and rethrows any failure unchecked from run. Kinds 0 and
 * 1 update a cover letter or a portfolio, and kind 2 writes the man drawable to a file as PNG.
 * Kind 3 adds a provider or its value to one of two sets on the owner while holding the owner's
 * lock, and any other kind passes the payload to ActivityShareHelper.share.
 */
package app.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.x_2;

import app.ads.ActivityShareHelper;
import app.coverletter2.CoverLetter;
import app.cv.Portfolio;
import app.viewmodel.ItemListViewModel;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedActionRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public WrappedActionRunnable(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The try covers every branch, so checked exceptions, such as an IOException from
        // FileOutputStream, leave run without being declared.
        try {
            switch (this.kind) {
                case 0:
                    CoverLetterViewModel coverLetterViewModel = (CoverLetterViewModel) this.owner;
                    CoverLetter coverLetter = (CoverLetter) this.payload;
                    Intrinsics.checkNotNullParameter(coverLetterViewModel, "this$0");
                    Intrinsics.checkNotNullParameter(coverLetter, "$coverLetter");
                    coverLetterViewModel.dao.updateCoverLetter(coverLetter);
                    return;
                case 1:
                    ItemListViewModel itemListViewModel = (ItemListViewModel) this.owner;
                    Portfolio portfolio = (Portfolio) this.payload;
                    Intrinsics.checkNotNullParameter(itemListViewModel, "this$0");
                    Intrinsics.checkNotNullParameter(portfolio, "$portfolio");
                    itemListViewModel.dao.updatePortfolio(portfolio);
                    return;
                case 2:
                    MainActivity mainActivity = (MainActivity) this.owner;
                    File file = (File) this.payload;
                    int i = MainActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    Intrinsics.checkNotNullParameter(file, "$file");
                    // try-with-resources closes the stream even if decoding or compression throws;
                    // an existing file is overwritten.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality argument 80 has no effect on the output.
                        BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.man).compress(Bitmap.CompressFormat.PNG, 80, out);
                    }
                    return;
                case 3:
                    b9.s_2 set = (b9.s_2) this.owner;
                    z9.b_2 provider = (z9.b_2) this.payload;
                    Object element = provider;
                    // Holding the owner's lock makes the null check of b and the add a single step
                    // for every thread that also synchronizes on the owner.
                    synchronized (set) {
                        Set target;
                        // While b is null, the provider object itself is stored in a, without
                        // calling get.
                        if (set.b == null) {
                            target = set.a;
                        } else {
                            // once the set is resolved, the provided value is stored instead of the provider
                            target = set.b;
                            element = provider.get();
                        }
                        target.add(element);
                    }
                    return;
                default:
                    Activity activity = (Activity) this.owner;
                    x_2 pendingShareRequest = (x_2) this.payload;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    ActivityShareHelper.INSTANCE.share(activity, pendingShareRequest);
                    return;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
