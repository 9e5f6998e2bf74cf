/*
 * Shows the settings screen: a toolbar whose navigation button closes it, and a fragment holding
 * the preferences from the XML resource. The fragment turns the bookmarked servers into the
 * choices of the "selectedCountry" list, or removes the whole country priority category when there
 * are no bookmarks.
 */
package com.ZenteTro.VPN.Activity;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.vpn.core.data.BookmarkStore;
import app.vpn.core.model.Server;
import app.vpn.core.util.AppSettings;
import app.vpn.core.util.AppUtil;

import com.ZenteTro.VPN.R;

import java.util.List;

@SuppressWarnings("ALL")
public class MyPreferencesActivity extends PreferenceActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preference);

        toolbar = findViewById(R.id.preferenceToolbar);
        toolbar.setTitle(R.string.app_name);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // replace puts the settings fragment into the preferenceContent container, swapping out
        // anything already there.
        getFragmentManager().beginTransaction()
                .replace(R.id.preferenceContent, new SettingsFragment())
                .commit();
    }

    /**
     * Static nested class, so the framework can recreate it without an outer activity instance.
     */
    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            addPreferencesFromResource(R.xml.preferences);

            // The bookmark list is read once when the fragment is created, so bookmarks changed
            // while the screen is open are not shown until it is rebuilt.
            List<Server> bookmarks = new BookmarkStore(getActivity().getApplicationContext()).getCountryServers();

            // Both arrays share one index, so entry i and value i describe the same bookmark.
            CharSequence[] bookmarkCountries = new CharSequence[bookmarks.size()];
            CharSequence[] bookmarkOutput = new CharSequence[bookmarks.size()];
            for (int i = 0; i < bookmarks.size(); i++) {
                // The stored value is the country's own name, and the shown entry is the localized name.
                bookmarkCountries[i] = bookmarks.get(i).countryName;

                // Falls back to the country's own name when no localized name exists for the code.
                bookmarkOutput[i] = (AppUtil.countryNames().get(bookmarks.get(i).countryCode) != null) ? AppUtil.countryNames().get(bookmarks.get(i).countryCode) : bookmarks.get(i).countryName;
            }


            ListPreference listPreference = (ListPreference) findPreference("selectedCountry");

            // With no bookmarks the list would have no choices, so its category is removed
            // instead.
            if (bookmarkOutput.length == 0) {
                getPreferenceScreen().removePreference(findPreference("countryPriorityCategory"));
            } else {
                listPreference.setEntries(bookmarkOutput);
                listPreference.setEntryValues(bookmarkCountries);

                // When no country is saved yet, the first bookmark becomes the default value; with
                // three bookmarks that stores the name at index 0.
                if (AppSettings.getSelectedCountry() == null) {
                    listPreference.setValueIndex(0);
                }
            }
        }
    }
}
