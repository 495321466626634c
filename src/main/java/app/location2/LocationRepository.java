/*
 * Declares a store of saved locations. LiveData streams push changes to the selected location and
 * to the full list, and suspend calls load or change entries and hand back their result through
 * the Continuation.
 */
package app.location2;

import androidx.lifecycle.LiveData;

import com.daldelor.models.Location;

import kotlin.coroutines.Continuation;

// Methods taking a Continuation are suspend functions.
public interface LocationRepository {
    LiveData<Location> observeSelectedLocation();

    LiveData<java.util.List<Location>> observeAllLocations();

    /**
     * The return type is Object because a compiled suspend function returns either its result
     * directly or the coroutine suspension marker, in which case the result arrives later through
     * the continuation.
     */
    Object loadCurrentLocation(Continuation<? super Location> continuation);

    Object addLocation(Location location, Continuation continuation);

    Object updateLocation(Location location, Continuation continuation);

    Object deleteLocation(Location location, Continuation continuation);

    Object loadSelectedLocation(Continuation<? super Location> continuation);

    Object saveLocations(Location[] locations, Continuation continuation);

    Object clearCurrentLocationName(String query, Continuation continuation);

    Object updateLocationName(int index, String cityName, String stateName, Continuation continuation);

    Object loadAllLocations(Continuation<? super java.util.List<Location>> continuation);
}
