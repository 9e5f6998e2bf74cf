/*
 * Static helpers that keep no state. They read an asset as UTF-8 text, map ISO country codes to
 * names in the device's language, and choose a point drawable name by quality.
 */
package app.vpn.core.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's helpers for assets, country names and point images.
 */
public class AppUtil {

    /** The text of an asset file, or null when it can't be read. */
    public static String readAsset(String file, Context context) {
        try (InputStream in = context.getAssets().open(file)) {
            // The whole asset is read into memory and decoded as UTF-8 in one piece.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Country code to the country's name in the device's language. */
    public static Map<String, String> countryNames() {
        Map<String, String> names = new HashMap<>();
        for (String code : Locale.getISOCountries()) {
            // A Locale with an empty language and only a region gives the region's name in the
            // default locale. For "FR" on an English device that is "France".
            names.put(code, new Locale("", code).getDisplayCountry());
        }
        return names;
    }

    /** The name of the point drawable for a server's quality: 3 green, 2 yellow, 1 red, else grey. */
    public static String pointIconName(int quality) {
        switch (quality) {
            case 3:
                return "ic_point_green";
            case 2:
                return "ic_point_yellow";
            case 1:
                return "ic_point_red";
            default:
                return "ic_point_grey";
        }
    }
}
