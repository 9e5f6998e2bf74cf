/*
 * Supplies rows for a list view of servers, one per Server in the given list, with getItemId
 * returning the position itself. getView inflates a fresh row each time and fills flag, status
 * icon, host, IP, city and country. It then colours the background green for the server whose host
 * name matches ConnectionState.connectedServer and orange for servers of type 1. flagId is static,
 * so BookmarkAdapter builds its rows with the same flag lookup.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ZenteTro.VPN.R;

import app.vpn.core.model.Server;
import app.ui.listeners.ConnectionState;
import app.vpn.core.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Handles the list items of servers.
 */
public class ServerListAdapter extends BaseAdapter {

    public Context context;

    public LayoutInflater inflater;

    public List<Server> servers = new ArrayList<>();

    public Map<String, String> countryNames;

    public ServerListAdapter(Context context, List<Server> servers) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.servers = servers;
        countryNames = AppUtil.countryNames();
    }


    @Override
    public Object getItem(int i) {
        return servers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /** The flag drawable of a country, shown in server and bookmark rows. */
    public static int flagId(Context context, String countryCode) {
        // Resource names are lower case, so a code such as US becomes us; Locale.ROOT keeps the
        // result the same under any device language.
        String flag = countryCode.toLowerCase(Locale.ROOT);
        // do is a Java keyword and so cannot name a drawable, hence that flag is looked up as dom.
        if (flag.equals("do")) {
            flag = "dom";
        }
        // getIdentifier returns 0 when no drawable has that name.
        return context.getResources()
                .getIdentifier(flag,
                        "drawable", context.getPackageName());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view is not reused, so each row starts with the layout's own background and
        // no colour from an earlier item carries over.
        view = inflater.inflate(R.layout.layout_server_record_row, viewGroup, false);

        Server server = servers.get(i);

        // set country flag
        ((ImageView) view.findViewById(R.id.imageFlag))
                .setImageResource(flagId(context, server.countryCode));

        //set connect button status circle
        ((ImageView) view.findViewById(R.id.imageConnect))
                .setImageResource(context.getResources()
                        .getIdentifier(AppUtil.pointIconName(server.quality),
                                "drawable", context.getPackageName()));

        // set the host name
        ((TextView) view.findViewById(R.id.textHostName)).setText(server.hostName);
        // set the ip
        ((TextView) view.findViewById(R.id.textIP)).setText(server.ip);

        ((TextView) view.findViewById(R.id.textCity)).setText(server.city);
        if (countryNames.get(server.countryCode) != null) {
            ((TextView) view.findViewById(R.id.textCountry)).setText(countryNames.get(server.countryCode));
        } else {
            ((TextView) view.findViewById(R.id.textCountry)).setText(server.countryName);
        }

        //set the background color if a vpn is currently connected for the given server
        final int green = androidx.core.content.ContextCompat.getColor(context, R.color.activeServer);
        Server activeServer = ConnectionState.connectedServer;
        // Servers are matched by host name, not by object identity.
        if (activeServer != null && activeServer.hostName
                .equals(server.hostName)) {
            view.setBackgroundColor(green);
        }
        //set the background color if this server is an additional server
        final int orange = androidx.core.content.ContextCompat.getColor(context, R.color.additionalServer);

        // This check runs after the connected check, so a connected server of type 1 ends up
        // orange.
        if (server.type == 1) {
            view.setBackgroundColor(orange);
        }
        return view;
    }

    @Override
    public int getCount() {
        return servers.size();
    }
}
