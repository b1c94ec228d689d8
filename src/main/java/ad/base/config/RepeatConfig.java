/*
 * Pairs a repeat count with the millisecond period it applies to; both are fixed once the object
 * is constructed.
 */
package ad.base.config;

/**
 * How many times something repeats, and the period in milliseconds over which that count holds.
 */
public class RepeatConfig {
    public final int count;
    public final long period;

    public RepeatConfig(int count, long period) {
        this.count = count;
        this.period = period;
    }
}
