/*
 * Maps a location and a permission flag to a permission state, or to null when nothing needs
 * showing.
 */
package app.locations;

import com.daldelor.models.Location;
import com.daldelor.models.LocationNameKt;
import com.daldelor.models.LocationNameType;

import rc.o_2;

public abstract class LocationStateResolver {
  
  public static LocationPermissionState resolve(Location location, boolean hasPermissions) {
    o_2.f(location, "location");

    // A name of either device type is enough to count as a local result.
    boolean hasLocalNameResult = LocationNameKt.findName(location, LocationNameType.LOCATIONS_DEVICE_1) != null
      || LocationNameKt.findName(location, LocationNameType.LOCATIONS_DEVICE_2) != null;

    LocationPermissionState state = null;
    if (!hasPermissions) {
      state = LocationPermissionState.PERMISSIONS_REQUIRED;
    } else {
      // hasPermissions == true
      if (location.getCoordinates() == null || !hasLocalNameResult) {
        state = LocationPermissionState.UNKNOWN;
      }
    }
    // Null means permission is granted, coordinates exist and a device name was found.
    return state;
  }
    
}
