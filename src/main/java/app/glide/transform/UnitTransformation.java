package app.glide.transform;

import android.content.Context;

import java.security.MessageDigest;

import load.ResourceTransform;

import resource.EducationDeleteListener;

public final class UnitTransformation<T> implements ResourceTransform<T> {
    /**
     * One shared instance serves every type, since it neither reads nor changes the resource.
     */
    public static final ResourceTransform<?> UNIT = new UnitTransformation<Object>();

    /**
     * Adds nothing to the digest, so applying this transform leaves cache keys unchanged.
     */
    @Override
    public void updateCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public EducationDeleteListener<T> transform(Context context, EducationDeleteListener<T> resource, int outWidth, int outHeight) {
        return resource;
    }

}
