/*
 * Shows a splash ad described by the launching intent, and falls back to a company-info screen
 * that is posted to end itself later. onCreate reads the placement id and ad type from the intent;
 * if either is missing it goes straight to showSplash, otherwise loadAd packs them into Params
 * with a 5000 timeout and localized title and description, then stores the new SplashAd in
 * adHolder. onResume re-reads the intent, reloads when the holder is empty or names another
 * placement, then builds a config for this activity and shows the ad. A failed ad also lands in
 * showSplash, and onDestroy hands any held ad to DestroyAction.
 */
package com.obvavo.ads.component;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvavo.core.R;

import ad.core.Ad;
import ad.core.AdType;
import ad.core.SplashAd;
import ads.sdk.core.error.AdError;
import app.sdk.ads.lifecycle.DestroyAction;
import app.sdk.ads.listener.AdListener;
import app.sdk.core.component.BaseActivity;
import app.sdk.core.component.CompanyInfoTimeoutTask;
import app.sdk.core.stats.StatsManager;
import app.sdk.core.util.Holder;
import app.sdk.core.util.Params;

/**
 * Registers itself as the AdListener, so load, start and failure reports for its own ad come back
 * to this activity.
 */
public class SplashAdActivity extends BaseActivity implements AdListener, BaseActivity.Callback {

    /**
     * Holds at most one SplashAd at a time. It stays null until loadAd runs, and isPresent is
     * checked against it so a repeat onCreate keeps the existing instance.
     */
    public Holder<SplashAd> adHolder = new Holder<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            showSplash();
            return;
        }
        String placementId = getIntent().getStringExtra("ad_placement_id");
        // fromName with a null default turns an unknown or absent type name into null, which the
        // next check treats the same as a missing placement.
        AdType adType = AdType.fromName(getIntent().getStringExtra("adType"), null);
        if (TextUtils.isEmpty(placementId) || adType == null) {
            showSplash();
            return;
        }
        // An ad already in the holder means loading has happened, so returning here avoids
        // creating a second SplashAd.
        if (adHolder.isPresent()) return;
        loadAd(placementId, adType);
    }

    public final void loadAd(String placementId, AdType adType) {
        if (TextUtils.isEmpty(placementId) || adType == null) {
            showSplash();
            return;
        }
        Params params = new Params();
        params.map.put("ad_placement_id", placementId);
        params.map.put("adType", adType);
        // The timeout entry is 5000, and the title and description come from string resources, so
        // they follow the device locale.
        params.map.put("ad_time_out_key", 5000);
        params.map.put("splash_ad_title_key", this.getResources().getString(R.string.splash_title));
        params.map.put("splash_ad_desc_key", this.getResources().getString(R.string.splash_desc));
        // Constructing the SplashAd is the whole load step here; showing waits for onResume.
        adHolder.value = new SplashAd(this, params);
    }


    @Override
    public void onAdLoaded(Ad ad) {
        ad.getPlacementId();
    }

    @Override
    public void onAdStarted(Ad ad) {
        ad.getPlacementId();
        // The stats event is sent when the ad starts, not when it loads.
        StatsManager.getInstance().onEvent("c_splash");
    }


    @Override
    public void onAdFailed(Ad ad, AdError error) {
        ad.getPlacementId();
        error.toString();
        // Any failure falls back to the company-info screen, which may also finish the activity.
        showSplash();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Object ad = adHolder.value;
        if (ad != null) {
            // The held ad is released only after the activity's own teardown has run.
            DestroyAction.INSTANCE.accept(ad);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键和Home键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        String placementId = getIntent().getStringExtra("ad_placement_id");
        AdType adType = AdType.fromName(getIntent().getStringExtra("adType"), null);
        // Reloads when nothing is held or when the intent's placement differs from the held ad's,
        // for example after the activity receives an intent naming another placement. loadAd still
        // falls back to showSplash if the type is missing.
        if (!adHolder.isPresent() || !placementId.equals(adHolder.get().getPlacementId())) {
            loadAd(placementId, adType);
        }
        SplashAd splashAd = adHolder.value;
        if (splashAd != null) {
            splashAd.getPlacementId();
            // The config is built against this activity, and show is requested on every resume
            // while an ad is held.
            SplashAd.SplashAdConfig config = splashAd.api.configBuilder().setConfig(this).build();
            splashAd.api.show(config);
        }
    }

    public final void showSplash() {
        Intent intent = getIntent();
        if (null != intent){
            // show_company defaults to true, so only an explicit false skips the info screen and
            // closes the activity.
            boolean showCompany = intent.getBooleanExtra("show_company", true);
            if (!showCompany) {
                finish();
                return;
            }
        }
        // The inflated layout is cached in companyProductLayout, so inflating it and filling the
        // text lines happen once per activity instance.
        if (null == companyProductLayout) {
            Context context = this;
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            LinearLayout linearLayout =
                    (LinearLayout) layoutInflater.inflate(R.layout.company_soft_number, null);
            String splitKey = this.getResources().getString(R.string.split_key);
            String others = this.getResources().getString(R.string.company_info);
            // company_info is cut on the split_key string, with one centered TextView per piece. A
            // string that contains no separator yields a single line.
            String[] textArray = others.split(splitKey);
            if (textArray.length > 0) {
                LinearLayout container = linearLayout.findViewById(R.id.other_text_container);
                // Clears any children the layout file defines, so only the generated lines remain.
                container.removeAllViews();
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lineParams.gravity = Gravity.CENTER;
                for (String txt : textArray) {
                    TextView lineView = new TextView(context);
                    lineView.setText(txt);
                    lineView.setTextSize(15);
                    lineView.setTextColor(this.getResources().getColor(android.R.color.black));
                    container.addView(lineView, lineParams);
                }

            }
            companyProductLayout = linearLayout;
        }
        // The content root is a FrameLayout, so the info layout is drawn over whatever is already
        // there.
        FrameLayout rootContainer = this.findViewById(android.R.id.content);
        // Adding a view that already has a parent throws IllegalStateException, so a repeat call
        // must not add it again. The task that ends the screen 2500 ms later is posted with it, once.
        if (null == companyProductLayout.getParent()) {
            rootContainer.addView(companyProductLayout, lp);
            rootContainer.postDelayed(new CompanyInfoTimeoutTask(this), 2500);
        }
    }


}
