package app.glide.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class UnitTransformation<T> implements Transformation<T> {
    /**
     * One shared instance serves every type, since it neither reads nor changes the resource.
     */
    public static final Transformation<?> UNIT = new UnitTransformation<Object>();

    /**
     * Adds nothing to the digest, so applying this transform leaves cache keys unchanged.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

}
