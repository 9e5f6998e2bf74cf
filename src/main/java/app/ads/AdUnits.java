/*
 * Holds the ad unit ids as static strings that the ad code reads. load fills them from the newest
 * adview row, so it must run before any ad is requested. Otherwise the ids keep their earlier or
 * empty values.
 */
package app.ads;

import android.content.Context;
import android.database.Cursor;

/**
 * The ad unit ids in use, taken from the newest row of {@link AdDatabase}; each is empty while none
 * is stored.
 */
public class AdUnits {
    public static String admobBanner = "";
    public static String admobInter = "";
    public static String fbBanner = "";
    public static String fbBanner1 = "";
    public static String fbInter = "";
    public static String fbInter1 = "";
    public static String fbInter2 = "";
    public static String fbNative = "";

    public static void load(Context context) {
        // Try-with-resources closes the cursor before the helper. ORDER BY rowid DESC LIMIT 1
        // makes the last inserted row win: after rows "old" then "new" are inserted, the second is
        // read.
        try (AdDatabase db = new AdDatabase(context);
             Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM adview ORDER BY rowid DESC LIMIT 1", null)) {
            // With an empty table, found is false and every field is reset to empty rather than
            // left as it was.
            boolean found = c.moveToFirst();
            admobBanner = read(c, found, "admob_banner");
            admobInter = read(c, found, "admob_inter");
            fbBanner = read(c, found, "fb_banner");
            fbBanner1 = read(c, found, "fb_banner1");
            fbInter = read(c, found, "fb_inter");
            fbInter1 = read(c, found, "fb_inter1");
            fbInter2 = read(c, found, "fb_inter2");
            fbNative = read(c, found, "fb_native");
        }
    }

    /** insertAd stores a missing value as the text "null", which means no unit. */
    private static String read(Cursor c, boolean found, String column) {
        // getColumnIndexOrThrow throws when the table lacks the column, so a missing column fails
        // here instead of reading as empty.
        String value = found ? c.getString(c.getColumnIndexOrThrow(column)) : null;
        return value == null || value.equals("null") ? "" : value;
    }
}
