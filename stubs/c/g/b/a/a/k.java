// Stand-in for the AdMob SDK under the short names that the app calls; no registry serves it and there is no ad network here.
package c.g.b.a.a;

import android.content.Context;

import c.g.b.a.e.a.po2;

/** The interstitial ad. Nothing loads it here, so it is never ready to show. */
public class k {
    public final Slot a = new Slot();

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(c_2 listener) {
        a.listener = listener;
    }

    public static class Slot {
        public String adUnitId;
        public c_2 listener;
        public po2 settings;

        /** Whether an ad is loaded. */
        public boolean b() {
            return false;
        }

        /** Shows the loaded ad, of which there is none. */
        public void c() {
        }

        /** Applies the request settings. */
        public void a(po2 settings) {
            this.settings = settings;
        }
    }
}
