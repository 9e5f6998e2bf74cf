package app.ads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Owns three interstitial slots that show() tries in order, with the admob interstitial as the
 * last resort. pendingIntent is the activity to open once the ad closes, or at once if no ad is
 * ready.
 */
public class InterstitialManager {
    private static final String TAG = "ControlsProviderService";

    public InterstitialAd interstitialAd;
    public InterstitialAd backupAd;
    public InterstitialAd secondBackupAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public final Context context;
    public Intent pendingIntent;

    /**
     * Failures in the admob setup are swallowed so the primary interstitial still loads. Each
     * backup slot is created only after the slot before it reports an error.
     */
    public InterstitialManager(Context context){
        this.context = context;

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        try{
            admobInterstitial.setAdUnitId(AdUnits.admobInter);
            admobInterstitial.setAdListener(new AdLauncher(this));

            loadAdmobInterstitial();
        }
        catch (Exception ex){}

        interstitialAd = new InterstitialAd(context, AdUnits.fbInter);

        InterstitialAdListener interstitialAdListener = new InterstitialListener(this, context);

        // Load a new interstitial ad
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    public void show(Intent intent){
        if (intent != null) {
            // NEW_TASK is needed because the saved intent is started from the stored context,
            // which is not required to be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // This is stored before any ad is shown because the dismissal callbacks and AdLauncher
        // read it later. A null value means the ad is shown without navigating afterwards.
        pendingIntent = intent;
        InterstitialAd adToShow = null;

        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            adToShow = interstitialAd;
        } else if (backupAd != null && backupAd.isAdLoaded()) {
            adToShow = backupAd;
        } else if (secondBackupAd != null && secondBackupAd.isAdLoaded()) {
            adToShow = secondBackupAd;
        } else{
            // No interstitial is ready. If the admob ad is loaded it is shown and AdLauncher
            // handles navigation; otherwise navigation happens at once.
            if (admobInterstitial.isLoaded()){
                admobInterstitial.show();
            } else if (pendingIntent != null) {
                context.startActivity(pendingIntent);
            }
            return;
        }

        adToShow.show(); // Show the determined ad
    }

    /**
     * Loads the admob interstitial, with the test device marked in its request. This runs at
     * construction and again from AdLauncher once the ad closes.
     */
    public final void loadAdmobInterstitial() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

        AdRequest request = requestBuilder.build();
        admobInterstitial.loadAd(request);
    }

    public final void loadBackupAd(Context context) {
        // An earlier ad in this slot is destroyed before it is replaced.
        if (backupAd != null) {
            backupAd.destroy();
        }
        backupAd = new InterstitialAd(context, AdUnits.fbInter1);

        // Create the second listener with specific callback implementations
        InterstitialAdListener backupAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
                // The same slot is reloaded before navigating, just as the primary listener does.
                backupAd.loadAd();
                if (pendingIntent != null) {
                    InterstitialManager.this.context.startActivity(pendingIntent);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());

                // A failure here moves on to the last slot. A failure there ends the chain with
                // nothing further loaded.
                loadSecondBackupAd(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // Load a new backup interstitial ad
        backupAd.loadAd(backupAd.buildLoadAdConfig().withAdListener(backupAdListener).build());
    }

    /**
     * This is the last interstitial slot; its own load error is only logged.
     */
    public final void loadSecondBackupAd(Context context) {
        // An earlier ad in this slot is destroyed before it is replaced.
        if (secondBackupAd != null) {
            secondBackupAd.destroy();
        }
        secondBackupAd = new InterstitialAd(context, AdUnits.fbInter2);

        // Create the third listener with specific callback implementations
        InterstitialAdListener secondBackupAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
                secondBackupAd.loadAd();
                if (pendingIntent != null) {
                    InterstitialManager.this.context.startActivity(pendingIntent);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // Load a new second backup interstitial ad
        secondBackupAd.loadAd(secondBackupAd.buildLoadAdConfig().withAdListener(secondBackupAdListener).build());
    }
}
