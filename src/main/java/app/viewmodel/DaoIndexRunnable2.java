/*
 * Carries a ProfileViewModel and a CV id until run, then passes the id to deleteProfile on that
 * view model's DAO, on whichever thread executes it.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the CV's profile off the caller's thread.
 */
public final class DaoIndexRunnable2 implements Runnable {
    public final ProfileViewModel owner;
    public final int cvId;

    public DaoIndexRunnable2(ProfileViewModel owner, int cvId) {
        this.owner = owner;
        this.cvId = cvId;
    }


    public final void run() {
        ProfileViewModel profileViewModel = this.owner;
        int cvId = this.cvId;
        // A null owner fails here, before the DAO is touched.
        Intrinsics.checkNotNullParameter(profileViewModel, "this$0");
        profileViewModel.dao.deleteProfile(cvId);
    }
}
