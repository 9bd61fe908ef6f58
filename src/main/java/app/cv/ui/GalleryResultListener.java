/*
 * Handles the gallery picker's result for the profile photo. On success it takes the picked
 * image's Uri and opens the crop screen with fixed crop options. The cropped result comes back
 * through the fragment's cropImageLauncher.
 */
package app.cv.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class GalleryResultListener implements ActivityResultCallback<ActivityResult> {
    public final PersonalDetailsFragment fragment;

    public GalleryResultListener(PersonalDetailsFragment personalDetailsFragment) {
        this.fragment = personalDetailsFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        PersonalDetailsFragment this$0 = this.fragment;
        ActivityResult it = (ActivityResult) obj;
        int defaultValue = PersonalDetailsFragment.defaultValue;
        // -1 is Activity.RESULT_OK; a cancelled pick, or a result with no data, returns and leaves
        // the fragment unchanged.
        if (it.getResultCode() != -1 || it.getData() == null) {
            return;
        }
        Intent intent = it.getData();
        // The picked image's Uri becomes the crop source.
        Uri data = intent.getData();
        // These are the same crop settings that PermissionResultListener uses for the camera path,
        // so photos from either source are cropped alike.
        CropImageOptions options = new CropImageOptions();
        options.s = CropImageView.Guidelines.ON;
        options.B = 1;
        options.C = 1;
        options.A = true;
        options.X = 350;
        options.Y = 350;
        options.Z = 5;
        Context context = this$0.requireContext();
        options.a();
        Intent intent2 = new Intent();
        intent2.setClass(context, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        // The crop screen reads its source and options from this nested bundle. Its result comes
        // back through cropImageLauncher.
        intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        this$0.cropImageLauncher.launch(intent2, null);
    }
}
