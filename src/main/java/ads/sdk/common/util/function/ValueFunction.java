/*
 * Maps one value to another; Optional.map takes this function type.
 */
package ads.sdk.common.util.function;

public interface ValueFunction<T, R> {
    R apply(T t);
}
