package app.ui.listeners;

import com.ZenteTro.VPN.Activity.HomeActivity;

import app.model.ServerGroup;

import java.util.ArrayList;

/** Carries the generic type of a list of {@link ServerGroup}. */
public class ServerListTypeToken extends c.g.d.d0.a_2<ArrayList<ServerGroup>> {
    /**
     * The activity argument is ignored; the constructor keeps no state.
     */
    public ServerListTypeToken(HomeActivity activity) {}
}
