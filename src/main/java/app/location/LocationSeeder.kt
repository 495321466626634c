/*
 * Seeds a repository with four fixed locations, building each Location with apply and passing it
 * to addLocation one at a time, with positions 0 to 3 in call order.
 */
package app.location

import app.location2.LocationRepository
import com.daldelor.models.Location
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object LocationSeeder : KoinComponent {
    /**
     * Resolved lazily through Koin on first use, so a LocationRepository binding must be
     * registered before seedLocations runs.
     */
    private val weatherRepository: LocationRepository by inject()

    suspend fun seedLocations() {
        val locationOne = Location().apply {
            // Only this first entry is marked selected; the other three set isSelected to false.
            isSelected = true
            position = 0
            latitude = 41.88
            longitude = -87.63
            city = "Chicago"
            state = "IL"

        }
        weatherRepository.addLocation(locationOne)
        val locationTwo = Location().apply {
            name = "Chicago, Illinois"
            address = "Chicago, Illinois"
            isSelected = false
            position = 1
            latitude = 41.88
            longitude = -87.63
            city = "Chicago"
            state = "Illinois"

        }
        weatherRepository.addLocation(locationTwo)

        val locationThree = Location().apply {
            name = "New York, New York"
            address = "New York, New York"
            isSelected = false
            position = 2
            latitude = 40.71
            longitude = -74.01
            city = "New York"
            state = "New York"

        }
        weatherRepository.addLocation(locationThree)

        val locationFour = Location().apply {
            name = "Amsterdam, Netherlands"
            address = "Amsterdam, Netherlands"
            isSelected = false
            position = 3
            latitude = 52.37
            longitude = 4.90
            city = "Amsterdam"
            state = "Netherlands"
        }
        // Each addLocation call is awaited before the next starts, so the four entries are added
        // in order.
        weatherRepository.addLocation(locationFour)
    }
}
