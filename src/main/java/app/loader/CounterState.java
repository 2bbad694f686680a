/*
 * Mutable holder for three int counters, all starting at zero.
 */
package app.loader;

public final class CounterState {

    public int count = 0;
    public int offset = 0;
    public int size = 0;
}
