/*
 * Static helpers that apply a predicate or an action across any Collection.
 */
package app.sdk.core.util;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Small helpers over collections.
 */
public class CollectionUtils {

    /**
     * Keeps, in place, only the elements that match keep.
     */
    public static <T> void filter(Collection<T> c, Predicate<? super T> keep) {
        // The test is negated because removeIf drops matching elements; the collection must
        // support removal, or removeIf throws UnsupportedOperationException.
        c.removeIf(element -> !keep.test(element));
    }

    /**
     * Runs action on every element.
     */
    public static <T> void forEach(Collection<T> c, Consumer<? super T> action) {
        for (T element : c) {
            action.accept(element);
        }
    }
}
