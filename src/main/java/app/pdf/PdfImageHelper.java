package app.pdf;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Compresses the bitmap and creates an image from the bytes (BitmapUtils.encodeBitmap). */
public final class PdfImageHelper {
    /**
     * Forwards unchanged. The caller supplies the stream, and this method does not close it.
     */
    public static ka.q encodeBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality, ByteArrayOutputStream stream) throws IOException, ka.d_2 {
        return BitmapUtils.encodeBitmap(bitmap, format, quality, stream);
    }
}
