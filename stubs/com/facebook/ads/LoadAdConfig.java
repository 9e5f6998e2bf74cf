// Stand-in for the Audience Network ads SDK, which no registry serves: there is no ad network here.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The listener that a load reports to. With no ad network, every load reports "no fill" on the main
 * looper, as the SDK calls back; nothing is ever loaded.
 */
public class LoadAdConfig {
    private AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    void load(Ad ad) {
        if (listener != null) {
            // Every load gets the same no-fill error, whatever the ad or placement.
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, new AdError("No fill")));
        }
    }
}
