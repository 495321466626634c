package app.settings;

import ec.u0_2;

import java.util.Set;

public abstract class LauncherPackages {
    /**
     * Built once; every call returns this same set.
     */
    private static final Set<String> packageNames = u0_2.c("com.google.android.apps.nexuslauncher");

    public static Set<String> getPackageNames() {
        return packageNames;
    }
}
