/*
 * Carries two millisecond durations as immutable fields, with no behaviour of its own.
 */
package ad.base.config;

/**
 * Two countdown durations in milliseconds.
 */
public class CountDownConfig {
    public final long first;
    public final long second;

    public CountDownConfig(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
