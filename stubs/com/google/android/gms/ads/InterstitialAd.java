// Stand-in for the Google Mobile Ads (AdMob) SDK; no registry serves it and there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

/** The interstitial ad. Nothing loads it here, so it is never ready to show. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The listener is dropped, so onAdClosed never fires here.
     */
    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad, of which there is none. */
    public void show() {
    }
}
