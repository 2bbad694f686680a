/*
 * Glide transformation that returns the input resource unchanged whatever the target size, and
 * adds nothing to the disk cache key.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    /**
     * One raw shared instance serves every type argument.
     */
    @SuppressWarnings("rawtypes")
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final Resource transform(Context pool, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
