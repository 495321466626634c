/*
 * Holds a fixed one-element set of package names, returning the same instance on every call.
 */
package app.settings;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class LauncherPackages {
    private static final Set<String> packageNames = SetsKt.setOf("com.google.android.apps.nexuslauncher");

    public static Set<String> getPackageNames() {
        return packageNames;
    }
}
