/*
 * Accepts one value and returns nothing, a minimal callback type.
 */
package ad.support.function;

public interface ValueConsumer<T> {
    void accept(T t);
}
