/*
 * Answers whether the app runs as an instant app and caches the answer for one application context
 * under a class-wide lock. On Android O and later the package manager decides. On older releases
 * the app probes for a runtime class by name, and a successful load counts as true.
 */
package app.platform;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public abstract class InstantAppDetector {
    private static Context cachedContext;

    private static Boolean cachedInstantApp;

    public static synchronized boolean isInstantApp2(Context context) {
        Context appContext = context.getApplicationContext();

        // The answer is recomputed when nothing is cached or when a different application context
        // arrives. A repeat call with the same context returns the stored answer without any
        // lookup.
        if (cachedContext == null || cachedInstantApp == null || cachedContext != appContext) {
            cachedInstantApp = null;

            if (PlatformVersion.isAtLeastO()) {
                cachedInstantApp = appContext.getPackageManager().isInstantApp();
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");

                    cachedInstantApp = true;
                } catch (ClassNotFoundException ignore) {
                    cachedInstantApp = false;
                }
            }

            cachedContext = appContext;
        }

        return cachedInstantApp;
    }
}
