package app.billing

import com.daldelor.models.Location
import com.daldelor.models.nonBlankOrNull

// Only locations with neither a city nor a state need their parts; primary ones are skipped
// even when both are blank.
fun needsParts(location: Location) =
    location.isPrimary.not() && location.city.nonBlankOrNull() == null && location.state.nonBlankOrNull() == null

// A city that holds the state's name (city "Minnesota" in Minnesota) needs repair; primary ones
// are skipped as above.
fun needsCityRepair(location: Location) =
    location.isPrimary.not() && location.city.nonBlankOrNull() != null && location.city == location.state

// Geocodes the locations that have coordinates and that [needs] picks, one after another, and
// hands each resulting area update to [consume]. Returns false if the geocoder had no result for
// any of them.
object LocationResolver {
    suspend fun resolveLocations(
        locations: List<Location>,
        needs: (Location) -> Boolean,
        geocode: (Double, Double) -> GeocodedArea?,
        consume: suspend (LocationAreaUpdate) -> Boolean,
    ): Boolean {
        var renderedLookup: Boolean = true
        val pending = locations.filter(needs)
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
