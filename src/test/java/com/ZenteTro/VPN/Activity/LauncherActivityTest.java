/*
 * Robolectric tests of the app's first screens: LauncherActivity's offline dialog, which screen it
 * opens on the first and a later launch, and LoaderActivity storing servers and ad units before it
 * opens HomeActivity. Each test builds an activity through its whole setup, then reads the intent
 * it started through Fixtures.nextStarted, which first runs the main looper so posted callbacks
 * have landed. LauncherActivity.launched is a static flag that outlives a single launch, so the
 * second test resets it before relying on it.
 */
package com.ZenteTro.VPN.Activity;

import static com.ZenteTro.VPN.Fixtures.insertAd;
import static com.ZenteTro.VPN.Fixtures.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ZenteTro.VPN.R;

import app.ads.AdDatabase;
import app.ads.AdUnits;
import app.vpn.core.data.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void withoutNetworkTheDialogShowsAndOkLeaves() {
        // Clearing the active network makes the device look offline before the launcher's setup
        // runs.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        // getLatestDialog returns the last dialog shown; the cast holds only if the launcher
        // builds an androidx AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(launcher.getString(R.string.network_error),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(launcher.getString(R.string.network_error_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // nextStarted runs the main looper, so anything the click posted has run before
        // isFinishing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        nextStarted();
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void firstLaunchLoadsThenLaterOnesGoHome() {
        // The flag is static and may already be set by an earlier launch, so it is cleared to make
        // this launch count as the first.
        LauncherActivity.launched = false;
        assertTrue(Robolectric.buildActivity(LauncherActivity.class).setup().get().isFinishing());
        assertEquals(LoaderActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The first launch left the flag set, so this second launch goes to HomeActivity.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loaderStoresTheServerListAndAdUnitsThenOpensHome() {
        AdDatabase ads = new AdDatabase(RuntimeEnvironment.getApplication());
        // The 50 slots match insertAd's 50 columns; all but index 8 stay null, and index 8 comes
        // back as AdUnits.fbInter.
        String[] row = new String[50];
        row[8] = "fb-inter";
        insertAd(ads, row);

        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class).setup().get();

        assertEquals("fb-inter", AdUnits.fbInter);
        // A null column comes back as an empty string, not null.
        assertEquals("", AdUnits.fbBanner);
        // The test stores no servers, so all five come from the loader's own setup.
        assertEquals(5, new DBHelper(loader).getServers().size());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(loader.isFinishing());
    }
}
