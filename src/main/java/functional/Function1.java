/*
 * Declares a one-argument function type that maps a P1 to an R.
 */
package functional;

public interface Function1<P1, R> {

        R invoke(P1 p1);
}
