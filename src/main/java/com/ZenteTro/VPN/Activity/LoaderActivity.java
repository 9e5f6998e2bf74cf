/*
 * Startup screen. It fills AdUnits from the ad database, replaces the stored servers with those in
 * the servers.json asset, then opens HomeActivity and finishes so that back doesn't return here.
 */
package com.ZenteTro.VPN.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import app.ads.AdUnits;
import app.ui.listeners.ConnectionState;
import app.vpn.core.model.Server;
import app.vpn.core.util.AppUtil;

import java.util.Arrays;

/**
 * Loads the stored ad settings and the server list, then opens the home screen.
 */
public class LoaderActivity extends ConnectionState {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUnits.load(this);
        // Gson maps each JSON object to a Server by field name. The whole list replaces the table
        // before HomeActivity starts, so that screen sees the new servers.
        Server[] servers = new Gson().fromJson(AppUtil.readAsset("servers.json", this), Server[].class);
        dbHelper.putServers(Arrays.asList(servers));
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
