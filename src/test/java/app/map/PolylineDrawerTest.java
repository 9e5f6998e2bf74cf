/*
 * Checks that PolylineDrawer.addPoints turns [longitude, latitude] pairs into a single polygon
 * layer. Each pair is swapped into LatLong(latitude, longitude), and entries that aren't numeric
 * pairs are skipped.
 */
package app.map;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.view.MapView;
import org.mapsforge.map.layer.Layers;
import org.mapsforge.map.layer.overlay.Polygon;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolylineDrawerTest {

    @Test
    public void pairsBecomeLatLongAndMalformedPointsAreSkipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // mapsforge needs its graphic factory before a MapView can be built.
        AndroidGraphicFactory.createInstance(app);
        Layers layers = new MapView(app).getLayerManager().getLayers();

        // Of the four entries, only [30.5, 50.4] and [-1, 2] are pairs; ["x"] and 7 are skipped.
        new PolylineDrawer(app, layers).addPoints(new JSONArray("[[30.5, 50.4], [\"x\"], 7, [-1, 2]]"));

        assertEquals(1, layers.size());
        assertEquals(Arrays.asList(new LatLong(50.4, 30.5), new LatLong(2, -1)), ((Polygon) layers.get(0)).getLatLongs());
    }
}
