/*
 * Implements RandomSource with one java.util.Random, created along with the object.
 */
package random;

import java.util.Random;

/**
 * Draws from the platform's generator.
 */
public final class DefaultRandomSource implements RandomSource {
    public final Random random = new Random();

    @Override
    public final int nextInt(int bound) {
        return random.nextInt(bound);
    }
}
