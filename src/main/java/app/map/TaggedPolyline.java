/*
 * Mapsforge marker that carries an arbitrary data object beside its position and bitmap, for
 * callers to read back.
 */
package app.map;

import org.mapsforge.core.model.LatLong;

public class TaggedPolyline extends org.mapsforge.map.layer.overlay.Marker {
    public Object data;

    public TaggedPolyline(LatLong position, org.mapsforge.core.graphics.Bitmap bitmap, int horizontalOffset, int verticalOffset, Object data) {
        super(position, bitmap, horizontalOffset, verticalOffset);
        this.data = data;
    }
}
