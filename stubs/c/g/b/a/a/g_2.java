// Stand-in for the AdMob SDK under the short names that the app calls; no registry serves it and there is no ad network here.
package c.g.b.a.a;

import android.content.Context;
import android.view.View;

/** The banner view; a load finds no fill, so it stays empty. */
public class g_2 extends View {
    public f_2 adSize;
    public String adUnitId;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void a(e_2 request) {
    }
}
