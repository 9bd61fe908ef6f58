/*
 * Builds an image-capture Intent with the given Uri as the output target, and reports the outcome
 * as a Boolean that is true only for result code -1 (Activity.RESULT_OK).
 */
package app.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.contract.a_2;

public class TakePictureContract extends a_2 {
    @Override
    public Intent a(Context context, Object input) {
        Uri output = (Uri) input;
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output);
    }

    @Override
    public a_2.a_3 b(Context context, Object input) {
        // Returns null for any input, so no result is supplied without launching.
        return null;
    }

    @Override
    public Object c(int resultCode, Intent intent) {
        return resultCode == -1;
    }
}
