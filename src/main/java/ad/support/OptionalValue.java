/*
 * Wraps a value that may be null in a mutable holder. map applies the function only when a value
 * is present, so a null passes through unchanged.
 */
package ad.support;

import ad.support.function.ValueMapper;

/**
 * A value that may be absent; value is null when it is.
 */
public class OptionalValue<T> {
    public T value;

    public static <T> OptionalValue<T> ofNullable(T value) {
        OptionalValue<T> optional = new OptionalValue<>();
        optional.value = value;
        return optional;
    }

    public <R> OptionalValue<R> map(ValueMapper<? super T, ? extends R> mapper) {
        return ofNullable(value == null ? null : mapper.apply(value));
    }
}
