package app.map;

import android.content.Context;

import com.ZenteTro.VPN.R;

import g.b.a.a.i;
import g.b.a.a.l;
import g.b.b.a.a.c_2;
import g.b.b.a.a.e_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Builds map polygons from JSON coordinate arrays and hands each one to the listener. Both paints
 * are created once and shared by every polygon this drawer builds.
 */
public class PolylineDrawer {
    public g.b.b.d.c_2 listener;
    public Context context;
    public i fillPaint;
    public i strokePaint;

    public PolylineDrawer(Context context, g.b.b.d.c_2 listener){
        fillPaint = c_2.b.c();
        this.context = context;
        this.listener = listener;

        ((e_2) fillPaint).a.setColor(b.g.e.a_2.a(context, R.color.mapFill));
        ((e_2) fillPaint).a(l.FILL);

        strokePaint = c_2.b.c();
        ((e_2) strokePaint).a.setStrokeWidth(1.0F);
        ((e_2) strokePaint).a.setColor(b.g.e.a_2.a(context, R.color.mapStroke));
        ((e_2) strokePaint).a(l.STROKE);
    }

    /**
     * Each element must be a two-number array. An element that fails to parse is logged and
     * skipped, so an empty or fully malformed array still hands the listener an item with no
     * points.
     */
    public final void addPoints(JSONArray array) {
        g.b.b.d.g.b_2 item = new g.b.b.d.g.b_2(fillPaint, strokePaint, c_2.b);
        List<g.b.a.b.c_2> points = item.h;

        for (int i = 0; i < array.length(); i++) {
            try {
                // each point holds its two coordinates in reverse order
                JSONArray point = new JSONArray(array.get(i).toString());
                // For example, [30.5, 50.4] becomes (50.4, 30.5).
                points.add(new g.b.a.b.c_2(point.getDouble(1), point.getDouble(0)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        listener.a(item);
    }
}
