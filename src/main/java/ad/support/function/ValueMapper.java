/*
 * Turns one value into another; OptionalValue.map takes this function type.
 */
package ad.support.function;

public interface ValueMapper<T, R> {
    R apply(T t);
}
