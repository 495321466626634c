package setup

import app.location2.LocationRepository
import com.daldelor.models.Location
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The first run's one row: the device's own place, at position 0 and selected. */
object FirstRunSetup : KoinComponent {
    suspend fun start() {
        get<LocationRepository>().addLocation(Location().apply { position = 0; isSelected = true })
    }
}
