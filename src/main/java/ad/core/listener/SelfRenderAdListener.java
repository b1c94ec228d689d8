package ad.core.listener;

/**
 * Names the shared ad events for native-data loaders and for the ads that listen to them.
 */
public interface SelfRenderAdListener extends AdListener {
}
