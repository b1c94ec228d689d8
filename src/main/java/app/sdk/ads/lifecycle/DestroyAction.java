/*
 * A shared stateless Consumer that casts its argument to Ad and destroys it; any other type fails
 * the cast.
 */
package app.sdk.ads.lifecycle;

import java.util.function.Consumer;

import ad.core.Ad;

/**
 * Destroys an ad.
 */
public final class DestroyAction implements Consumer<Object> {
    public static final DestroyAction INSTANCE = new DestroyAction();

    @Override
    public void accept(Object ad) {
        ((Ad) ad).destroy();
    }
}
