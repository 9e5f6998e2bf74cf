package app.ui.listeners;

import com.ZenteTro.VPN.Activity.HomeActivity;

import app.map.TaggedPolyline;
import app.vpn.core.model.Server;

/**
 * {@link TaggedPolyline} that hands its attached server to the {@link HomeActivity}.
 */
public class ServerRowSelectionHandler extends TaggedPolyline {

    public final HomeActivity activity;

    public ServerRowSelectionHandler(HomeActivity activity, org.mapsforge.core.model.LatLong row,
                                     org.mapsforge.core.graphics.Bitmap bullet, int start, int end,
                                     Object data) {
        super(row, bullet, start, end, data);
        this.activity = activity;
    }

    @Override
    public boolean onTap(org.mapsforge.core.model.LatLong sender, org.mapsforge.core.model.Point oldValue,
                     org.mapsforge.core.model.Point newValue) {
        // Opens the server only when the inherited two-value check passes, and returns true to
        // mark the change as handled.
        if (contains(oldValue, newValue)) {
            // data must hold a Server, or this cast throws.
            activity.openServers((Server) data);
            return true;
        } else {
            return false;
        }
    }
}
