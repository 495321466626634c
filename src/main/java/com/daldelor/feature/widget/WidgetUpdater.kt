package com.daldelor.feature.widget

import android.app.Application
import app.api.ForecastApiProvider
import app.location2.LocationRepository
import app.resources2.ResourceIds
import widget.RefreshResult
import app.widget.WidgetDisplayPrefs
import com.daldelor.feature.forecast.ForecastCache
import com.daldelor.feature.forecast.compose.NativeForecast
import com.daldelor.feature.forecast.compose.NativeForecastParamsKt.buildRequestParams
import com.daldelor.feature.widget.WidgetStateMapper.toWidgetState
import com.daldelor.models.Location
import com.daldelor.models.LocationNameType
import com.daldelor.models.WidgetSnapshot
import com.daldelor.models.LocationNameKt.formatName
import com.daldelor.prefs.CachePrefs
import com.daldelor.prefs.SettingsPrefs
import lorderio.SubscriptionStatus
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

class WidgetUpdater : KoinComponent {

    /**
     * Dependencies are resolved lazily through Koin on first use, so constructing the updater does
     * not require every one of them to be available yet.
     */
    private val apiFactory: ForecastApiProvider by lazy { get() }
    private val locationProvider: LocationRepository by lazy { get() }
    private val settingsStore: SettingsPrefs by lazy { get() }
    private val database: SubscriptionStatus by lazy { get() }
    private val widgetPrefs: CachePrefs by lazy { get() }
    private val appContext: Application by lazy { get() }
    private val forecastRepository: ForecastCache by lazy { get() }

    /**
     * The last applied widget state, seeded with the snapshot saved by a previous run, or the
     * empty state when there is none.
     */
    private val widgetState = MutableStateFlow<WidgetState>(readSnapshot() ?: WidgetState.EmptyState.INSTANCE)

    /**
     * The display settings the widget paints with; [refreshSettings] updates them without
     * fetching any weather.
     */
    private val settingsState = MutableStateFlow(buildSettingsSnapshot())

    val settingsFlow: StateFlow<WidgetDisplayPrefs> = settingsState.asStateFlow()

    val widgetFlow: StateFlow<WidgetState> = widgetState.asStateFlow()

    private fun buildSettingsSnapshot() = WidgetDisplayPrefs(
        settingsStore.weatherIcons,
        settingsStore.colors,
        settingsStore.theme,
        settingsStore.units,
        settingsStore.dailyLayout,
    )

    /**
     * The snapshot saved by a previous run as a widget state, or null if there isn't one or it
     * could not be read.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun readSnapshot(): WidgetState? = try {
        widgetPrefs.widgetSnapshot?.let(SnapshotMapper::toWidgetState)
    } catch (ex: Exception) {
        Timber.d(ex, "Failed to read widget snapshot")
        null
    }

    /**
     * Maps [forecast] via [toWidgetState] and applies it as the current widget state, persisting
     * the result for [readSnapshot]. A forecast that maps to no state is rejected.
     *
     * @param location The location the forecast was fetched for; the label is derived from it.
     * @return True when the forecast was applied, false when it was rejected.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun applyForecast(forecast: NativeForecast, location: Location): Boolean {
        // The label time is taken when the forecast is applied, not when it was fetched, so a
        // cached forecast is stamped with the current time.
        val locationTime = Date()
        // When no widget name can be formatted for the location, a fixed label is used, chosen by
        // whether the location is the primary one.
        val locationLabel = formatName(location, LocationNameType.WIDGET)
            ?: appContext.getString(
                if (location.isPrimary) {
                    ResourceIds.WIDGET_PRIMARY_LABEL
                } else {
                    ResourceIds.WIDGET_LABEL
                },
            )
        val state = toWidgetState(forecast, locationLabel, settingsStore.clock, locationTime)
            ?: return false
        // The in-memory state is published before persisting, so a failed save still leaves the
        // widget showing the new forecast.
        widgetState.value = state

        // A failure to persist is only logged; the forecast still counts as applied and the method
        // returns true.
        try {
            widgetPrefs.widgetSnapshot = WidgetSnapshot(
                state.location,
                state.status,
                state.iconName,
                state.current,
                state.feelsLike,
                state.high,
                state.low,
                state.stats,
                state.nightMode,
                state.hourly,
                state.showHourlyPrecip,
                state.minutely,
                state.minutelyType,
                state.daily,
            )
        } catch (ex: Exception) {
            Timber.d(ex, "Failed to save widget snapshot");
        }
        return true
    }

    /**
     * Fetches the forecast for the location and publishes the result as [widgetState].
     *
     * A failed or empty fetch leaves the state untouched, so the widget keeps showing the last
     * applied forecast.
     *
     * @return [RefreshResult.UPDATED] when a fresh forecast was applied,
     *   [RefreshResult.REUSED] when a cached forecast was applied instead of a network call,
     *   [RefreshResult.RETRY] when the fetch failed with a server error, and
     *   [RefreshResult.KEPT] when there is nothing to show or the forecast could not be applied.
     */
    suspend fun refreshWidget(): RefreshResult = withContext(Dispatchers.IO) {
        val selectedLocation = locationProvider.loadSelectedLocation()
        val lat = selectedLocation.latitude
        val lon = selectedLocation.longitude
        // Without both coordinates no request can be built, so the current state stays as it is
        // and nothing is fetched or cached.
        if (lat == null || lon == null) return@withContext RefreshResult.KEPT
        val requestParams = buildRequestParams(
            lat,
            lon,
            settingsStore.units,
            settingsStore.source,
            settingsStore.windUnits,
            settingsStore.isKnots,
            settingsStore.pressureUnits,
            database.hasAccess(),
            "17.1.2.125",
            "widget",
        )

        // A cached forecast for the same location and request parameters is tried first; if it is
        // missing or maps to no state, the code falls through to a network fetch.
        val cachedForecast = forecastRepository.loadForecast(selectedLocation.id, requestParams, System.currentTimeMillis())
        if (cachedForecast != null && applyForecast(cachedForecast.forecast, selectedLocation)) {
            // The fetch time and location are recorded only for a cached forecast that was applied.
            widgetPrefs.widgetFetchedAt = cachedForecast.fetchedAt
            widgetPrefs.widgetFetchedLocationId = selectedLocation.id
            return@withContext RefreshResult.REUSED
        }

        val response = apiFactory.api.fetch(requestParams)
        // Server errors (5xx) are reported as RETRY, since the same request may succeed later; any
        // other unsuccessful code is treated as final and reported as KEPT.
        if (response.code() >= 500) {
            Timber.w("Widget fetch failed with HTTP ${response.code()}")
            return@withContext RefreshResult.RETRY
        }
        if (!response.isSuccessful) {
            Timber.w(
                "Widget fetch failed with HTTP ${response.code()}; keeping the last weather",
            )
            return@withContext RefreshResult.KEPT
        }
        val body = response.body()
        // The body is cached only after it was applied, so a response that maps to no state is
        // never saved and never served from the cache by a later refresh.
        if (body != null && applyForecast(body, selectedLocation)) {
            forecastRepository.save(body, selectedLocation.id, requestParams, System.currentTimeMillis())
            return@withContext RefreshResult.UPDATED
        }
        Timber.w("Widget response had no temperature or today; keeping the last weather")
        RefreshResult.KEPT
    }

    /**
     * Only the display settings are rebuilt; the current widget state and its forecast are left
     * unchanged.
     */
    fun refreshSettings() {
        settingsState.value = buildSettingsSnapshot()
    }
}
