/*
 * Lists the stored servers of one country. Taps go to ServersListItemClickListener, which gets the
 * same list, so row positions line up. The launcher is registered in onCreate, because result
 * launchers must be registered before the activity starts; its callback ignores results.
 */
package com.ZenteTro.VPN.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ZenteTro.VPN.R;

import app.ui.adapters.ServerListAdapter;
import app.ui.listeners.ServersListAdListener;
import app.ui.listeners.ServersListItemClickListener;
import app.vpn.core.model.Server;

import java.util.List;

/**
 * The servers of the country whose code comes in the "country" extra.
 */
public class ServersListActivity extends NativeAdActivity {
    public ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

        // The extra holds a country code such as "US", matched exactly against countryCode.
        List<Server> servers = dbHelper.getServersByCountry(getIntent().getStringExtra("country"));
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ServerListAdapter(this, servers));
        list.setOnItemClickListener(new ServersListItemClickListener(this, servers));

        loadNativeAd(new ServersListAdListener(this));
    }
}
