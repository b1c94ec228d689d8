/*
 * A shared, stateless consumer that hides each native ad it receives, for use with forEach-style
 * helpers.
 */
package app.sdk.ads.manager.nativead;

import java.util.function.Consumer;

import ad.core.NativeAdImpl;

/**
 * Hides a native ad.
 */
public final class CloseAction implements Consumer<NativeAdImpl> {
    public static final CloseAction INSTANCE = new CloseAction();

    @Override
    public void accept(NativeAdImpl ad) {
        ad.hide();
    }
}
