package app.map;

import g.b.a.b.c_2;

/**
 * Carries an arbitrary caller object alongside the base item; this class never reads it.
 */
public class TaggedPolyline extends g.b.b.d.g.a_2 {
    public Object data;

    public TaggedPolyline(c_2 position, g.b.a.a.a_2 bitmap, int i, int i2, Object data) {
        super(position, bitmap, i, i2);
        this.data = data;
    }
}
