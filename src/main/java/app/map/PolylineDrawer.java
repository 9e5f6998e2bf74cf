package app.map;

import android.content.Context;

import com.ZenteTro.VPN.R;

import org.mapsforge.core.graphics.Paint;
import org.mapsforge.core.graphics.Style;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.layer.Layers;
import org.mapsforge.map.layer.overlay.Polygon;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Builds map polygons from JSON coordinate arrays and adds each one to the layers. Both paints
 * are created once and shared by every polygon this drawer builds.
 */
public class PolylineDrawer {
    public Layers layers;
    public Context context;
    public Paint fillPaint;
    public Paint strokePaint;

    public PolylineDrawer(Context context, Layers layers){
        fillPaint = AndroidGraphicFactory.INSTANCE.createPaint();
        this.context = context;
        this.layers = layers;

        fillPaint.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.mapFill));
        fillPaint.setStyle(Style.FILL);

        strokePaint = AndroidGraphicFactory.INSTANCE.createPaint();
        strokePaint.setStrokeWidth(1.0F);
        strokePaint.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.mapStroke));
        strokePaint.setStyle(Style.STROKE);
    }

    /**
     * Each element must be a two-number array. An element that fails to parse is logged and
     * skipped, so an empty or fully malformed array still adds a polygon with no points.
     */
    public final void addPoints(JSONArray array) {
        Polygon item = new Polygon(fillPaint, strokePaint, AndroidGraphicFactory.INSTANCE);
        List<LatLong> points = item.getLatLongs();

        for (int i = 0; i < array.length(); i++) {
            try {
                // each point holds its two coordinates in reverse order
                JSONArray point = new JSONArray(array.get(i).toString());
                // For example, [30.5, 50.4] becomes (50.4, 30.5).
                points.add(new LatLong(point.getDouble(1), point.getDouble(0)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        layers.add(item);
    }
}
