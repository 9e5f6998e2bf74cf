// Stand-in for the Google Mobile Ads (AdMob) SDK; no registry serves it and there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** The banner view; a load finds no fill, so it stays empty. */
public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * This body is empty: no request is made and no listener is called.
     */
    public void loadAd(AdRequest request) {
    }
}
