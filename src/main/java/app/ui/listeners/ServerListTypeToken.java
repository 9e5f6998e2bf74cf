package app.ui.listeners;

import com.ZenteTro.VPN.Activity.HomeActivity;

import app.vpn.core.model.CountryInfo;

import java.util.ArrayList;

/** Carries the generic type of a list of {@link CountryInfo}. */
public class ServerListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<CountryInfo>> {
    /**
     * The activity argument is ignored; the constructor keeps no state.
     */
    public ServerListTypeToken(HomeActivity activity) {}
}
