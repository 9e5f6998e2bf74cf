// Stand-in for the Audience Network ads SDK, which no registry serves: there is no ad network here.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    /**
     * Context and placement are ignored, so no ad is ever requested.
     */
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.load(this);
    }

    /** The text of a loaded ad; none ever loads here. */
    public String getAdBodyText() {
        return null;
    }
}
