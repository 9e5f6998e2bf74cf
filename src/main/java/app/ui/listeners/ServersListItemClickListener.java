/*
 * Opens the details screen for a tapped server row of ServersListActivity. The row position
 * indexes the list given at construction, which must be in the same order as the list shown.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ZenteTro.VPN.Activity.ServerActivity;
import com.ZenteTro.VPN.Activity.ServersListActivity;

import app.vpn.core.model.Server;

import java.util.List;

/**
 * Handles the selection of a list item from the {@link ServersListActivity}.
 */
public class ServersListItemClickListener implements AdapterView.OnItemClickListener {

    public final ServersListActivity activity;

    public final List<Server> servers;

    public ServersListItemClickListener(ServersListActivity activity, List<Server> servers) {
        this.activity = activity;
        this.servers = servers;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {
        Server server = servers.get(position);

        ConnectionState.onServerSelected();
        Intent intent = new Intent(activity, ServerActivity.class);
        // The Server is put under its class's canonical name, the same key BookmarkAdapter uses
        // when starting ServerActivity.
        intent.putExtra(Server.class.getCanonicalName(), server);

        activity.launcher.launch(intent);
        // The list activity finishes right after launching, so it does not stay behind the details
        // screen.
        activity.finish();
    }
}
