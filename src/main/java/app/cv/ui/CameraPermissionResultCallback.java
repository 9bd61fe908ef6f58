package app.cv.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

/**
 * Answers the photo permission requests of the personal details tab. Kind 0 follows the camera
 * permission: once granted, the camera takes the photo into the tab's image file. Kind 1 follows
 * the storage permission: once granted, the image picker opens. A refusal does nothing.
 */
public final class CameraPermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final PersonalDetailsFragment fragment;
    public final int kind;

    public CameraPermissionResultCallback(PersonalDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // A refusal returns here, with no rationale or retry.
        if (!granted) {
            return;
        }
        // Any kind other than 0 takes the picker branch.
        if (kind == 0) {
            fragment.takePictureLauncher.launch(fragment.getCameraImageUri());
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.OPEN_DOCUMENT");
            fragment.pickImageLauncher.launch(intent);
        }
    }
}
