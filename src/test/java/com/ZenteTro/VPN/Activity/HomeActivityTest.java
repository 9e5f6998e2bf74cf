/*
 * Robolectric tests for HomeActivity. setUp stores two US servers and one for code ZZ, which
 * countries.json lacks, then builds the activity, so every test starts from the same map and
 * count. Tests count map overlays through the layers field, read navigation with
 * Fixtures.nextStarted and steer random connection through the default preferences.
 */
package com.ZenteTro.VPN.Activity;

import static com.ZenteTro.VPN.Fixtures.nextStarted;
import static com.ZenteTro.VPN.Fixtures.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.ZenteTro.VPN.R;
import com.ZenteTro.VPN.VPN_Start.MainActivity;

import app.ui.listeners.ConnectionState;
import app.ui.listeners.ServerRowSelectionHandler;
import app.vpn.core.data.DBHelper;
import app.vpn.core.model.Server;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapsforge.core.model.Point;
import org.mapsforge.map.layer.Layer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /** The outline of world_map.geo.json: three polygons and a multipolygon of two. */
    static final int OUTLINE_LAYERS = 5;

    ActivityController<HomeActivity> controller;
    HomeActivity home;

    @Before
    public void setUp() {
        new DBHelper(RuntimeEnvironment.getApplication()).putServers(Arrays.asList(
                server("US", "United States", "us1", 3, 0), server("US", "United States", "us2", 1, 1), server("ZZ", "Nowhere", "zz1", 2, 0)));
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    @Test
    public void showsTheTotalTheOutlineAndPointsThatDoNotStack() {
        assertEquals("Total servers: 3", ((TextView) home.findViewById(R.id.homeTotalServers)).getText().toString());
        // US is in countries.json (a point and a label), ZZ is not; then one simple point per server
        assertEquals(OUTLINE_LAYERS + 2 + 3, home.layers.size());
        // Pausing and resuming must not add the points again, so the count stays 10.
        controller.pause().resume();
        assertEquals(OUTLINE_LAYERS + 2 + 3, home.layers.size());
    }

    @Test
    public void aTapOnACountryPointOpensItsServerList() {
        // Only the country point is a ServerRowSelectionHandler, and a tap at its own position
        // must be consumed.
        for (Layer layer : home.layers) {
            if (layer instanceof ServerRowSelectionHandler) {
                assertTrue(layer.onTap(((ServerRowSelectionHandler) layer).getLatLong(), new Point(5, 5), new Point(5, 5)));
            }
        }
        Intent intent = nextStarted();
        assertEquals(ServersListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("US", intent.getStringExtra("country"));
        // Opening the list also finishes the home screen.
        assertTrue(home.isFinishing());
    }

    @Test
    public void buttonsBackAndMenuNavigate() {
        home.findViewById(R.id.homeBtnChooseCountry).performClick();
        assertEquals(CountryList.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(home.isFinishing());
        shadowOf(home).clickMenuItem(R.id.actionSettings);
        assertEquals(MyPreferencesActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Back opens MainActivity, the bookmark list.
        home.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void randomConnectionPicksFromTheSelectedCountryOrNamesIt() {
        // The setting takes the country's own name, so "Nowhere" matches zz1 only.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("selectedCountry", "Nowhere").commit();
        home.findViewById(R.id.homeBtnRandomConnection).performClick();
        assertEquals("zz1", ConnectionState.connectedServer.hostName);
        Intent details = nextStarted();
        assertEquals(ServerActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("zz1", ((Server) details.getSerializableExtra(Server.class.getCanonicalName())).hostName);

        // A name with no servers connects nothing and shows a toast that names the country.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("selectedCountry", "Atlantis").commit();
        home.findViewById(R.id.homeBtnRandomConnection).performClick();
        assertEquals("No server found in Atlantis", ShadowToast.getTextOfLatestToast());
    }
}
