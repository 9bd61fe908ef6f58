/*
 * Turns a permission outcome into the next screen. After a granted camera permission, it opens the
 * crop screen on the fragment's camera image Uri, using the same fixed options as the gallery
 * path. For the privacy screen it starts MainActivity.
 */
package app.cv.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.talrenix.resumebuilder.professionalcv.activities.MainActivity;
import com.talrenix.resumebuilder.professionalcv.activities.PrivacyScreen;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Map;

/**
 * Plays two roles, depending on kind and target type. Kind 0 with a PersonalDetailsFragment
 * handles the camera permission result. Other kinds with a PrivacyScreen handle the privacy
 * screen's permission result.
 */
public final class PermissionResultListener implements ActivityResultCallback {
    /**
     * Decides both how target is cast and what result type arrives: a Boolean for 0, and a map of
     * permission names to grant flags otherwise.
     */
    public final int kind;
    public final Object target;

    public PermissionResultListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                PersonalDetailsFragment this$0 = (PersonalDetailsFragment) this.target;
                Boolean granted = (Boolean) obj;
                int defaultValue = PersonalDetailsFragment.defaultValue;
                // A denied permission ends here, with no crop launched.
                if (!granted.booleanValue()) {
                    return;
                }
                // The fragment's camera image Uri is the crop source; the cropped result returns
                // through cropImageLauncher.
                Uri uriFromFile = this$0.getCameraImageUri();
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
                Intent intent = new Intent();
                intent.setClass(context, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uriFromFile);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                this$0.cropImageLauncher.launch(intent, null);
                return;
            }
            default: {
                PrivacyScreen this$02 = (PrivacyScreen) this.target;
                Map<String, Boolean> map = (Map) obj;
                int defaultFlag = PrivacyScreen.DEFAULT_FLAG;
                // MainActivity is started regardless of which permissions in the map were granted.
                this$02.startActivity(new Intent(this$02, MainActivity.class).addFlags(335577088));
                return;
            }
        }
    }
}
