/*
 * A mutable box whose public value field can be read or replaced directly; get returns null when
 * empty rather than throwing.
 */
package app.sdk.core.util;

/**
 * Holds one value, which may be null.
 */
public class Holder<T> {
    public T value;

    public static <T> Holder<T> ofNullable(T value) {
        Holder<T> holder = new Holder<>();
        holder.value = value;
        return holder;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        return value;
    }
}
