package app.cache.key;

import android.content.Context;
import android.content.res.Configuration;

import d7.f_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import z7.l_2;

/**
 * Cache key that combines the app-version key with the night-mode bits, so a theme switch yields a
 * different key.
 */
public final class UiModeSignature implements f_2 {

    private final int uiMode;
    private final f_2 key;

    private UiModeSignature(int uiMode, f_2 key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    public static f_2 forContext(Context context) {
        f_2 appVersionKey  = AppVersionSignature.getVersionSignature(context);
        // Masking keeps only the night bits, so other uiMode changes leave the key unchanged.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, appVersionKey);
    }

    @Override
    public void a(MessageDigest messageDigest) {
        key.a(messageDigest);
        // Four bytes, big-endian: Integer.SIZE 32 / Byte.SIZE 8.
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
        return l_2.p(key, uiMode);
    }
}
