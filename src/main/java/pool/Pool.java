package pool;

/**
 * A pool of reusable instances.
 */
public interface Pool<T> {
    /**
     * An instance from the pool, or null when it is empty.
     */
    T acquire();

    /**
     * Returns an instance to the pool; false when the pool is full.
     */
    boolean release(T instance);
}
