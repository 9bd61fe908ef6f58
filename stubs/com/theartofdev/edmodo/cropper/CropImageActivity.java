// Stand-in for Android-Image-Cropper's CropImageActivity (not served by a registry). It shows no
// crop frame: it reads the source image, cuts the largest centred area of the requested aspect
// ratio, scales it to the requested size, writes it as a JPEG file in the cache directory and
// returns that file's Uri as the crop result. An unreadable source cancels.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle == null ? null : bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        CropImageOptions options = bundle == null ? null : bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (options == null) {
            options = new CropImageOptions();
        }
        try {
            Uri result = crop(source, options);
            Intent data = new Intent();
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(result));
            setResult(RESULT_OK, data);
        } catch (IOException | RuntimeException e) {
            // Any failure ends in a plain cancel, unlike the library, which returns its error
            // result code with the exception.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Uri crop(Uri source, CropImageOptions options) throws IOException {
        if (source == null) {
            throw new IOException("No source image");
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Unreadable image: " + source);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int left = 0;
        int top = 0;
        if (options.A) {
            // The largest area of ratio B:C that fits, centred.
            if ((long) width * options.C > (long) height * options.B) {
                int cropWidth = (int) ((long) height * options.B / options.C);
                left = (width - cropWidth) / 2;
                width = cropWidth;
            } else {
                int cropHeight = (int) ((long) width * options.C / options.B);
                top = (height - cropHeight) / 2;
                height = cropHeight;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, Math.max(width, 1), Math.max(height, 1));
        if (options.X > 0 && options.Y > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, options.X, options.Y, true);
        }
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
