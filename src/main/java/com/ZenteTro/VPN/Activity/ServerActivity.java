/*
 * Rebuilds the server from the intent extra and uses the list adapter's row view as the whole
 * screen, so the detail view looks exactly like a list row.
 */
package com.ZenteTro.VPN.Activity;

import android.os.Bundle;

import app.ui.adapters.ServerListAdapter;
import app.ui.listeners.ConnectionState;
import app.vpn.core.model.Server;

import java.util.Collections;

/**
 * Shows one server, passed under {@code Server.class.getCanonicalName()}, as its list row shows it.
 */
public class ServerActivity extends ConnectionState {
    public Server server;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives null when the extra is absent; the key must match the one connectToServer uses.
        server = (Server) getIntent().getSerializableExtra(Server.class.getCanonicalName());
        setContentView(new ServerListAdapter(this, Collections.singletonList(server)).getView(0, null, null));
    }
}
