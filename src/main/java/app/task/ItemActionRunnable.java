/*
 * Runs one deferred job per integer kind. Kinds 0 to 2 insert a cover letter, a portfolio or a
 * promotion letter through the owning view model's DAO. Any other kind passes the payload to
 * ActivityShareHelper.share, with the owner as the Activity.
 */
package app.task;

import android.app.Activity;

import androidx.fragment.app.x_2;

import app.ads.ActivityShareHelper;
import app.coverletter2.CoverLetter;
import app.cv.Portfolio;
import promotion.PromotionLetter;
import viewmodel.PromotionViewModel;
import app.viewmodel.ItemListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemActionRunnable implements Runnable {
    /**
     * 0, 1 and 2 pick an insert; every other value takes the share branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ItemActionRunnable(Object owner, Object payload, int kind) {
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
                // Inserts without checking for an existing row; duplicate handling is left to the
                // DAO.
                coverLetterViewModel.dao.insertCoverLetter(coverLetter);
                return;
            }
            case 1: {
                ItemListViewModel itemListViewModel = (ItemListViewModel) this.owner;
                Portfolio portfolio = (Portfolio) this.payload;
                Intrinsics.checkNotNullParameter(itemListViewModel, "this$0");
                Intrinsics.checkNotNullParameter(portfolio, "$portfolio");
                itemListViewModel.dao.insertPortfolio(portfolio);
                return;
            }
            case 2: {
                PromotionViewModel promotionViewModel = (PromotionViewModel) this.owner;
                PromotionLetter promotionLetter = (PromotionLetter) this.payload;
                Intrinsics.checkNotNullParameter(promotionViewModel, "this$0");
                Intrinsics.checkNotNullParameter(promotionLetter, "$promotionLetter");
                promotionViewModel.dao.insertPromotionLetter(promotionLetter);
                return;
            }
            // Only the activity is null-checked; the payload is passed to share as is, null
            // included.
            default: {
                Activity activity = (Activity) this.owner;
                x_2 request = (x_2) this.payload;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Sharing happens on whichever thread runs this; no thread switch is made here.
                ActivityShareHelper.INSTANCE.share(activity, request);
                return;
            }
        }
    }
}
