package signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The version key of each package, made once per process.
 */
public final class AppVersionKeys {
    /**
     * A concurrent map, so several loading threads may read and add keys at once.
     */
    public static final ConcurrentHashMap<String, Key> packageKeys = new ConcurrentHashMap<>();
}
