/*
 * Fills a RelativeLayout container with one banner, trying Facebook Audience Network units before
 * an AdMob unit. Each failure callback removes and destroys the failed view and builds the next
 * one, so the fallbacks chain through nested listeners rather than a loop. Unit ids come from
 * static fields on AdUnits and are read at the moment each step runs.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class BannerAd {
    public Context context;
    /**
     * Must be a RelativeLayout, because every add and remove casts it and another view type throws
     * ClassCastException.
     */
    public View container;
    /**
     * Holds only the AdMob view and stays null until an AdMob step runs. The Facebook views are
     * kept only by the container.
     */
    public com.google.android.gms.ads.AdView adView;

    /**
     * Stores the references only. Nothing loads until loadBanner is called.
     */
    public BannerAd(Context context, View container) {
        this.context = context;
        this.container = container;
    }

    /**
     * Tries banner sources in a fixed order: fbBanner, then fbBanner1 after its error, then
     * admobBanner after that second error. A failed view is taken out of the container and
     * destroyed, so each fallback takes its place.
     */
    public void loadBanner() {
        // An empty fbBanner skips both of the first two sources. This branch clears the container
        // before adding the admobBanner view.
        if (!AdUnits.fbBanner.isEmpty()){
            // The view is added before its request starts, so the container already holds it while
            // the load is in flight.
            AdView adView = new AdView(context, AdUnits.fbBanner, AdSize.BANNER_HEIGHT_50);
            ((RelativeLayout)container).addView(adView);

            // Create an ad listener with callbacks
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    ((RelativeLayout)container).removeView((View) ad);
                    ad.destroy();
                    // fbBanner1 is not checked for empty here, so the second source is always
                    // requested after the first one fails.
                    AdView adView = new AdView(context, AdUnits.fbBanner1, AdSize.BANNER_HEIGHT_50);
                    ((RelativeLayout)container).addView(adView);

                    AdListener adListener = new AdListener() {
                        @Override
                        public void onError(Ad ad, AdError error) {
                            ((RelativeLayout)container).removeView((View) ad);
                            ad.destroy();
                            // With an empty admobBanner, two Facebook failures leave the container
                            // with no banner at all.
                            if (!AdUnits.admobBanner.isEmpty()){
                                // Qualified with BannerAd.this because the local adView declared
                                // in the enclosing listener shadows the field.
                                BannerAd.this.adView = new com.google.android.gms.ads.AdView(context);
                                BannerAd.this.adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                                BannerAd.this.adView.setAdUnitId(AdUnits.admobBanner);
                                ((RelativeLayout)container).addView(BannerAd.this.adView);
                                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                AdRequest adRequest = requestBuilder.build();
                                BannerAd.this.adView.loadAd(adRequest);
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) { }

                        @Override
                        public void onAdClicked(Ad ad) { }

                        @Override
                        public void onLoggingImpression(Ad ad) { }
                    };
                    // Request an ad
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                }

                @Override
                public void onAdLoaded(Ad ad) { }

                @Override
                public void onAdClicked(Ad ad) { }

                @Override
                public void onLoggingImpression(Ad ad) { }
            };
            // Request an ad
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        }
        else if (!AdUnits.admobBanner.isEmpty()){
            ((RelativeLayout)container).removeAllViews();
            adView = new com.google.android.gms.ads.AdView(context);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(AdUnits.admobBanner);
            ((RelativeLayout)container).addView(adView);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            adView.loadAd(adRequest);
        }
    }
}
