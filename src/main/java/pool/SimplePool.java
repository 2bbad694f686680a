/*
 * Keeps up to a fixed number of reusable instances as a stack: release pushes onto it and acquire
 * pops the instance released most recently, or returns null when the pool is empty. size counts
 * the filled slots at the front of items, and every slot from size upward holds null.
 */
package pool;

public class SimplePool<T> implements Pool<T> {
    public int size;
    public final Object[] items;

    /**
     * The capacity is fixed here and never grows, so a pool of 3 holds at most 3 instances.
     */
    public SimplePool(final int maxPoolSize) {

        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {

        if (this.size <= 0) {
            return null;
        }
        final int lastPooledIndex = this.size - 1;
        final Object instance = this.items[lastPooledIndex];
        // Clears the slot so the pool keeps no reference to an instance it has handed out.
        this.items[lastPooledIndex] = null;
        this.size--;
        return (T) instance;
    }

    @Override
    public boolean release(final T instance) {

        boolean instanceInPool = false;

        // The duplicate check compares by identity, not equals, and scans only the filled slots,
        // so its cost grows with size.
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == instance) {
                instanceInPool = true;
                break;
            }
        }
        if (instanceInPool) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (this.size < this.items.length) {
            this.items[this.size] = instance;
            this.size++;
            return true;
        }
        // When the pool is full the instance is not stored and the caller gets false; for example,
        // a third release into a pool of 2 returns false.
        return false;
    }
}
