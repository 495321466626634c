/*
 * Turns Base64 text into a string by decoding it to bytes, XOR-ing those bytes against the key's
 * bytes repeated end to end, and reading the result with the same charset object that encoded the
 * key. Callers go through the shared instance, as the constructor is private.
 */
package app.main;

import android.util.Base64;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public final class Base64XorDecoder {
    public static final Base64XorDecoder instance = new Base64XorDecoder();

    private Base64XorDecoder() {}

    private byte[] decodeBase64(final String target) {
        byte[] decoded = Base64.decode(target, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
        return decoded;
    }

    private byte[] xorBytes(byte[] data, byte[] key) {
        byte[] result = new byte[data.length];
        int keyLength = key.length;

        for (int i = 0, len = data.length; i < len; i++) {
            // The key index wraps by modulo, so a 3-byte key is applied to data bytes 0, 1, 2 and
            // then again from byte 3; the output is always as long as the data.
            result[i] = (byte) (data[i] ^ key[i % keyLength]);
        }
        return result;
    }

    public final String decode2(final String target, final String key) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(key, "key");

        byte[] encrypted = decodeBase64(target);
        Charset charset = yc.d_2.b;

        byte[] keyBytes = key.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");

        byte[] decrypted = xorBytes(encrypted, keyBytes);
        return new String(decrypted, charset);
    }
}
