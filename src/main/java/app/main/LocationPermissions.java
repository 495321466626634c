/*
 * Checks and interprets location permission state: one fixed pair of fine and coarse permissions
 * is exposed for requests, a context check passes if either is granted, and request results decide
 * whether to ask again.
 */
package app.main;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocationPermissions {

    private static final String[] PERMISSIONS;

    static {
        PERMISSIONS = new String[]{
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
        };
    }

    public static final String[] getLocationPermissions() {
        return PERMISSIONS;
    }

    public static final boolean hasLocationPermission(final Context context) {
        // input validation
        Intrinsics.checkNotNullParameter(context, "context");

        for (String permissionName : PERMISSIONS) {
            boolean granted = ContextCompat.checkSelfPermission(
                            context,
                            permissionName
                    )
                    == 0;

            // Either permission is enough, so coarse-only access still returns true; 0 is the
            // granted result code.
            if (granted) return true;
        }
        return false;
    }

    public static final boolean shouldRequestAgain(
            final int[] grants,
            final boolean whenEmpty,
            final boolean neverAskAgain,
            final long defaultValue
    ) {
        // input validation
        Intrinsics.checkNotNullParameter(grants, "grantResults");

        // Asks again only if results exist, none was granted, both flags are false and
        // defaultValue is under 500; for example, grants {-1, -1} with 120 gives true, but an
        // empty array or a value of 500 gives false.
        return grants.length != 0
                && !anyGranted(grants)
                && !neverAskAgain
                && !whenEmpty
                && defaultValue < 500L;
    }

    public static final boolean anyGranted(final int[] grants) {
        Intrinsics.checkNotNullParameter(grants, "grantResults");

        int pendingResult = grants.length;
        for (int i = 0; i < pendingResult; i++) {
            if (grants[i] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

}
