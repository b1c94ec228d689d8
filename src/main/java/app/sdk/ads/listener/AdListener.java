package app.sdk.ads.listener;

import ad.core.listener.SplashAdListener;

/**
 * The app's ad listener, heard by the splash screen.
 */
public interface AdListener extends SplashAdListener {
}
