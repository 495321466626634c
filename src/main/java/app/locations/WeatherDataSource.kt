/*
 * Declares suspend operations for storing locations and their weather, with both exposed as
 * LiveData lists. refreshWeather is the only method with a body: it saves the location first and
 * then syncs weather only when the location reports needsSync.
 */
package app.locations

import androidx.lifecycle.LiveData
import com.daldelor.models.Location

interface WeatherDataSource {

    suspend fun saveLocation(location: Location)

    suspend fun clearLocations()

    fun getLocationsLiveData(): LiveData<List<Location>>

    fun getWeatherLiveData(): LiveData<List<Location>>

    suspend fun loadSavedLocations()

    suspend fun updateWeather(location: Location)

    suspend fun refreshWeather(location: Location) {
        saveLocation(location)
        // When needsSync returns false, only the save happens.
        if (location.needsSync()) {
            syncWeather()
        }
    }

    suspend fun saveLocations(locations: Array<Location>)

    suspend fun createLocation(id: Int, name: String, country: String)

    suspend fun fetchAllLocations()

    suspend fun deleteLocation(location: Location)

    suspend fun findLocationByName(name: String)

    suspend fun syncWeather()

    suspend fun refreshAll()
}
