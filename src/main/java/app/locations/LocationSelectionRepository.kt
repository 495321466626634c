/*
 * Coordinates location selection over the injected LocationRepository. Methods first change the
 * selected flags on Location objects in memory and then hand the changed objects to the repository
 * in one call. addPlace builds a new Location from a Places result and persists it. It then writes
 * back the previously loaded location with its flag cleared.
 */
package app.locations

import app.util.normalizeCoordinate
import com.google.android.libraries.places.api.model.Place
import com.daldelor.base.BaseSelectionRepository
import com.daldelor.models.Location
import com.daldelor.models.toLocationParts
import org.koin.core.component.inject
import timber.log.Timber

class LocationSelectionRepository : BaseSelectionRepository() {
    override fun locationRepository() = locationRepository

    suspend fun saveLocation(location: Location) = locationRepository().saveLocation(location)

    fun observeLocations() = locationRepository().observeLocations()

    suspend fun loadLocations() = locationRepository().loadLocations()

    /**
     * Koin resolves this lazily on first access, so the members above can use it even though it is
     * declared after them.
     */
    private val locationRepository by inject<LocationRepository>()

    /**
     * Flags change before the write so that both objects reach the data source in one array with
     * their new values. If the same object is passed as both arguments, it ends up selected.
     */
    suspend fun selectLocation(location: Location, oldLocation: Location) {
        oldLocation.selected = false
        location.selected = true
        Timber.a("Locations-SelectionLocation: selecting ${location.name}")
        locationRepository().run {
            deleteLocationArray(arrayOf(oldLocation, location))
        }
    }

    suspend fun deleteLocations(locations: List<Location>) =
        locationRepository().deleteLocations(locations)

    // Stores the place as a new selected location and deselects the previous one.
    suspend fun addPlace(place: Place) {
        val locationParts = (place).toLocationParts()
        locationRepository().run {
            val location = Location().apply {
                // This is evaluated inside apply, so the new location takes one more than the
                // highest stored index.
                orderIndex = nextOrderIndex()
                address = place.address
                // Both coordinates stay null when the place has no latLng.
                latitude = place.latLng?.latitude?.let { normalizeCoordinate(it) }
                longitude = place.latLng?.longitude?.let { normalizeCoordinate(it) }
                city = locationParts.city
                state = locationParts.state
                country = locationParts.country
                selected = true
            }
            val oldLocation = loadLocations()
            oldLocation.selected = false
            persistLocation(location)
            deleteLocationArray(arrayOf(oldLocation))
        }
    }
}
