package app.ui.listeners;

import com.ZenteTro.VPN.Activity.HomeActivity;

import app.map.TaggedPolyline;
import app.model.Server;

/**
 * {@link TaggedPolyline} that hands its attached server to the {@link HomeActivity}.
 */
public class ServerRowSelectionHandler extends TaggedPolyline {

    public final HomeActivity activity;

    public ServerRowSelectionHandler(HomeActivity activity, g.b.a.b.c_2 row,
                                     g.b.a.a.a_2 bullet, int start, int end,
                                     Object data) {
        super(row, bullet, start, end, data);
        this.activity = activity;
    }

    @Override
    public boolean a(g.b.a.b.c_2 sender, g.b.a.b.e_2 oldValue,
                     g.b.a.b.e_2 newValue) {
        // Opens the server only when the inherited two-value check passes, and returns true to
        // mark the change as handled.
        if (a(oldValue, newValue)) {
            // data must hold a Server, or this cast throws.
            activity.openServers((Server) data);
            return true;
        } else {
            return false;
        }
    }
}
