package app.ui.listeners;

import com.ZenteTro.VPN.Activity.HomeActivity;

import app.map.TaggedPolyline;
import app.vpn.core.model.Server;

/**
 * {@link TaggedPolyline} that hands its attached server to the {@link HomeActivity}.
 */
public class ServerRowSelectionHandler extends TaggedPolyline {

    public final HomeActivity activity;

    public ServerRowSelectionHandler(HomeActivity activity, org.mapsforge.core.model.LatLong position,
                                     org.mapsforge.core.graphics.Bitmap bitmap, int horizontalOffset,
                                     int verticalOffset, Object data) {
        super(position, bitmap, horizontalOffset, verticalOffset, data);
        this.activity = activity;
    }

    @Override
    public boolean onTap(org.mapsforge.core.model.LatLong tapLatLong, org.mapsforge.core.model.Point layerXY,
                         org.mapsforge.core.model.Point tapXY) {
        // Opens the server only when the tap falls on the point's bitmap, and returns true to
        // mark the tap as handled.
        if (contains(layerXY, tapXY)) {
            // data must hold a Server, or this cast throws.
            activity.openServers((Server) data);
            return true;
        } else {
            return false;
        }
    }
}
