package app.geometry;

import android.graphics.RectF;

public final class RectUtils {
    public static final RectF TEMP_RECT = new RectF();
}
