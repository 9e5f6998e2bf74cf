/*
 * Builds Server objects, fills the ad-settings table and reads the next started activity for the
 * Robolectric tests; every method is static and keeps no state.
 */
package com.ZenteTro.VPN;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AdDatabase;
import app.vpn.core.model.Server;

import org.robolectric.RuntimeEnvironment;

/** What several tests share: servers and ad settings to store, and the screen that the app asked to start. */
public class Fixtures {

    /**
     * Builds a server in memory only; nothing is stored until a caller passes it to
     * DBHelper.putServers.
     */
    public static Server server(String countryCode, String countryName, String hostName, int quality, int type) {
        Server server = new Server();
        server.countryCode = countryCode;
        server.countryName = countryName;
        server.hostName = hostName;
        server.quality = quality;
        // The ping level copies the quality, so quality 3 also gives ping level 3.
        server.pingLevel = quality;
        server.type = type;
        return server;
    }

    /** Runs what waits on the main looper (the ad SDKs' callbacks), then takes the next started activity. */
    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Appends an ad settings row: the 50 values in the table's column order. */
    public static void insertAd(AdDatabase db, String[] v) {
        // Indexes 0 to 49 are all read, so a shorter array throws ArrayIndexOutOfBoundsException;
        // null entries are passed on unchanged.
        db.insertAd(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15],
                v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31],
                v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47],
                v[48], v[49]);
    }
}
