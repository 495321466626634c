/*
 * Exposes location storage to the UI through LocationService and keeps the selected flag
 * consistent when the choice changes. selectLocation and savePlace both flip flags in memory and
 * then persist the old and new selection.
 */
package app.location2

import app.settings2.SettingsViewModel
import app.util.toCoordinate
import com.google.android.libraries.places.api.model.Place
import com.daldelor.models.Location
import com.daldelor.models.fromPlace
import org.koin.core.component.inject
import timber.log.Timber

class PlaceSelector : SettingsViewModel() {
    private val locationService: LocationService by inject()

    override fun getSettingsStore(): LocationService
        = locationService

    suspend fun deleteLocation(location: Location) {
        settingsStore.deleteLocation(location)
    }

    fun observeLocations() = settingsStore.observeLocations()

    /** Set while a pick of the device's own place waits for its first fix. */
    private var pendingCurrent = false

    fun setPendingCurrent(newState: Boolean) {
        pendingCurrent = newState
    }

    fun hasPendingCurrent() = pendingCurrent

    suspend fun getSelectedLocation() = settingsStore.getSelectedLocation()

    suspend fun selectLocation(location1: Location, location2: Location) {
        // Clearing before setting means that if both arguments are the same object it stays
        // selected; both are written in one save.
        location2.isSelected = false
        location1.isSelected = true
        Timber.d("Locations-SelectionLocation: selecting ${location1.name}")
        settingsStore.saveLocations(location2, location1)
    }


    suspend fun saveLocationList(locations: List<Location>) {
        settingsStore.saveLocationList(locations)
    }

    suspend fun saveLocations(vararg locations: Location) {
        settingsStore.saveLocations(*locations)
    }



    suspend fun savePlace(place: Place) {
        val placeResult = place.fromPlace()


        val location = Location().apply {
            // Positions follow getNextOrder, so a new place goes after all stored ones; a missing
            // latLng leaves both coordinates null.
            position = settingsStore.getNextOrder()
            address = place.address
            latitude = place.latLng?.latitude?.toCoordinate()
            longitude = place.latLng?.longitude?.toCoordinate()
            name = placeResult.name
            city = placeResult.city
            state = placeResult.state
            isSelected = true
        }
        // The current selection is read before the insert, so the new location, already flagged as
        // selected, cannot be the one cleared here.
        val selected = getSelectedLocation().apply { this.isSelected = false }
        settingsStore.addLocation(location)
        saveLocations(selected)
    }
}
