/*
 * Calls Throwable.addSuppressed through reflection and supplies a random source factory. The
 * method is looked up once, when the nested holder class is first used. Its Method object is kept,
 * or null if no match exists, and then each call is a no-op. Any failure, including the argument
 * null checks and reflective errors, is rethrown as is without a checked declaration.
 */
package support.throwable;

import checks.Checks;

import java.lang.reflect.Method;

import random.DefaultRandomSource;
import random.RandomSource;

public class ThrowableHelper {

    /**
     * The JVM runs this static block once, on first access, with thread-safe class initialization,
     * so the method scan is not repeated.
     */
    public static final class SuppressedMethodCache {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Checks.checkExpressionNotNull(throwableMethods, "throwableMethods");
            Method found = null;
            for (Method method : throwableMethods) {
                boolean matches;
                // A match needs the name addSuppressed and exactly one parameter of type
                // Throwable; the first match ends the scan.
                if (Checks.areEqual(method.getName(), "addSuppressed")) {
                    Object parameterType = null;
                    Class[] parameterTypes = method.getParameterTypes();
                    Checks.checkExpressionNotNull(parameterTypes, "it.parameterTypes");
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }
                    matches = Checks.areEqual(parameterType, Throwable.class);
                } else {
                    matches = false;
                }
                if (matches) {
                    found = method;
                    break;
                }
            }
            addSuppressedMethod = found;
        }
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Checks.checkParameterNotNull(cause, "cause");
            Checks.checkParameterNotNull(exception, "exception");
            Method it = SuppressedMethodCache.addSuppressedMethod;
            if (it != null) {
                // A reflective failure arrives as an InvocationTargetException or
                // IllegalAccessException, and the catch below passes it on unchanged.
                it.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; its return type only lets this line be a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call returns a new DefaultRandomSource.
     */
    public RandomSource createStrategy() {
        return new DefaultRandomSource();
    }

    // rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
