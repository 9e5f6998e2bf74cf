/*
 * Robolectric tests of the server screens: CountryList lists countries, ServersListActivity lists
 * one country's servers, ServerActivity shows one server, and both list screens swap their banner
 * for a native ad once one loads. Before each test, setUp stores three servers through DBHelper,
 * two in Germany and one in the United States, and the screens read them back from there. A tap on
 * a list starts the next screen with an intent and finishes the current one, and nextStarted picks
 * that intent up. The ad test sets the static AdUnits fields and clears them only if its
 * assertions pass.
 */
package com.ZenteTro.VPN.Activity;

import static com.ZenteTro.VPN.Fixtures.nextStarted;
import static com.ZenteTro.VPN.Fixtures.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import com.ZenteTro.VPN.R;

import app.ads.AdUnits;
import app.ui.listeners.CountryListAdListener;
import app.ui.listeners.ServersListAdListener;
import app.vpn.core.data.DBHelper;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerScreensTest {

    @Before
    public void setUp() {
        // The arguments are code, name, host, quality and type; Fixtures.server also copies each
        // quality into the ping level.
        new DBHelper(RuntimeEnvironment.getApplication()).putServers(Arrays.asList(server("US", "United States", "us1", 3, 0),
                server("DE", "Germany", "de1", 2, 0), server("DE", "Germany", "de2", 3, 0)));
    }

    @Test
    public void countryListShowsTheCountriesWithServersAndOpensOne() {
        CountryList countries = Robolectric.buildActivity(CountryList.class).setup().get();
        ListView list = countries.findViewById(R.id.list);
        // Three servers give two rows because Germany's two servers share one row: the list has
        // one entry per country.
        assertEquals(2, list.getAdapter().getCount());
        // Germany is first even though the United States server was stored first.
        assertEquals("Germany", list.getAdapter().getItem(0));

        shadowOf(list).performItemClick(0);
        Intent intent = nextStarted();
        assertEquals(ServersListActivity.class.getName(), intent.getComponent().getClassName());
        // The extra carries the country code, not the name shown in the row.
        assertEquals("DE", intent.getStringExtra("country"));
        assertTrue(countries.isFinishing());
    }

    @Test
    public void serverListShowsTheCountrysServersAndATapOpensTheDetails() {
        // The country arrives under the same "country" key that CountryList puts in its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServersListActivity.class).putExtra("country", "DE");
        ServersListActivity servers = Robolectric.buildActivity(ServersListActivity.class, intent).setup().get();
        ListView list = servers.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());

        // Position 1 is the second German server, de2, which the details screen confirms below.
        shadowOf(list).performItemClick(1);
        Intent details = nextStarted();
        assertEquals(ServerActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(servers.isFinishing());

        // The details intent is passed unchanged to ServerActivity, so the extras the list set are
        // what select the server.
        ServerActivity server = Robolectric.buildActivity(ServerActivity.class, details).setup().get();
        assertEquals("de2", ((TextView) server.findViewById(R.id.textHostName)).getText().toString());
        assertEquals("Germany", ((TextView) server.findViewById(R.id.textCountry)).getText().toString());
    }

    @Test
    public void nativeAdsShowOrFallBackToTheBanner() {
        // Both banner units are non-empty; the child is checked against the AdMob AdView imported
        // above.
        AdUnits.fbBanner = "fb-banner";
        AdUnits.admobBanner = "admob-banner";
        CountryList countries = Robolectric.buildActivity(CountryList.class).setup().get();
        // nextStarted runs the looper, so any no-fill errors the stubs posted have arrived before
        // the container is read.
        nextStarted();
        RelativeLayout container = countries.findViewById(R.id.adContainer);
        assertTrue(container.getChildAt(0) instanceof AdView);

        // The stub never loads an ad, so the listener is called by hand with the activity's
        // nativeAd; afterwards the container holds one TextView in place of the banner.
        new CountryListAdListener(countries).onAdLoaded(countries.nativeAd);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof TextView);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServersListActivity.class).putExtra("country", "US");
        ServersListActivity servers = Robolectric.buildActivity(ServersListActivity.class, intent).setup().get();
        nextStarted();
        assertTrue(((RelativeLayout) servers.findViewById(R.id.adContainer)).getChildAt(0) instanceof AdView);
        // The servers list makes the same swap through its own listener class.
        new ServersListAdListener(servers).onAdLoaded(servers.nativeAd);
        assertTrue(((RelativeLayout) servers.findViewById(R.id.adContainer)).getChildAt(0) instanceof TextView);
        // Resetting the units keeps later tests on empty units; a failed assertion above skips
        // this reset.
        AdUnits.fbBanner = "";
        AdUnits.admobBanner = "";
    }
}
