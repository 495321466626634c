package app.location2

import app.api.ForecastApiProvider
import com.daldelor.feature.forecast.compose.NativeForecastParamsKt.buildRequestParams
import com.daldelor.models.Location
import com.daldelor.prefs.SettingsPrefs
import lorderio.SubscriptionStatus
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.io.IOException
import kotlin.math.roundToInt

/**
 * Refreshes the weather that every saved place's row keeps (current, high and low temperatures,
 * summaries and icon) from the forecast API. A place without coordinates or whose fetch fails
 * keeps what it had; the rest of the row is left as it stands when the weather is written.
 */
suspend fun LocationRepository.refreshAll() {
    val koin = GlobalContext.get()
    val forecastApi = koin.get<ForecastApiProvider>().api
    val settings = koin.get<SettingsPrefs>()
    val paid = koin.get<SubscriptionStatus>().hasAccess()
    for (place in loadAllLocations()) {
        val latitude = place.latitude ?: continue
        val longitude = place.longitude ?: continue
        val params = buildRequestParams(
            latitude, longitude, settings.units, settings.source, settings.windUnits, settings.isKnots,
            settings.pressureUnits, paid, "17.1.2.125", "locations",
        )
        val forecast = try {
            forecastApi.fetch(params).body()
        } catch (e: IOException) {
            Timber.w(e, "Saved place refresh failed")
            null
        } ?: continue
        val today = forecast.daily?.data?.firstOrNull()
        // Read again, so a change made to the row during the fetch stays.
        val row = loadAllLocations().find { it.id == place.id } ?: continue
        updateLocation(Location(
            row.id, row.position, row.address, row.city, row.latitude, row.longitude, row.name, row.isSelected, row.state,
            forecast.currently?.temperature?.roundToInt(), today?.temperatureMax?.roundToInt(), forecast.hourly?.summary,
            forecast.currently?.icon, today?.temperatureMin?.roundToInt(), forecast.minutely?.summary ?: forecast.currently?.summary,
        ))
    }
}
