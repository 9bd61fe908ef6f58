package common;

import app.cv.Profile;
import app.viewmodel.ProfileViewModel;

/**
 * Stores a CV's profile; ProfileSaveRunnable queues it with kind 1 when the CV has none stored yet.
 */
public final class ProfileTask implements Runnable {
    public final ProfileViewModel owner;
    public final Profile profile;

    /**
     * kind is not stored; run behaves the same for any value.
     */
    public ProfileTask(ProfileViewModel owner, Profile profile, int kind) {
        this.owner = owner;
        this.profile = profile;
    }

    @Override
    public final void run() {
        // Saves the object passed to the constructor, so changes made to it before run are saved
        // too.
        this.owner.dao.saveProfile(this.profile);
    }
}
