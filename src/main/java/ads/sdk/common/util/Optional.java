/*
 * Holds a value that may be null in a mutable field. map calls the function only when a value is
 * present and otherwise returns an empty holder.
 */
package ads.sdk.common.util;

import ads.sdk.common.util.function.ValueFunction;

/**
 * A value that may be absent; value is null when it is.
 */
public class Optional<T> {
    public T value;

    public static <T> Optional<T> ofNullable(T value) {
        Optional<T> optional = new Optional<>();
        optional.value = value;
        return optional;
    }

    public <R> Optional<R> map(ValueFunction<? super T, ? extends R> function) {
        return ofNullable(value == null ? null : function.apply(value));
    }
}
