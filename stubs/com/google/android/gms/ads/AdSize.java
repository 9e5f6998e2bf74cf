// Stand-in for the Google Mobile Ads (AdMob) SDK; no registry serves it and there is no ad network here.
package com.google.android.gms.ads;

/** An ad size. */
public class AdSize {
    /** The standard banner. */
    public static final AdSize BANNER = new AdSize();
}
