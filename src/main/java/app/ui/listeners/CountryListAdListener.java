/*
 * Relays native ad callbacks to the CountryList activity, logging each under its TAG. Only loading
 * and failure change the screen: a loaded ad is shown through showNativeAd and a failed load goes
 * to handleAdError. Clicks, impressions and media downloads are only logged.
 */
package app.ui.listeners;

import android.util.Log;

import com.ZenteTro.VPN.Activity.CountryList;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class CountryListAdListener implements NativeAdListener {

    public final CountryList countryList;

    public CountryListAdListener(CountryList countryList) {
        this.countryList = countryList;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(countryList.TAG, "Native ad is loaded and ready to be displayed!");
        // The activity's own nativeAd field is shown, not the ad passed in.
        countryList.showNativeAd(countryList.nativeAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(countryList.TAG,
                "Native ad failed to load: " + adError.getErrorMessage());
        countryList.handleAdError();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(countryList.TAG, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(countryList.TAG, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(countryList.TAG,
                "Native ad finished downloading all assets.");
    }
}
