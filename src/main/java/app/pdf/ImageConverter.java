package app.pdf;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Compresses the bitmap and creates an image from the bytes (BitmapUtils.encodeBitmap). */
public final class ImageConverter {
    /**
     * Both methods forward unchanged to BitmapUtils.encodeBitmap. The quality is passed as given,
     * with no range check here.
     */
    public static ka.q compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality, ByteArrayOutputStream stream) throws IOException, ka.d_2 {
        return BitmapUtils.encodeBitmap(bitmap, format, quality, stream);
    }

    public static ka.q toImage(Bitmap bitmap, Bitmap.CompressFormat format, int quality, ByteArrayOutputStream stream) throws IOException, ka.d_2 {
        return BitmapUtils.encodeBitmap(bitmap, format, quality, stream);
    }
}
