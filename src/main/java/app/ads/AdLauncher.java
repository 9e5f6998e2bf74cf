/*
 * AdMob listener that reloads the manager's interstitial when it closes and then opens the
 * manager's pending intent, if one is set.
 */
package app.ads;

public class AdLauncher extends com.google.android.gms.ads.AdListener {
    public final InterstitialManager manager;

    public AdLauncher(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        manager.loadAdmobInterstitial();
        if (manager.pendingIntent != null) {
            manager.context.startActivity(manager.pendingIntent);
        }
    }
}
