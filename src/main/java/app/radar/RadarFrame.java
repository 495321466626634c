package app.radar;

import android.graphics.Bitmap;

import java.util.Date;

import pc.Intrinsics;

/**
 * Pairs one radar image with the moment it shows; both are required non-null.
 */
public final class RadarFrame {
    private final Date time;
    private final Bitmap bitmap;

    public RadarFrame(Date time, Bitmap bitmap) {
        Intrinsics.e(time, "time");
        Intrinsics.e(bitmap, "bitmap");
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
