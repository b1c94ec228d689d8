/*
 * Accepts one value and returns nothing, a one-method callback type.
 */
package ads.sdk.common.util.function;

public interface ValueConsumer<T> {
    void accept(T t);
}
