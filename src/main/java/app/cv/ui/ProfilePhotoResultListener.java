/*
 * Takes the crop screen's result for the profile photo, shows the cropped image and stores it. The
 * cropped file's path goes into the fragment's photoPath and its profile model. The personal
 * detail is then saved for the current cvId, and a CV record carrying the full name and photo path
 * is inserted. All of this happens only for a successful result that carries data.
 */
package app.cv.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.TextInputEditText;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.cv.Cv;
import app.cv.PersonalDetail;
import app.viewmodel.CvViewModel;
import app.viewmodel.PersonalDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhotoResultListener implements ActivityResultCallback<ActivityResult> {
    public final PersonalDetailsFragment fragment;

    public ProfilePhotoResultListener(PersonalDetailsFragment personalDetailsFragment) {
        this.fragment = personalDetailsFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        Uri uri;
        String path;
        PersonalDetailsFragment this$0 = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        int defaultValue = PersonalDetailsFragment.defaultValue;
        Intent intent = result.getData();
        // The crop result is read from the intent extra before the result code is checked; it
        // stays null when there is no intent or no such extra.
        CropImageView.CropResult cropResult = intent != null ? (CropImage.ActivityResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
        // -1 is Activity.RESULT_OK; any other code, or no data, returns without changes.
        if (result.getResultCode() != -1 || result.getData() == null) {
            return;
        }
        if (cropResult == null) {
            uri = null;
        } else {
            uri = cropResult.getUri();
        }
        if (uri == null) {
            path = null;
        } else {
            path = uri.getPath();
        }
        // uri and path fall back to null step by step, and checkNotNull throws if no cropped path
        // was found, so the views and models are touched only for a real path.
        Intrinsics.checkNotNull(path);
        this$0.photoPath = path;
        ((TextView) this$0.findCachedView(R.id.photo)).setError(null);
        // The photo field's error has just been cleared, and Glide now loads the cropped Uri into
        // the profile image view.
        Glide.with(this$0).load(uri).into((ImageView) this$0.findCachedView(R.id.ivProfile));
        PersonalDetail profileModel = this$0.getProfileModel();
        String photoPath = this$0.photoPath;
        profileModel.imageUri = photoPath;
        PersonalDetailViewModel personalDetailViewModel = this$0.getPersonalDetailViewModel();
        PersonalDetail profileModel2 = this$0.getProfileModel();
        Integer savedCvId = this$0.cvId;
        Intrinsics.checkNotNull(savedCvId);
        // The profile model is saved with its new imageUri; cvId must be set, or checkNotNull
        // throws.
        personalDetailViewModel.savePersonalDetail(profileModel2, savedCvId);
        Integer cvId = this$0.cvId;
        Intrinsics.checkNotNull(cvId);
        // The CV's name is the first name, a space and the last name as typed, so "A" and "B" give
        // "A B". The photo path saved above goes with it.
        this$0.getCvViewModel().insertCv(new Cv(cvId.intValue(), ((TextInputEditText) this$0.findCachedView(R.id.etFirstName)).getText() + " " + ((TextInputEditText) this$0.findCachedView(R.id.etLastName)).getText(), this$0.photoPath));
    }
}
