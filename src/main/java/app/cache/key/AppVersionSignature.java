/*
 * Builds and caches a Glide Key per package name from the installed version code. When package
 * info cannot be read, a random UUID is used instead. Because the key is cached, it stays fixed
 * for the rest of the process but differs on every run.
 */
package app.cache.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.Key;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class AppVersionSignature {

    /**
     * Keyed by package name; values are Key instances.
     */
    private static final ConcurrentMap cache = new ConcurrentHashMap();

    private static PackageInfo loadPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            SentryLogcatAdapter.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }

    private static String versionString(PackageInfo packageInfo) {
        if (packageInfo != null) {
            // The version code changes on each update, which changes the signature and so the
            // disk-cache key.
            return String.valueOf(packageInfo.versionCode);
        }
        // A fresh random value means entries written in earlier runs never match.
        return UUID.randomUUID().toString();
    }

    public static Key getVersionSignature(Context context) {
        String packageName = context.getPackageName();
        Key result = (Key) cache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // If two threads race, putIfAbsent keeps the first stored key and both return it, so
            // every caller gets one instance.
            Key alreadySet = (Key) cache.putIfAbsent(packageName, (Object) result);
            return alreadySet == null ? result : alreadySet;
        }
        return result;
    }

    private static Key createSignature(Context context) {
        PackageInfo packageInfo = loadPackageInfo(context);
        String versionCode = versionString(packageInfo);
        return new ObjectKey(versionCode);
    }
}
