package app.billing

import com.daldelor.models.Location
import com.daldelor.models.nonBlankOrNull

// Geocodes the non-primary locations that have coordinates but no city or
// state, one after another, and hands each resulting area update to
// [consume]. Returns false if the geocoder had no result for any of them.
object LocationResolver {
    suspend fun resolveLocations(
        locations: List<Location>,
        geocode: (Double, Double) -> GeocodedArea?,
        consume: suspend (LocationAreaUpdate) -> Boolean,
    ): Boolean {
        var renderedLookup: Boolean = true
        // Only locations with neither a city nor a state are geocoded; primary ones are skipped
        // even when both are blank.
        val pending = locations.filter { it.isPrimary.not() && it.city.nonBlankOrNull() == null && it.state.nonBlankOrNull() == null }
        for (location in pending) {
            // A location missing either coordinate is skipped without clearing the flag, so it
            // never makes the result false.
            val lat = location.latitude ?: continue
            val lon = location.longitude ?: continue
            val area = geocode(lat, lon)
            if (area == null) {
                // One failed lookup makes the whole call return false, but the remaining locations
                // are still geocoded.
                renderedLookup = false
                continue
            }
            // The Boolean returned by consume is ignored, and no update is sent when matchLocation
            // yields null.
            matchLocation(location, area)?.let { consume(it ) }
        }
        return renderedLookup
    }

    // A location named after the area's country gets no update; one named
    // after the area's state gets the state only.
    private fun matchLocation(location: Location, area: GeocodedArea): LocationAreaUpdate? {
        val name = location.name.nonBlankOrNull()
        val city = area.city.nonBlankOrNull()
        val state = area.state.nonBlankOrNull()
        val update = if (name == null) {
            LocationAreaUpdate(location.id, city, state)
        } else if (name == area.country.nonBlankOrNull()) {
            null
        } else if (name == state) {
            LocationAreaUpdate(location.id, null, state)
        } else {
            LocationAreaUpdate(location.id, city, state)
        }
        // A name matching neither country nor state, with a blank area city and state, yields no
        // update rather than an empty one.
        return update?.takeIf { it.city != null || it.state != null }
    }
}
