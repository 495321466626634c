/*
 * Decides which permission prompt, if any, a location needs by checking that it has an address and
 * at least one device-formatted name.
 */
package app.location2;

import com.daldelor.models.Location;
import com.daldelor.models.LocationNameKt;
import com.daldelor.models.LocationNameType;

public abstract class LocationPermissionResolver {
    // Returns null when the location already has an address and a device name.
    public static final LocationPermissionState resolvePermissionState(
            Location location,
            boolean canAskAgain) {
        // Either of the two device name formats is enough, and only a null result from both counts
        // as missing.
        boolean hasDeviceAddress = LocationNameKt.formatName(
                location, LocationNameType.LOCATIONS_DEVICE_1) != null
                || LocationNameKt.formatName(
                location, LocationNameType.LOCATIONS_DEVICE_2) != null;
        if (location.getAddress() == null || !hasDeviceAddress) {
            // If the user can still be asked, the state is UNKNOWN; otherwise it is
            // PERMISSIONS_REQUIRED.
            return canAskAgain
                    ? LocationPermissionState.UNKNOWN
                    : LocationPermissionState.PERMISSIONS_REQUIRED;
        }
        return null;
    }
}
