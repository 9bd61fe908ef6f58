package app.pdf;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitmapUtils
{
	/**
	 * Compresses the bitmap into the given stream and creates an image from the resulting bytes.
	 */
	public static ka.q encodeBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality, ByteArrayOutputStream byteArrayOutputStream) throws IOException, ka.d_2 {
		// The bytes are read back from the whole stream, so a reused stream must be reset first or
		// earlier content is included.
		bitmap.compress(format, quality, byteArrayOutputStream);
		return ka.q.H(byteArrayOutputStream.toByteArray());
	}

	public static float scaleAndOffset(float rawValue, float minBound, float scale, float offset)
	{
		// Maps rawValue relative to minBound: rawValue 12, minBound 2, scale 0.5, offset 10 gives
		// 15.
		return (rawValue - minBound) * scale + offset;
	}
}
