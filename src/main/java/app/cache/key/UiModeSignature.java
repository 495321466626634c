/*
 * Glide Key combining the app-version signature with the current night-mode bits. Cached images
 * then separate by light or dark theme as well as by app version.
 */
package app.cache.key;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class UiModeSignature implements Key {

    private final int uiMode;
    private final Key key;

    private UiModeSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    public static Key forContext(Context context) {
        Key appVersionKey  = AppVersionSignature.getVersionSignature(context);
        // Masking keeps only the night bits, so other uiMode flags such as device type do not
        // split the cache.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, appVersionKey);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // Version bytes come first, then the 4-byte big-endian uiMode, so keys differing in either
        // part get different digests.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature that = (UiModeSignature) o;
            return uiMode == that.uiMode && key.equals(that.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals checks.
        return Util.hashCode(key, uiMode);
    }
}
