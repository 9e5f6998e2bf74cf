// Stand-in for the Google Mobile Ads (AdMob) SDK; no registry serves it and there is no ad network here.
package com.google.android.gms.ads;

/** An ad request, made from its builder. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /** Marks a device as a test device; without an ad network there is nothing to mark. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            // The built request carries no settings, unlike the SDK's.
            return new AdRequest();
        }
    }
}
