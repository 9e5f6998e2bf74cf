package com.ZenteTro.VPN.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ZenteTro.VPN.R;
import com.facebook.ads.NativeAd;

import app.ads.AdUnits;
import app.ads.BannerAd;
import app.ui.adapters.ServerListAdapter;
import app.ui.listeners.ConnectionState;
import app.ui.listeners.ServersListAdListener;
import app.ui.listeners.ServersListItemClickListener;
import app.vpn.core.model.Server;

import java.util.List;

/**
 * The servers of the country whose code comes in the "country" extra.
 */
public class ServersListActivity extends ConnectionState {
    public final String TAG = "ServersListActivity";
    public NativeAd nativeAd;
    public ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers_list);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

        List<Server> servers = dbHelper.getServersByCountry(getIntent().getStringExtra("country"));
        ListView list = findViewById(R.id.serverList);
        list.setAdapter(new ServerListAdapter(this, servers));
        list.setOnItemClickListener(new ServersListItemClickListener(this, servers));

        nativeAd = new NativeAd(this, AdUnits.fbNative);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new ServersListAdListener(this)).build());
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
