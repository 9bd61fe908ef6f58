/*
 * Decodes animated WebP data into an Android AnimatedImageDrawable and wraps it as a loader
 * resource. The outer instance only holds the header parsers and the array pool. The nested stream
 * and byte-buffer decoders share that instance: each first sniffs the header to accept only
 * animated WebP, then builds an ImageDecoder.Source and hands it to decodeAnimated. That method
 * decodes through a DecodeCallback carrying the requested size and options, and fails with an
 * IOException unless the result is animated. The returned resource estimates its memory cost and
 * stops the animation when recycled.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import app.glide.transform.DecodeCallback;

import engine.Resource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.encoding.Options;
import load.ResourceDecoder;

import pool.ArrayPool;

import util.ByteBufferUtil;
import util.Utils;

public final class AnimatedWebpDecoder {
    public final List<ImageHeaderParser> parsers;
    /**
     * Only the stream path gives this pool to header detection; the byte-buffer path sniffs
     * without it.
     */
    public final ArrayPool arrayPool;

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean handles(Object s, Options options) throws IOException {
            InputStream source = (InputStream) s;
            ImageHeaderParser.ImageType type =
                    ImageHeaderParserUtils.getType(decoder.parsers, (InputStream) source, decoder.arrayPool);
            // Any other detected type, plain WebP included, makes this return false.
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public Resource decode(Object s, int width, int height, Options options) throws IOException {
            InputStream stream = (InputStream) s;
            // The whole stream is read into a ByteBuffer first, so the full encoded file sits in
            // memory before decoding starts.
            ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream(stream));
            return decoder.decodeAnimated(source, width, height, options);
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean handles(Object s, Options options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) s;
            ImageHeaderParser.ImageType type =
                    ImageHeaderParserUtils.getType(decoder.parsers, byteBuffer);
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public Resource decode(Object s, int width, int height, Options options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) s;
            ImageDecoder.Source source =
                    ImageDecoder.createSource(byteBuffer);
            return decoder.decodeAnimated(source, width, height, options);
        }
    }

    public Resource<Drawable> decodeAnimated(
            ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable =
                ImageDecoder.decodeDrawable(source, new DecodeCallback(width, height, options));
        // ImageDecoder yields a non-animated drawable, such as a BitmapDrawable, for single-frame
        // input; that case falls through to the exception instead of being wrapped.
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
    }

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public Object get() {
            return drawable;
        }

        @Override
        public int getSize() {
            // Counts two full ARGB_8888 frames at 4 bytes per pixel, so a 100x50 image reports
            // 100*50*2*4 = 40000 bytes.
            return drawable.getIntrinsicWidth()
                    * drawable.getIntrinsicHeight()
                    * 2
                    * Utils.getBytesPerPixel(Bitmap.Config.ARGB_8888);
        }

        @Override
        public void recycle() {
            // Recycling only halts playback and detaches animation callbacks; the drawable stays
            // referenced by this resource.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }
}
