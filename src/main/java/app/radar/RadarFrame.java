/*
 * Immutable pairing of one radar image bitmap with its time, both read by RadarAnimator when it
 * builds overlays.
 */
package app.radar;

import android.graphics.Bitmap;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class RadarFrame {
    private final Date time;
    private final Bitmap bitmap;

    public RadarFrame(Date time, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.time = time;
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final Date getTime() {
        return this.time;
    }
}
