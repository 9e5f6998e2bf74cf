/*
 * Reads settings from the default shared preferences through App.appContext, so it works only
 * after App.onCreate has set that context.
 */
package app.vpn.core.util;

import android.preference.PreferenceManager;

import com.ZenteTro.VPN.App;

public class AppSettings {

    /** The country chosen in the settings (its own name), or null when none is. */
    public static String getSelectedCountry() {
        return PreferenceManager.getDefaultSharedPreferences(App.appContext).getString("selectedCountry", null);
    }
}
