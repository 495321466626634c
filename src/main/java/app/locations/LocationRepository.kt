/*
 * Wraps an injected WeatherDataSource so callers reach stored locations through one repository,
 * with each method forwarding its arguments to a single data-source call. nextOrderIndex reads
 * every stored location to pick the next position.
 */
package app.locations

import com.daldelor.base.BaseRepository
import com.daldelor.models.Location
import org.koin.core.component.inject

class LocationRepository : BaseRepository() {

    private val dataSource by inject<WeatherDataSource>()

    fun observeLocations() = dataSource.weatherLiveData

    suspend fun saveLocation(location: Location) {
        dataSource.refreshWeather(location)
    }

    suspend fun loadLocations() = dataSource.loadSavedLocations()

    suspend fun persistLocation(location: Location) {
        dataSource.updateWeather(location)
    }

    suspend fun nextOrderIndex(): Int {
        // Indexes 0, 2 and 5 give 6; with no stored location the first index is 0.
        return (dataSource.fetchAllLocations().maxOfOrNull { it.orderIndex } ?: -1) + 1
    }

    /**
     * Spreads the list into an array so that both this method and deleteLocationArray end in the
     * same vararg data-source call.
     */
    suspend fun deleteLocations(locations: List<Location>) {
        dataSource.saveLocations(*locations.toTypedArray())
    }

    suspend fun deleteLocationArray(locations: Array<Location>) {
        dataSource.saveLocations(*locations)
    }
}
