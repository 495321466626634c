package home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.location2.LocationRepository
import com.daldelor.models.Location
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The place the main screen shows: the selected row of the saved places. */
class LocationViewModel : ViewModel(), KoinComponent {
    private val repository: LocationRepository by inject()

    val location = MutableLiveData<Location?>()

    /** The same place, by the name the radar page reads it with. */
    val currentLocation: MutableLiveData<Location?> get() = location

    /** Set when the live location updates must be registered again. */
    var shouldRestartUpdates = false

    fun refresh() {
        viewModelScope.launch { collectForecast() }
    }

    /** Reads the selected place (the repository's loadSelectedLocation query answers it). */
    suspend fun collectForecast() {
        location.value = repository.loadSelectedLocation() as Location?
    }

    /** Follows the selected place as the table changes, until the caller's scope ends. */
    suspend fun observeForecast() = repository.observeSelectedLocation().asFlow().collect { location.value = it }
}
