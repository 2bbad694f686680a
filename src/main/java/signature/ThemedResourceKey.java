/*
 * Combines a night-mode value with a version key into one Glide key, so a cached image is reused
 * only when both match. Equality, hash and disk cache key all take both parts in, which keeps the
 * memory and disk caches in agreement.
 */
package signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Signature of a resource that changes with the night mode and the app version.
 */
public final class ThemedResourceKey implements Key {
    public final int nightMode;
    public final Key versionKey;

    public ThemedResourceKey(int nightMode, Key versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ThemedResourceKey) {
            ThemedResourceKey other = (ThemedResourceKey) o;
            return nightMode == other.nightMode && versionKey.equals(other.versionKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * versionKey.hashCode() + nightMode;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        versionKey.updateDiskCacheKey(messageDigest);
        // The night mode is appended as four big-endian bytes after the version key's bytes;
        // big-endian is ByteBuffer's default order.
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }
}
