/*
 * Base for list screens that have an adContainer. Subclasses start a native ad with loadNativeAd
 * and their own listener. showNativeAd puts the ad's body text into the container, and
 * handleAdError fills the same container with a BannerAd instead.
 */
package com.ZenteTro.VPN.Activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ZenteTro.VPN.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import app.ads.AdUnits;
import app.ads.BannerAd;
import app.ui.listeners.ConnectionState;

/**
 * Base of the list screens that show a native ad in their adContainer, or a banner where it fails.
 */
public class NativeAdActivity extends ConnectionState {
    public final String TAG = getClass().getSimpleName();
    public NativeAd nativeAd;

    public void loadNativeAd(NativeAdListener listener) {
        // Uses the unit id that AdUnits holds at call time, so AdUnits.load must have run earlier.
        nativeAd = new NativeAd(this, AdUnits.fbNative);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    public void showNativeAd(NativeAd ad) {
        TextView text = new TextView(this);
        text.setText(ad.getAdBodyText());
        RelativeLayout container = findViewById(R.id.adContainer);
        // Clearing first keeps a single view in the container however often an ad arrives.
        container.removeAllViews();
        container.addView(text);
    }

    public void handleAdError() {
        new BannerAd(this, findViewById(R.id.adContainer)).loadBanner();
    }
}
