/*
 * Runs one of three unrelated jobs chosen by kind, casting first and second to the types that job
 * needs. Kind 0 updates an achievement through an AchievementViewModel's DAO, kind 1 inserts a
 * promotion letter through a PromotionViewModel's DAO, and every other value calls a on a
 * FirebaseMessaging instance and completes a TokenTask's completion with the String result or the
 * exception.
 */
package app.viewmodel;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import app.cv.Achievement;
import promotion.PromotionLetter;
import viewmodel.PromotionViewModel;
import kotlin.jvm.internal.Intrinsics;
import tasks.TokenTask;

public final class MessagingTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here; a first or second that does not match kind fails with
     * ClassCastException only when run reaches the cast.
     */
    public MessagingTaskRunnable(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                AchievementViewModel achievementViewModel = (AchievementViewModel) this.first;
                Achievement achievement = (Achievement) this.second;
                Intrinsics.checkNotNullParameter(achievementViewModel, "this$0");
                Intrinsics.checkNotNullParameter(achievement, "$achievement");
                achievementViewModel.dao.updateAchievement(achievement);
                return;
            }
            case 1: {
                PromotionViewModel promotionViewModel = (PromotionViewModel) this.first;
                PromotionLetter promotionLetter = (PromotionLetter) this.second;
                Intrinsics.checkNotNullParameter(promotionViewModel, "this$0");
                Intrinsics.checkNotNullParameter(promotionLetter, "$promotionLetter");
                promotionViewModel.dao.insertPromotionLetter(promotionLetter);
                return;
            }
            default: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TokenTask task = (TokenTask) this.second;
                com.google.firebase.messaging.a_2 messagingTaskQueue = FirebaseMessaging.m;
                // This check sits outside the try, so a null instance escapes run and leaves the
                // task's completion unset.
                Objects.requireNonNull(firebaseMessaging);
                try {
                    String token = firebaseMessaging.a();
                    task.completion.setResult(token);
                    return;
                } catch (Exception e) {
                    task.completion.setException(e);
                    return;
                }
            }
        }
    }
}
