package com.ZenteTro.VPN.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ZenteTro.VPN.R;
import com.facebook.ads.NativeAd;

import app.ads.AdUnits;
import app.ads.BannerAd;
import app.ads.InterstitialManager;
import app.ui.listeners.ConnectionState;
import app.ui.listeners.CountryListAdListener;
import app.vpn.core.model.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries that have servers; picking one opens its server list.
 */
public class CountryList extends ConnectionState {
    public final String TAG = "CountryList";
    public NativeAd nativeAd;
    public InterstitialManager navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);
        navigator = new InterstitialManager(this);

        List<Server> countries = dbHelper.getCountryServers();
        List<String> names = new ArrayList<>();
        for (Server s : countries) {
            String name = localizedCountryNames.get(s.countryCode);
            names.add(name != null ? name : s.countryName);
        }
        ListView list = findViewById(R.id.countryList);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getApplicationContext(), ServersListActivity.class);
            intent.putExtra("country", countries.get(position).countryCode);
            navigator.show(intent);
            finish();
        });

        nativeAd = new NativeAd(this, AdUnits.fbNative);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new CountryListAdListener(this)).build());
    }

    public void showNativeAd(NativeAd ad) {
        TextView text = new TextView(this);
        text.setText(ad.getAdBodyText());
        RelativeLayout container = findViewById(R.id.adContainer);
        container.removeAllViews();
        container.addView(text);
    }

    public void handleAdError() {
        new BannerAd(this, findViewById(R.id.adContainer)).loadBanner();
    }
}
