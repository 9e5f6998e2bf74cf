/*
 * Robolectric tests for the bookmark list in MainActivity and the country choice in
 * MyPreferencesActivity. Both read the bookmarks database, so each test that needs data first
 * stores the same two servers through BookmarkStore.putServers. The settings screen is built anew
 * for each check, with its fragment committed by executePendingTransactions, so it reflects the
 * preferences at that moment.
 */
package com.ZenteTro.VPN.Activity;

import static com.ZenteTro.VPN.Fixtures.nextStarted;
import static com.ZenteTro.VPN.Fixtures.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZenteTro.VPN.R;
import com.ZenteTro.VPN.VPN_Start.MainActivity;

import app.vpn.core.data.BookmarkStore;
import app.vpn.core.model.Server;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarksAndSettingsTest {

    void bookmark() {
        // US and DE, stored under their own names "USA" and "Deutschland".
        new BookmarkStore(RuntimeEnvironment.getApplication()).putServers(Arrays.asList(
                server("US", "USA", "us1", 3, 0), server("DE", "Deutschland", "de1", 2, 0)));
    }

    PreferenceFragment settings() {
        MyPreferencesActivity activity = Robolectric.buildActivity(MyPreferencesActivity.class).setup().get();
        // Runs the fragment transaction now so that findFragmentById doesn't return null.
        activity.getFragmentManager().executePendingTransactions();
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.preferenceContent);
    }

    @Test
    public void bookmarksAreListedOpenedAndDeleted() {
        bookmark();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.bookmarkList);
        assertEquals("us1", ((TextView) list.getChildAt(0).findViewById(R.id.bookmarkHostName)).getText().toString());
        // The row shows the localized "Germany", not the stored "Deutschland".
        assertEquals("Germany", ((TextView) list.getChildAt(1).findViewById(R.id.bookmarkCountry)).getText().toString());

        // Tapping a row opens ServerActivity with that row's server as the extra.
        list.getChildAt(1).performClick();
        Intent details = nextStarted();
        assertEquals(ServerActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("de1", ((Server) details.getSerializableExtra(Server.class.getCanonicalName())).hostName);

        // Deleting us1 removes it from both the adapter and the database, leaving de1 first.
        list.getChildAt(0).findViewById(R.id.bookmarkDelete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("de1", new BookmarkStore(main).getServers().get(0).hostName);
    }

    @Test
    public void withoutBookmarksTheCountryChoiceIsRemoved() {
        // With no bookmarks, the whole category is removed.
        assertNull(settings().findPreference("countryPriorityCategory"));
    }

    @Test
    public void bookmarkedCountriesFillTheChoiceAndTheFirstIsTakenWhenNoneIsSaved() {
        bookmark();
        ListPreference choice = (ListPreference) settings().findPreference("selectedCountry");
        // Entries are localized names and values are the servers' own names; Germany comes before
        // United States although US was stored first.
        assertArrayEquals(new CharSequence[]{"Germany", "United States"}, choice.getEntries());
        assertArrayEquals(new CharSequence[]{"Deutschland", "USA"}, choice.getEntryValues());
        // With nothing saved, the first value is selected.
        assertEquals("Deutschland", choice.getValue());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("selectedCountry", "USA").commit();
        // A saved value wins over the default.
        assertEquals("USA", ((ListPreference) settings().findPreference("selectedCountry")).getValue());
    }
}
