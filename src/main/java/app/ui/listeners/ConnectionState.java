/*
 * Base activity for the server screens. onCreate gives each subclass a DBHelper and a map from
 * country code to localized name, so both are null until super.onCreate has run. Connection state
 * is static and shared by every screen: connectToServer sets connectedServer, which list rows
 * compare against, and opens ServerActivity with the server serialized in the intent.
 * getRandomServer filters the stored servers by the country name saved in settings.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.ZenteTro.VPN.Activity.MyPreferencesActivity;
import com.ZenteTro.VPN.Activity.ServerActivity;
import com.ZenteTro.VPN.R;

import app.vpn.core.data.DBHelper;
import app.vpn.core.model.Server;
import app.vpn.core.util.AppSettings;
import app.vpn.core.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Base of the server screens: the stored servers, the connection and the settings menu.
 */
public class ConnectionState extends AppCompatActivity {
    /** The server of the open connection, or null. */
    public static Server connectedServer;
    /** Whether a server was picked from a list. */
    public static boolean serverSelected;

    public DBHelper dbHelper;
    public Map<String, String> localizedCountryNames;

    public static void onServerSelected() {
        serverSelected = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DBHelper(this);
        localizedCountryNames = AppUtil.countryNames();
    }

    /** A random server of the selected country, of any country when none is selected, or null. */
    public Server getRandomServer() {
        // The setting holds a country's own name, such as "Nowhere", so it is matched against
        // countryName, not countryCode.
        String country = AppSettings.getSelectedCountry();
        List<Server> candidates = new ArrayList<>();
        for (Server server : dbHelper.getServers()) {
            if (country == null || country.equals(server.countryName)) {
                candidates.add(server);
            }
        }
        // A new Random is made on each call, and with three matches nextInt(3) yields 0 to 2. A
        // setting that names no stored country, such as "Atlantis", leaves the list empty and
        // gives null.
        return candidates.isEmpty() ? null : candidates.get(new Random().nextInt(candidates.size()));
    }

    /**
     * The tunnel itself is the device's VPN service, which this host lacks, so the flags that tune it
     * go unused: the server is recorded as connected and its details are shown.
     */
    public void connectToServer(Server server, boolean fastConnection, boolean autoConnection) {
        connectedServer = server;
        Intent intent = new Intent(this, ServerActivity.class);
        // The key is the class's canonical name. ServerActivity reads the same key, so the two
        // must change together.
        intent.putExtra(Server.class.getCanonicalName(), server);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionSettings) {
            startActivity(new Intent(this, MyPreferencesActivity.class));
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
