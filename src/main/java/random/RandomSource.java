package random;

/**
 * A source of random numbers.
 */
public interface RandomSource {
    /**
     * A random int from 0 inclusive to bound exclusive.
     */
    int nextInt(int bound);
}
