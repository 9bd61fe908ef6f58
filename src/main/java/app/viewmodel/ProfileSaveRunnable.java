/*
 * Holds a ProfileViewModel, a CV id and a Profile until run, then looks up the stored profile for
 * that id to choose between calling saveProfile directly and queueing a ProfileTask of kind 1 for
 * the same profile.
 */
package app.viewmodel;

import app.cv.Profile;
import common.ProfileTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves a profile, inserting it first when none exists for this CV.
 */
public final class ProfileSaveRunnable implements Runnable {
    public final ProfileViewModel owner;
    public final int cvId;
    public final Profile profile;

    public ProfileSaveRunnable(ProfileViewModel profileViewModel, int cvId, Profile profile) {
        this.owner = profileViewModel;
        this.cvId = cvId;
        this.profile = profile;
    }


    public final void run() {
        ProfileViewModel profileViewModel = this.owner;
        int cvId = this.cvId;
        Profile profile = this.profile;
        Intrinsics.checkNotNullParameter(profileViewModel, "this$0");
        Intrinsics.checkNotNullParameter(profile, "$profile");
        // Only cvId decides the branch; the profile object's own fields are not consulted.
        if (profileViewModel.dao.getProfile(cvId) != null) {
            profileViewModel.dao.saveProfile(profile);
        } else {
            profileViewModel.executor.execute(
                    new ProfileTask(profileViewModel, profile, 1));
        }
    }
}
