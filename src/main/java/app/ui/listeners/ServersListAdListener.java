/*
 * Relays native ad callbacks to ServersListActivity, logging each under its TAG. Only loading and
 * failure change the screen: a loaded ad is shown through showNativeAd and a failed load goes to
 * handleAdError. Clicks, impressions and media downloads are only logged.
 */
package app.ui.listeners;

import android.util.Log;

import com.ZenteTro.VPN.Activity.ServersListActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class ServersListAdListener implements NativeAdListener {

    public final ServersListActivity activity;

    public ServersListAdListener(ServersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.TAG, "Native ad is loaded and ready to be displayed!");
        // The activity's own nativeAd field is shown, not the ad passed in.
        activity.showNativeAd(activity.nativeAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.TAG,
                "Native ad failed to load: " + adError.getErrorMessage());
        activity.handleAdError();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.TAG, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.TAG, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.TAG,
                "Native ad finished downloading all assets.");
    }
}
