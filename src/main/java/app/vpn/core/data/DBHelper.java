/*
 * Stores Server objects in an SQLite servers table and rebuilds them from query rows. putServers
 * replaces the whole table inside one transaction. Every reader goes through query, which maps
 * columns back to fields by name. Subclasses pass their own database name to get the same schema
 * in a separate file.
 */
package app.vpn.core.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.vpn.core.model.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * The servers table, one column per {@link Server} field.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        this(context, "servers");
    }

    protected DBHelper(Context context, String name) {
        // Version 1 with no cursor factory; onUpgrade runs only when this number rises.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE servers (countryCode TEXT, countryName TEXT, hostName TEXT, ip TEXT, city TEXT,"
                + " quality INTEGER, pingLevel INTEGER, latitude REAL, longitude REAL, type INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Server> getServers() {
        return query("SELECT * FROM servers");
    }

    /** One server per country: the one of the best quality. */
    public List<Server> getCountryServers() {
        // SQLite fills the bare columns of a MAX aggregate from the row that holds the maximum.
        // For US servers of quality 3 and 1, the quality-3 row comes back. query ignores the extra
        // MAX(quality) column.
        return query("SELECT *, MAX(quality) FROM servers GROUP BY countryCode");
    }

    public List<Server> getServersByCountry(String countryCode) {
        return query("SELECT * FROM servers WHERE countryCode = ?", countryCode);
    }

    /** Replaces every stored server with the given ones. */
    public void putServers(List<Server> servers) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts commit together. If anything throws, endTransaction runs
        // without setTransactionSuccessful, the work rolls back and the old rows remain.
        db.beginTransaction();
        try {
            // Clearing first makes this a replacement, so two calls with the same list leave no
            // duplicate rows.
            db.delete("servers", null, null);
            for (Server s : servers) {
                ContentValues values = new ContentValues();
                values.put("countryCode", s.countryCode);
                values.put("countryName", s.countryName);
                values.put("hostName", s.hostName);
                values.put("ip", s.ip);
                values.put("city", s.city);
                values.put("quality", s.quality);
                values.put("pingLevel", s.pingLevel);
                values.put("latitude", s.latitude);
                values.put("longitude", s.longitude);
                values.put("type", s.type);
                db.insert("servers", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * args bind to the ? placeholders in order; empty varargs bind nothing.
     */
    private List<Server> query(String sql, String... args) {
        List<Server> servers = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                Server s = new Server();
                // Columns are found by name, so the column order of SELECT * and extra columns
                // don't matter. A null in an integer or real column reads as 0.
                s.countryCode = c.getString(c.getColumnIndexOrThrow("countryCode"));
                s.countryName = c.getString(c.getColumnIndexOrThrow("countryName"));
                s.hostName = c.getString(c.getColumnIndexOrThrow("hostName"));
                s.ip = c.getString(c.getColumnIndexOrThrow("ip"));
                s.city = c.getString(c.getColumnIndexOrThrow("city"));
                s.quality = c.getInt(c.getColumnIndexOrThrow("quality"));
                s.pingLevel = c.getInt(c.getColumnIndexOrThrow("pingLevel"));
                s.latitude = c.getDouble(c.getColumnIndexOrThrow("latitude"));
                s.longitude = c.getDouble(c.getColumnIndexOrThrow("longitude"));
                s.type = c.getInt(c.getColumnIndexOrThrow("type"));
                servers.add(s);
            }
        }
        return servers;
    }
}
