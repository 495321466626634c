/*
 * Passes location reads and writes straight through to a LocationRepository, which Koin injects
 * lazily on first use, and adds one derived value, the next free position. Both save methods end
 * in the same array-taking repository call.
 */
package app.location2

import app.settings2.SettingsStore
import com.daldelor.models.Location
import org.koin.core.component.inject

class LocationService : SettingsStore() {

    private val locationStore: LocationRepository by inject()

    suspend fun deleteLocation(location: Location) = locationStore.deleteLocation(location)

    fun observeLocations() = locationStore.observeAllLocations()

    suspend fun getSelectedLocation() = locationStore.loadSelectedLocation()

    suspend fun updateLocation(location1: Location) {
        locationStore.updateLocation(location1)
    }

    suspend fun addLocation(location: Location) {
        locationStore.addLocation(location)
    }

    /**
     * The vararg arrives as an array and is handed over as is; saveLocationList converts its list
     * to reach the same call.
     */
    suspend fun saveLocations(vararg location: Location) = locationStore.saveLocations(location)

    /**
     * The next position is one past the highest existing position. Positions 0, 2 and 5 give 6.
     * With no locations stored yet, the first position is 0.
     */
    suspend fun getNextOrder(): Int {
        val orders = locationStore.loadAllLocations()
        return (orders.maxOfOrNull { it.position } ?: -1) + 1
    }

    suspend fun saveLocationList(locations: List<Location>) {
        locationStore.saveLocations(locations.toTypedArray())
    }
}
