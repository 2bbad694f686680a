package checks;

import java.util.Objects;

/**
 * Null and equality checks; a failed check throws an exception naming what was null.
 */
public final class Checks {
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            // Returns normally for any non-null value.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Same as checkParameterNotNull, but the message leads with the expression.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // True when both are null; otherwise first.equals(second) decides.
        return Objects.equals(first, second);
    }
}
