/*
 * Renders one line of text into a new bitmap sized to fit it.
 */
package app.vpn.core.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapUtil {

    /** A bitmap just large enough for the text, drawn in the given size and colour. */
    public static Bitmap textToBitmap(String text, float textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        // An empty string measures 0 wide, and createBitmap rejects a zero width.
        int width = (int) Math.ceil(paint.measureText(text));
        // Height is 1.25 times the text size, which leaves room below the baseline; for size 40
        // that is 50 pixels.
        Bitmap bitmap = Bitmap.createBitmap(width, (int) Math.ceil(textSize * 1.25f), Bitmap.Config.ARGB_8888);
        // The baseline sits at y = textSize, so the tops of the glyphs fall inside the bitmap.
        new Canvas(bitmap).drawText(text, 0, textSize, paint);
        return bitmap;
    }
}
