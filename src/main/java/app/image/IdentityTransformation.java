package app.image;

import com.bumptech.glide.h_2;

import java.security.MessageDigest;

import app.resource.Resource;
import app.transform.Transformation;

/**
 * Passes every resource through unchanged.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
    @SuppressWarnings("rawtypes")
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final Resource transform(h_2 pool, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Writes nothing, so this transformation does not change any cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
