// Stand-in for the Google Mobile Ads (AdMob) SDK; no registry serves it and there is no ad network here.
package com.google.android.gms.ads;

/** The ad listener. */
public abstract class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }
}
