package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the profile at the given position off the caller's thread.
 */
public final class DaoIndexRunnable2 implements Runnable {
    public final ProfileViewModel owner;
    public final int position;

    public DaoIndexRunnable2(ProfileViewModel owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    public final void run() {
        ProfileViewModel profileViewModel = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(profileViewModel, "this$0");
        profileViewModel.dao.deleteProfile(i);
    }
}
