/*
 * Runs one deferred job per integer kind. Kinds 0 to 2 delete a cover letter, a portfolio or a
 * promotion letter through the owning view model's DAO. Any other kind lists the files in a
 * directory accepted by PdfFileFilter and posts that list to the SavedPdfs activity on the UI
 * thread. For the listing kind the roles flip: the directory is the owner and the activity is the
 * payload.
 */
package app.task;

import app.coverletter2.CoverLetter;
import app.cv.Portfolio;
import promotion.PromotionLetter;
import viewmodel.PromotionViewModel;
import app.tasks.PdfFileFilter;
import app.viewmodel.ItemListViewModel;
import app.viewmodel.SavedPdfsRunnable;

import com.talrenix.resumebuilder.professionalcv.activities.SavedPdfs;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileListRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public FileListRunnable(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CoverLetterViewModel coverLetterViewModel = (CoverLetterViewModel) this.owner;
                CoverLetter coverLetter = (CoverLetter) this.payload;
                Intrinsics.checkNotNullParameter(coverLetterViewModel, "this$0");
                Intrinsics.checkNotNullParameter(coverLetter, "$coverLetter");
                coverLetterViewModel.dao.deleteCoverLetter(coverLetter);
                return;
            }
            case 1: {
                ItemListViewModel itemListViewModel = (ItemListViewModel) this.owner;
                Portfolio portfolio = (Portfolio) this.payload;
                Intrinsics.checkNotNullParameter(itemListViewModel, "this$0");
                Intrinsics.checkNotNullParameter(portfolio, "$portfolio");
                itemListViewModel.dao.deletePortfolio(portfolio);
                return;
            }
            case 2: {
                PromotionViewModel promotionViewModel = (PromotionViewModel) this.owner;
                PromotionLetter promotionLetter = (PromotionLetter) this.payload;
                Intrinsics.checkNotNullParameter(promotionViewModel, "this$0");
                Intrinsics.checkNotNullParameter(promotionLetter, "$promotionLetter");
                promotionViewModel.dao.deletePromotionLetter(promotionLetter);
                return;
            }
            // Directory listing; nothing is posted when listFiles returns null, which happens when
            // the path is not a directory or cannot be read.
            default: {
                File directory = (File) this.owner;
                SavedPdfs savedPdfs = (SavedPdfs) this.payload;
                int i = SavedPdfs.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(directory, "$file");
                Intrinsics.checkNotNullParameter(savedPdfs, "this$0");
                ArrayList list = new ArrayList<>();
                File[] fileArray = directory.listFiles(PdfFileFilter.INSTANCE);
                if (fileArray != null) {
                    int total = fileArray.length;
                    // The result is copied into a mutable list by size: 0 files gives an empty
                    // list, 1 file a single-element list, and, for example, 3 files a new
                    // ArrayList of all three in listFiles order.
                    list.addAll(total != 0
                            ? total != 1 ? new ArrayList(ArraysKt.asList(fileArray)) : CollectionsKt.listOf(fileArray[0]) : CollectionsKt.emptyList());
                    // SavedPdfsRunnable kind 2 receives the list, so an empty directory still
                    // posts an empty list.
                    savedPdfs.runOnUiThread(new SavedPdfsRunnable(list, savedPdfs, 2));
                }
                return;
            }
        }
    }
}
