/*
 * Builds the home screen: a total server count read from the database, an offline world map whose
 * country outlines come from a GeoJSON asset, and one clickable point plus a name label for each
 * server country listed in countries.json. Server lists come from the inherited dbHelper, and
 * onResume redraws a second, simpler marker per server at its own coordinates each time the screen
 * returns. The two buttons either open the country list or connect to a random server, and leaving
 * goes through the InterstitialManager or back to MainActivity.
 */
package com.ZenteTro.VPN.Activity;

import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.ads.InterstitialManager;
import app.vpn.core.model.CountryInfo;
import app.vpn.core.model.Server;
import app.ui.listeners.ConnectionState;
import app.ui.listeners.ServerListTypeToken;
import app.ui.listeners.ServerRowSelectionHandler;
import app.vpn.core.util.AppSettings;
import app.vpn.core.util.BitmapUtil;
import app.vpn.core.util.AppUtil;
import app.map.PolylineDrawer;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import com.ZenteTro.VPN.R;
import com.ZenteTro.VPN.VPN_Start.MainActivity;

import org.mapsforge.core.graphics.Bitmap;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.Layers;
import org.mapsforge.map.layer.overlay.Marker;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class HomeActivity extends ConnectionState {
    public MapView mapView;
    public Layers layers;
    /**
     * Filled in onCreate from countries.json and stays null if that asset is missing or empty.
     */
    public List<CountryInfo> countries = null;
    public List<Server> servers;
    /**
     * Tracks only the per-server markers added in onResume, so the next onResume can remove
     * exactly those; the country markers from onCreate are not in it.
     */
    public List<Marker> markers;

    public InterstitialManager navigator;

    //open server click listener
    public void openServers(Server server) {
        // The server's country code travels as the "country" extra, and this activity finishes
        // after handing the intent to navigator.
        Intent intent = new Intent(getApplicationContext(), ServersListActivity.class);
        intent.putExtra("country", server.countryCode);
        navigator.show(intent);
        finish();
    }

    // ACTIONS
    public void homeOnClick(View view) {
        // Dispatches on the view id, so any view using this handler must carry one of the two ids
        // below; other ids do nothing.
        switch (view.getId()) {
            case R.id.homeBtnChooseCountry:
                navigator.show(new Intent(HomeActivity.this, CountryList.class));
                finish();
                break;

            case R.id.homeBtnRandomConnection:

                // getRandomServer is inherited; null means no server could be picked, and the
                // toast then names the country stored in AppSettings.
                Server server = getRandomServer();
                if (server != null) {
                    connectToServer(server, true, true);
                } else {
                    Resources res = this.getResources();
                    String pattern = res.getString(R.string.error_random_country);
                    CharSequence text = String.format(pattern, AppSettings.getSelectedCountry());
                    Toast.makeText(this, text, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        navigator = new InterstitialManager(this);

        // servers
        servers = dbHelper.getCountryServers();
        // Counts rows of the servers table directly, separately from the list loaded just above,
        // and closes the statement and database right after.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        SQLiteStatement statement = db.compileStatement("SELECT COUNT(*) FROM servers");
        long countRows = statement.simpleQueryForLong();
        statement.close();
        db.close();
        TextView totalServers = findViewById(R.id.homeTotalServers);
        totalServers.setText(String.format(getResources().getString(R.string.total_servers), countRows));

        //map
        AndroidGraphicFactory.createInstance(getApplication());
        // The graphic factory is initialised just above because this MapView and every
        // convertToBitmap call later depend on it.
        mapView = new MapView(this);
        mapView.setClickable(true);
        mapView.getMapScaleBar().setVisible(false);
        mapView.setBuiltInZoomControls(false);
        // Zoom is held between levels 2 and 10 and starts fully zoomed out at 2.
        mapView.setZoomLevelMin((byte) 2);
        mapView.setZoomLevelMax((byte) 10);
        mapView.setZoomLevel((byte) 2);
        mapView.getModel().displayModel.setBackgroundColor(ContextCompat.getColor(this, R.color.mapBackground));

        // All outlines, country points, labels and the onResume markers are added to this one
        // layer list.
        layers = mapView.getLayerManager().getLayers();

        PolylineDrawer polyline = new PolylineDrawer(this, layers);
        String json = AppUtil.readAsset("world_map.geo.json", polyline.context);
        try {
            if (json != null) {
                JSONObject worldMap = new JSONObject(json);
                JSONArray features = worldMap.getJSONArray("features");

                for (int i = 0; i < features.length(); i++) {
                    // Each GeoJSON feature holds a geometry whose type decides how its coordinates
                    // nest.
                    JSONObject jItem = new JSONObject(features.get(i).toString());
                    JSONObject jGeometry = jItem.getJSONObject("geometry");
                    JSONArray jCoordinateList = jGeometry.getJSONArray("coordinates");

                    // A Polygon's first ring is its outer outline; for any other type each entry
                    // is treated as a polygon and only its first ring is drawn, so holes are never
                    // drawn.
                    if (jGeometry.get("type").equals("Polygon"))
                        polyline.addPoints(new JSONArray(jCoordinateList.get(0).toString()));
                    else {
                        for (int a = 0; a < jCoordinateList.length(); a++)
                            polyline.addPoints(new JSONArray((new JSONArray(jCoordinateList.get(a).toString())).get(0).toString()));
                    }
                }
            }

        } catch (JSONException e) {
            // A malformed feature stops the loop, so outlines added before it stay on the map and
            // later ones are skipped.
            e.printStackTrace();
        }


        //country list
        Gson gson = new Gson();
        String countryListJson = AppUtil.readAsset("countries.json", this);
        // The target list type comes from ServerListTypeToken and decides which adapter reads the
        // JSON.
        Type listType = new ServerListTypeToken(this).getType();
        Object result = null;
        if (countryListJson != null) {
            // lenient parse; an empty document yields null
            JsonReader reader = gson.newJsonReader(new StringReader(countryListJson));
            // Leniency is switched on only for this read and restored in the finally block,
            // whatever the outcome.
            boolean oldLenient = reader.isLenient();
            reader.setLenient(true);
            boolean isEmpty = true;
            try {
                // peek fails with EOFException only when there is no token at all; reaching the
                // next line marks the input as non-empty.
                reader.peek();
                isEmpty = false;
                result = gson.getAdapter(TypeToken.get(listType)).read(reader);
            } catch (EOFException e) {
                // An empty document leaves result null, while an end of input after content is a
                // syntax error.
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } finally {
                reader.setLenient(oldLenient);
            }
            if (result != null) {
                try {
                    // After a successful read the document must be finished, so a second top-level
                    // value such as [] [] is rejected.
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        countries = (List) result;

        // Every server is checked against every country; a server gets one point and one label per
        // country entry sharing its code.
        for (Server s : servers) {
            for (CountryInfo c : countries) {
                if (s.countryCode.equals(c.countryCode)) {

                    LatLong latLong = new LatLong(c.latitude, c.longitude);
                    Resources res = getResources();

                    String iconName = "ic_point_grey";
                    // Ping level 3 gives green, 2 yellow, 1 red, and any other value, such as 0,
                    // keeps grey.
                    switch (s.pingLevel) {
                        case 3:
                            iconName = "ic_point_green";
                            break;
                        case 2:
                            iconName = "ic_point_yellow";
                            break;
                        case 1:
                            iconName = "ic_point_red";
                            break;
                    }
                    // The drawable is looked up by name at runtime, so each of the four names must
                    // exist as a drawable resource.
                    int resourceId = res.getIdentifier(iconName, "drawable", getPackageName());

                    Bitmap icon = AndroidGraphicFactory.convertToBitmap(ContextCompat.getDrawable(this, resourceId));
                    // The selection handler is the clickable point on the map and carries its
                    // server.
                    layers.add(new ServerRowSelectionHandler(this,latLong, icon, 0, 0, s));

                    // The label shows the localized country name when one exists, otherwise the
                    // name from countries.json, drawn at size 20 and shifted vertically by half
                    // the icon height, e.g. 12 for a 24-pixel icon.
                    Marker marker = new Marker(latLong, AndroidGraphicFactory.convertToBitmap(new BitmapDrawable(getResources(),
                            BitmapUtil.textToBitmap(localizedCountryNames.get(c.countryCode) != null ? localizedCountryNames.get(c.countryCode) : c.name,
                                    20, ContextCompat.getColor(this, R.color.mapNameCountry)))), 0, icon.getHeight() / 2);

                    layers.add(marker);

                }
            }
        }

        // The map view is built in code, so it is attached to this container only after every
        // layer is in place.
        LinearLayout mapLayout = findViewById(R.id.map);

        mapLayout.addView(mapView);
    }

    @Override
    public void onResume() {
        super.onResume();
        invalidateOptionsMenu();
        // Removing the previous round's markers first keeps repeated resumes from stacking
        // duplicates; on the first resume the list is still null.
        if (markers != null && markers.size() > 0) {
            for (Marker m : markers) {
                layers.remove(m);
            }
        }
        List<Server> allServers = dbHelper.getServers();

        markers = new ArrayList<>();

        for (Server server : allServers) {
            // These markers use each server's own coordinates, unlike the country centre used in
            // onCreate.
            LatLong latLong = new LatLong(server.latitude, server.longitude);
            Resources res = getResources();

            String iconName = "ic_simple_point_grey";
            switch (server.pingLevel) {
                case 3:
                    iconName = "ic_simple_point_green";
                    break;
                case 2:
                    iconName = "ic_simple_point_yellow";
                    break;
                case 1:
                    iconName = "ic_simple_point_red";
                    break;
            }
            int resourceId = res.getIdentifier(iconName, "drawable", getPackageName());

            Bitmap icon = AndroidGraphicFactory.convertToBitmap(ContextCompat.getDrawable(this, resourceId));
            Marker marker = new Marker(latLong, icon, 0, 0);

            markers.add(marker);

            layers.add(marker);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens MainActivity and closes this screen instead of returning to whatever
        // was below it.
        Intent upIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(upIntent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Map resources are released before the shared bitmap cache is cleared.
        mapView.destroyAll();
        AndroidGraphicFactory.clearResourceMemoryCache();
        super.onDestroy();
    }
}
