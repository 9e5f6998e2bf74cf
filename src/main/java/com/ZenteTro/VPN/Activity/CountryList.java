/*
 * Shows one row per country that has stored servers, named in the device's language where the code
 * is known. A tap passes the country code to ServersListActivity through InterstitialManager.show
 * and then closes this screen. The native ad loads last, once the list is in place.
 */
package com.ZenteTro.VPN.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ZenteTro.VPN.R;

import app.ads.InterstitialManager;
import app.ui.listeners.CountryListAdListener;
import app.vpn.core.model.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries that have servers; picking one opens its server list.
 */
public class CountryList extends NativeAdActivity {
    public InterstitialManager navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        navigator = new InterstitialManager(this);

        List<Server> countries = dbHelper.getCountryServers();
        List<String> names = new ArrayList<>();
        for (Server s : countries) {
            String name = localizedCountryNames.get(s.countryCode);
            // Codes the locale doesn't know, such as "ZZ", fall back to the server's stored
            // country name.
            names.add(name != null ? name : s.countryName);
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getApplicationContext(), ServersListActivity.class);
            // countries and names share indexes, so position picks the code of the tapped row.
            intent.putExtra("country", countries.get(position).countryCode);
            navigator.show(intent);
            finish();
        });

        loadNativeAd(new CountryListAdListener(this));
    }
}
