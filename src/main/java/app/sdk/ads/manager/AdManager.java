/*
 * Each activity gets an AdGroup, held in a map weakly keyed by the activity. load asks AdConfig
 * for the type's placement ids, builds any missing ads through factory with placement, type and
 * style in Params, and attaches a Forwarder to each. It then loads every ad that is neither ready
 * nor showing. show displays the first ready ad according to its concrete type, or loads when none
 * is ready. A Forwarder reads listener when each event arrives, so replacing listener also affects
 * ads built earlier.
 */
package app.sdk.ads.manager;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BiFunction;

import ad.core.Ad;
import ad.core.AdConfig;
import ad.core.AdType;
import ad.core.BannerAd;
import ad.core.InterstitialAd;
import ad.core.InterstitialAdImpl;
import ad.core.NativeAd;
import ad.core.NativeAdImpl;
import ad.core.RewardVideoAdImpl;
import ad.core.listener.AdListener;
import ad.core.listener.BannerAdListener;
import ad.core.listener.InterstitialAdListener;
import ad.core.listener.NativeAdListener;
import ad.core.listener.RewardVideoAdListener;
import ad.support.AdCallback;
import ads.sdk.core.error.AdError;
import ads.sdk.core.util.ActivityRootHelper;
import app.sdk.core.util.Params;

/**
 * Keeps, for each activity, the ads of one type: one per placement that the ad settings list for
 * that type. A manager without a type keeps a single main ad instead. Every ad's events go on to
 * listener, and a closed ad loads again.
 */
public class AdManager<A extends Ad> {

    /**
     * adMap maps each ad to its placement id in creation order, so show favours the earliest-built
     * ready ad.
     */
    public static class AdGroup<A> {
        public final Map<A, String> adMap = new LinkedHashMap<>();
        /**
         * The first ad built for the group; for a typeless manager, the one ad made when the group
         * is created.
         */
        public A mainAd;
    }

    public final AdType adType;
    public final BiFunction<Activity, AdCallback, A> factory;
    public AdListener listener;
    private final Map<Activity, AdGroup<A>> groups = new WeakHashMap<>();

    public AdManager(AdType adType, BiFunction<Activity, AdCallback, A> factory) {
        this.adType = adType;
        this.factory = factory;
    }

    public AdGroup<A> getAdGroup(Activity activity) {
        AdGroup<A> group = groups.get(activity);
        if (group == null) {
            group = new AdGroup<>();
            // A typeless manager gets its main ad here, once per activity, and load returns before
            // touching placements.
            if (adType == null) {
                group.mainAd = factory.apply(activity, new Params());
            }
            groups.put(activity, group);
        }
        return group;
    }

    /**
     * Makes the ads of placements not yet held, and loads every ad that is neither ready nor
     * showing.
     */
    public void load(Activity activity) {
        AdGroup<A> group = getAdGroup(activity);
        if (adType == null) {
            return;
        }
        for (String placementId : AdConfig.getInstance().getPlacementIds(adType)) {
            // A placement already held is skipped, so repeated load calls build each placement's
            // ad only once; the check scans the values, so its cost grows with the number of ads.
            if (!group.adMap.containsValue(placementId)) {
                Params params = new Params();
                params.map.put("ad_placement_id", placementId);
                params.map.put("adType", adType);
                params.map.put("adStyle", AdConfig.getInstance().getStyle(adType, placementId));
                A ad = factory.apply(activity, params);
                // The Forwarder is attached before the ad is stored or loaded, so it is in place
                // for the first load's events.
                listen(ad);
                group.adMap.put(ad, placementId);
                if (group.mainAd == null) {
                    group.mainAd = ad;
                }
            }
        }
        for (A ad : group.adMap.keySet()) {
            // Ready ads keep what they loaded and showing ads are not reloaded while displayed;
            // every other ad is asked to load.
            if (!ad.isReady() && !isShowing(ad)) {
                ad.loadAd();
            }
        }
    }

    /**
     * The ready ads of the given types; of every type when the list is empty.
     */
    public List<A> getReadyAds(Activity activity, List<AdType> types) {
        List<A> ready = new ArrayList<>();
        for (A ad : getAdGroup(activity).adMap.keySet()) {
            // An empty list means no filter; otherwise the ad's getAdType must be in the list. For
            // example, with two ready ads and a one-entry list holding only the first ad's type,
            // just the first ad is returned.
            if (ad.isReady() && (types.isEmpty() || types.contains(ad.getAdType()))) {
                ready.add(ad);
            }
        }
        return ready;
    }

    public boolean isReady(Activity activity) {
        // An empty type list means every type, so this is true when any ad of the activity is
        // ready.
        return !getReadyAds(activity, new ArrayList<>()).isEmpty();
    }

    public boolean isShowing(Activity activity) {
        for (A ad : getAdGroup(activity).adMap.keySet()) {
            if (isShowing(ad)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the first ready ad; with none ready, loads the ads instead.
     */
    public void show(Activity activity) {
        List<A> ready = getReadyAds(activity, new ArrayList<>());
        // With nothing ready, this call only loads and displays nothing; show must be called again
        // once an ad is ready.
        if (ready.isEmpty()) {
            load(activity);
            return;
        }
        A ad = ready.get(0);
        if (ad instanceof BannerAd) {
            BannerAd banner = (BannerAd) ad;
            // A banner is added to the activity root only when unattached, full width and at the
            // bottom; one already attached anywhere is just made visible.
            if (banner.getParent() == null) {
                ActivityRootHelper.getInstance().getRootView(activity).addView(banner, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            banner.setVisibility(View.VISIBLE);
        } else if (ad instanceof InterstitialAdImpl) {
            ((InterstitialAdImpl) ad).api.show();
        } else if (ad instanceof RewardVideoAdImpl) {
            ((RewardVideoAdImpl) ad).api.show();
        } else if (ad instanceof NativeAd) {
            ((NativeAd) ad).show();
        }
    }

    public void hide(Activity activity) {
        for (A ad : getAdGroup(activity).adMap.keySet()) {
            // Banners are detached rather than hidden, which matches how isShowing checks them.
            if (ad instanceof BannerAd) {
                BannerAd banner = (BannerAd) ad;
                if (banner.getParent() != null) {
                    ((ViewGroup) banner.getParent()).removeView(banner);
                }
            } else if (ad instanceof InterstitialAd) {
                ((InterstitialAd) ad).hide();
            } else if (ad instanceof NativeAd) {
                ((NativeAd) ad).hide();
            }
        }
    }

    /**
     * An ad that is none of these three types always counts as not showing.
     */
    private boolean isShowing(A ad) {
        if (ad instanceof BannerAd) {
            return ((BannerAd) ad).getParent() != null;
        } else if (ad instanceof InterstitialAd) {
            return ((InterstitialAd) ad).isShow();
        } else if (ad instanceof NativeAd) {
            return ((NativeAd) ad).isShow();
        }
        return false;
    }

    /**
     * Each ad gets its own Forwarder, set through setAdListener for banners and setConfig for the
     * other types; an ad of no listed type gets none.
     */
    private void listen(A ad) {
        Forwarder forwarder = new Forwarder();
        if (ad instanceof BannerAd) {
            ((BannerAd) ad).api.getBuilder().setAdListener(forwarder);
        } else if (ad instanceof InterstitialAdImpl) {
            ((InterstitialAdImpl) ad).api.getBuilder().setConfig(forwarder);
        } else if (ad instanceof RewardVideoAdImpl) {
            ((RewardVideoAdImpl) ad).api.getBuilder().setConfig(forwarder);
        } else if (ad instanceof NativeAdImpl) {
            ((NativeAdImpl) ad).api.getBuilder().setConfig(forwarder);
        }
    }

    /**
     * Hands an ad's events on to the manager's listener and loads a closed ad again.
     */
    private class Forwarder implements BannerAdListener, InterstitialAdListener, NativeAdListener, RewardVideoAdListener {
        @Override
        public void onAdLoaded(Ad ad) {
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdFailed(Ad ad, AdError error) {
            if (listener != null) {
                listener.onAdFailed(ad, error);
            }
        }

        @Override
        public void onAdStarted(Ad ad) {
            if (listener != null) {
                listener.onAdStarted(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onAdClosed(Ad ad) {
            if (listener != null) {
                listener.onAdClosed(ad);
            }
            // The closed ad loads again even when no listener is set, so it refills for the next
            // show.
            ad.loadAd();
        }

        @Override
        public void onReward(Ad ad) {
            // Only a listener that is also a RewardVideoAdListener hears rewards; any other
            // listener misses them.
            if (listener instanceof RewardVideoAdListener) {
                ((RewardVideoAdListener) listener).onReward(ad);
            }
        }
    }
}
