/*
 * Presents the leisure subject through the Ad interface, with readiness held in one atomic flag:
 * loadAd clears it, destroy sets it, and isReady returns its inverse.
 */
package app.sdk.ads.manager.leisure;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.core.Ad;
import ad.core.AdType;
import ad.support.AdCallback;

/**
 * The channel's leisure subject, offered like an ad until the player has jumped to it.
 */
public class LeisureAd implements Ad {

    public static class Api {
        /**
         * Starts false, so a new LeisureAd is ready before any loadAd call.
         */
        public final AtomicBoolean jumped = new AtomicBoolean();
    }

    public final Api api = new Api();
    public final AdCallback adCallback;

    /**
     * The activity is accepted for the factory's constructor shape but is not kept.
     */
    public LeisureAd(Activity activity, AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    /**
     * Offers the subject again.
     */
    @Override
    public void loadAd() {
        api.jumped.set(false);
    }

    @Override
    public boolean isReady() {
        return !api.jumped.get();
    }

    /**
     * Stops offering the subject.
     */
    @Override
    public void destroy() {
        api.jumped.set(true);
    }

    /**
     * No ad type stands for the leisure subject.
     */
    @Override
    public AdType getAdType() {
        return null;
    }

    @Override
    public String getPlacementId() {
        // Looked up on every call, so it reflects whatever the callback holds at that moment; the
        // cast expects a String under this key.
        return (String) adCallback.get("ad_placement_id");
    }
}
