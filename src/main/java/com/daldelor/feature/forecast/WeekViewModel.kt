/*
 * Reads and writes user settings through an injected store, builds the forecast page URL and the
 * native forecast request from those settings, and fetches, caches and post-processes the native
 * forecast. getSettingsStore returns the injected ForecastViewModel, so every settingsStore read
 * in this class goes through that one object. Location work runs through the fused location
 * client. startLocationUpdates registers periodic updates plus a one-shot current fix behind a
 * flag, and stopLocationUpdates undoes both, so the two calls must be paired. Incoming coordinates
 * are saved by updateCurrentLocation, which reverse-geocodes on the IO dispatcher. The stored
 * place name survives only when geocoding fails for a short move.
 */
package com.daldelor.feature.forecast

import android.location.Geocoder
import androidx.lifecycle.MutableLiveData
import app.main.WorkScheduler
import app.settings2.SettingsViewModel
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.daldelor.feature.forecast.compose.NativeForecast
import com.daldelor.feature.forecast.compose.NativeForecastFailure
import com.daldelor.feature.forecast.compose.NativeForecastNotice
import com.daldelor.feature.forecast.compose.NativeForecastState
import com.daldelor.feature.forecast.compose.NativeForecastParamsKt
import com.daldelor.feature.forecast.compose.NativeForecastParamsKt.isSourceInList
import com.daldelor.feature.forecast.compose.NativeForecastNoticeKt.isInValidRange as isSupportedCode
import com.daldelor.feature.forecast.compose.NativeForecastNoticeKt.isUpgradeDue as shouldShowProUpgrade
import com.daldelor.feature.forecast.compose.NativeForecastNoticeKt.classifyFailure as toForecastFailure
import com.daldelor.models.Location
import com.daldelor.models.UrlParams
import com.daldelor.models.LocationPartsKt.fromAndroidAddresses
import lorderio.SubscriptionStatus
import geo.Coordinates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException
import org.koin.core.component.inject
import timber.log.Timber
import com.daldelor.models.ServerColors

/**
 * Owns the week screen's location and forecast dependencies and exposes forecast state.
 */
internal class WeekViewModel : SettingsViewModel() {
    /** Page of the location last passed to [hasLocationChanged]. */
    private var lastLocationKey: Int? = null
    /**
     * Holds whatever the screen last passed to setNativeForecastState; none of this class's own
     * methods read it.
     */
    var forecastState: NativeForecastState? = null
    /**
     * Set true by startLocationUpdates after both requests are issued and false by
     * stopLocationUpdates, so repeated starts are no-ops until a stop.
     */
    private var locationRequested = false
    /**
     * Token of the most recent one-shot current-location request, kept so stopLocationUpdates can
     * cancel it if it is still pending.
     */
    private var locationTokenSource: CancellationTokenSource? = null

    val savedAlerts: MutableList<String>
        get() = settingsStore.alertKeywords

    val isMetricUnits: Boolean
        get() = settingsStore.isDailyLayoutEnabled

    val temperatureUnit: String?
        get() = settingsStore.temperatureUnit

    val savedTheme: String
        get() = settingsStore.accentColorName

    val placeName: String?
        get() = settingsStore.placeName

    /**
     * Returns a stored flag only; it does not query the Android permission system.
     */
    fun hasLocationPermission(): Boolean {
        return settingsStore.isNotificationsEnabled
    }

    val hasUnreadNews: Boolean get() {
        // Delegates to the isInValidRange helper, imported under an alias, with the store's
        // refreshInterval2 value.
        return isSupportedCode(settingsStore.refreshInterval2)
    }

    val showProUpgrade: Boolean get() {
        // Passes membership, the stored lastUpdatedMillis and the current time. dismissProUpgrade
        // sets lastUpdatedMillis to now, so the result depends on the time elapsed since that
        // dismissal.
        return shouldShowProUpgrade(
            isMember,
            settingsStore.lastUpdatedMillis,
            System.currentTimeMillis()
        )
    }

    /** Saved URL, or null when none is stored. */
    val retiredSource: String? get() {
        // takeIf maps a stored empty string to null, so callers only have to test for null.
        return settingsStore.savedUrl.takeIf { it.isNotEmpty() }
    }

    var locationDismissed: Boolean
        get() = settingsStore.hasAlertsFilter()
        set(value) = settingsStore.setLocationPermissionDeclined(value)

    /**
     * Each dependency is resolved from Koin by inject() on first access, not at construction.
     */
    private val fusedLocationClient: FusedLocationProviderClient by inject()
    private val geocoder: Geocoder by inject()
    private val repository: ForecastViewModel by inject()
    private val locationStore: WorkScheduler by inject()
    private val preferences: SubscriptionStatus by inject()
    private val forecastCache: ForecastCache by inject()

    /**
     * Created lazily on first access; no method in this class posts to it.
     */
    val colorsLiveData: MutableLiveData<ServerColors?> by lazy {
        MutableLiveData<ServerColors?>()
    }

    val webErrors: MutableLiveData<Any?> by lazy {
        MutableLiveData<Any?>()
    }

    /**
     * Every settingsStore access in this class resolves here, so the first one triggers injection
     * of the repository.
     */
    override fun getSettingsStore(): ForecastViewModel
        = repository

    val units: String get() = settingsStore.placeName
    val clock: String get() = settingsStore.temperatureUnit
    val windUnits: String get() = settingsStore.unitSubtitle
    val bonus: String get() = settingsStore.unitSystem
    val beta: Boolean get() = settingsStore.isAlphaEnabled
    val timeRange: String get() = settingsStore.timeFormat
    val colors: ServerColors get() = settingsStore.serverColors
    val colorsSetting: String get() = settingsStore.themeName
    val weatherIcons: String get() = settingsStore.weatherIcons
    val sourceName: String get() = settingsStore.timeZone
    val isBonusEnabled: Boolean get() = settingsStore.isNightModeEnabled
    val isPersistentEnabled: Boolean get() = settingsStore.isNotificationsEnabled
    val alertsFilterEnabled: Boolean get() = settingsStore.isAlertsFilterEnabled

    fun updateColors(colors: ServerColors?) {
        // A null argument leaves the stored colors untouched.
        if (colors != null) settingsStore.serverColors = colors
    }

    /** A place the forecast can be shown for: it has coordinates. */
    fun isSavedLocation(place: Location): Boolean = place.latitude != null && place.longitude != null

    fun setNativeForecastState(state: NativeForecastState?) {
        forecastState = state
    }

    // The request and cache helpers are Java: these take the names and the suspend form used here.
    private fun buildRequestParams(latitude: Double, longitude: Double, locationName: String, theme: String, pressureUnit: String,
        stats: Boolean, source: String, isAlert: Boolean, version: String) =
        NativeForecastParamsKt.buildRequestParams(latitude, longitude, locationName, theme, pressureUnit, stats, source, isAlert, version, "app")

    /**
     * Stamps each cache save with the current wall-clock time.
     */
    private fun ForecastCache.save(forecast: NativeForecast, pageName: Int, params: Map<String, String>) =
        save(forecast, pageName, params, System.currentTimeMillis())

    /**
     * Builds the forecast page URL from [params] as a single line.
     */
    private fun buildForecastUrl(baseUrl: String, params: UrlParams): String {
        // trimIndent keeps line breaks, so they are removed to join the query parameters into
        // one line.
        return """
        $baseUrl
        ?android=${params.isAndroid}
        &alpha=${params.isAlpha}
        &beta=${params.isBeta}
        &bonus=${params.bonus}
        &clock=${params.clock}
        &colors=${params.nightMode}
        &paid=${params.isPaid}
        &paid_lifetime=${params.isPaidLifetime}
        &paid_renewable=${params.isPaidRenewable}
        &knots=${params.isKnots}
        &latitude=${Coordinates.format(params.latitude)}
        &longitude=${Coordinates.format(params.longitude)}
        &news_version=${params.newsVersion}
        &pressure_unit=${params.pressureUnit}
        &source=${params.source}
        &theme=${params.theme}
        &units=${params.units}
        &version=${params.version}
        &wind_unit=${params.windUnits}
        """.trimIndent().replace("\n", "")
    }

    /**
     * The arguments are positional, and many share a type. A reordering in UrlParams would still
     * compile but send values under the wrong query keys. requireNotNull throws
     * IllegalArgumentException for a location without coordinates, which isSavedLocation can
     * screen out first.
     */
    private fun createUrlParams(
        nightMode: String,
        location: Location
    ): UrlParams {
        return UrlParams(
            true,
            settingsStore.isAlphaEnabled,
            settingsStore.unitSystem,
            settingsStore.temperatureUnit,
            nightMode,
            settingsStore.isCurrentlyStatsShown,
            isMetricUnits,
            isMember,
            hasLifetimeAccess(),
            hasRenewableAccess(),
            requireNotNull(location.latitude),
            requireNotNull(location.longitude),
            "17.1.2",
            settingsStore.lastSource,
            settingsStore.isWeatherIconsEnabled,
            settingsStore.timeZone,
            settingsStore.windUnits,
            settingsStore.placeName,
            "17.1.2",
            settingsStore.unitSubtitle
        )
    }

    /**
     * 10 * 60 * 1000 = 600000 ms between updates, and no faster than 300000 ms, at balanced power
     * accuracy.
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest().apply {
            setInterval(10 * 60 * 1000L)
            setFastestInterval(5 * 60 * 1000L)
            setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        }
    }

    /**
     * Returns null when no geocoder backend exists or the lookup throws, and an empty list when
     * the lookup returns null. updateCurrentLocation treats only null as failure, so an empty
     * result still takes the overwrite path. getFromLocation blocks, which is why its caller runs
     * on Dispatchers.IO.
     */
    private fun reverseGeocode(latitude: Double, longitude: Double): List<android.location.Address>? {
        if (!android.location.Geocoder.isPresent()) return null
        return try {
            geocoder.getFromLocation(latitude, longitude, 20) ?: emptyList()
        } catch (exception: Exception) {
            Timber.w(exception, "Geocoder failed; saving coordinates without a new place name")
            null
        }
    }

    private fun hasLifetimeAccess(): Boolean = preferences.hasLifetime()

    private fun hasRenewableAccess(): Boolean = preferences.isSubscriptionCurrent

    /**
     * A fresh token source replaces the stored one on every call. A max update age of
     * Long.MAX_VALUE accepts a cached fix of any age. Failures are only logged, and the callback
     * is not told.
     */
    private fun requestCurrentLocation(callback: LocationCallback) {
        val tokenSource = CancellationTokenSource().also {
            locationTokenSource = it
        }
        val request = CurrentLocationRequest.Builder()
            .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
            .setMaxUpdateAgeMillis(Long.MAX_VALUE)
            .build()

        fusedLocationClient.getCurrentLocation(request, tokenSource.token)
            .addOnSuccessListener { location -> dispatchLocation(callback, location) }
            .addOnFailureListener { exception -> Timber.w(exception, "Current location request failed") }
    }

    /**
     * Wraps the single fix in a LocationResult so the same callback handles periodic and one-shot
     * locations. A null fix, meaning none was available, is dropped silently.
     */
    private fun dispatchLocation(callback: LocationCallback, location: android.location.Location?) {
        if (location != null) {
            callback.onLocationResult(LocationResult.create(listOf(location)))
        }
    }

    /** Forecast page URL for [selectedLocation]. */
    fun buildForecastUrl(nightMode: String, selectedLocation: Location): String {
        // The query string is built from the current settings for this location and from nightMode
        // as passed in.
        return buildForecastUrl(
            baseUrl = "https://helloweather.com/app",
            params = createUrlParams(nightMode, selectedLocation)
        )
    }

    fun markNewsRead() {
        settingsStore.setRefreshInterval(114)
    }

    fun dismissProUpgrade() {
        // Records the dismissal time that showProUpgrade compares against the current time.
        settingsStore.lastUpdatedMillis = System.currentTimeMillis()
    }

    fun dismissRetiredSource() {
        // Overwrites with an empty string the value that fetchNativeForecast stores through
        // setNightMode when a source is listed as retired.
        settingsStore.setNightMode("")
    }

    val isNativeForecast: Boolean get() {
        return settingsStore.isNativeForecast
    }

    /** Subscription access flag. */
    val isMember: Boolean
        get() = preferences.hasAccess()

    /** Reports whether [location] is on a different page than on the previous call. */
    fun hasLocationChanged(location: Location): Boolean {
        // Example: with no earlier call, id 3 gives true; id 3 again gives false; then id 4 gives
        // true. Each call overwrites the key, so asking twice about the same location returns
        // false the second time.
        val changed = lastLocationKey == null || location.id != lastLocationKey
        lastLocationKey = location.id
        return changed
    }

    suspend fun fetchNativeForecast(location: Location): ForecastResult {
        // These run outside the try, so a location without coordinates throws
        // IllegalArgumentException instead of returning a Failure.
        val latitude = requireNotNull(location.latitude)
        val longitude = requireNotNull(location.longitude)
        val params = buildRequestParams(
            latitude = latitude,
            longitude = longitude,
            locationName = settingsStore.placeName,
            theme = settingsStore.timeZone,
            pressureUnit = settingsStore.unitSubtitle,
            stats = settingsStore.isCurrentlyStatsShown,
            source = settingsStore.lastSource,
            isAlert = isMember,
            version = "17.1.2.125"
        )

        val forecast = try {
            val response = settingsStore.fetchForecast(params)
            // Non-2xx responses are classified from the HTTP code and the error body text; a 2xx
            // response with a null body becomes Other.
            if (!response.isSuccessful) {
                Timber.w("Native forecast failed with HTTP ${response.code()}")
                return ForecastResult.Failure(
                    toForecastFailure(response.code(), response.errorBody()?.string())
                )
            }
            val body = response.body()
                ?: return ForecastResult.Failure(NativeForecastFailure.Other.INSTANCE)
            // The cache write runs on the IO dispatcher, keyed by location id with the same
            // params. If it throws, the catches below turn an otherwise good response into a
            // Failure.
            withContext(Dispatchers.IO) {
                forecastCache.save(
                    forecast = body,
                    pageName = location.id,
                    params = params
                )
            }
            body
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: IOException) {
            Timber.w(exception, "Native forecast failed")
            return ForecastResult.Failure(NativeForecastFailure.Other.INSTANCE)
        } catch (exception: Exception) {
            Timber.d(exception, "Native forecast failed")
            return ForecastResult.Failure(NativeForecastFailure.Other.INSTANCE)
        }
        // When the store's timeZone value appears in the forecast's retiredSources, it is saved
        // with setNightMode and the accent color is set to "apple". The result is still returned
        // as Success.
        if (isSourceInList(settingsStore.timeZone, forecast.retiredSources)) {
            settingsStore.setNightMode(settingsStore.timeZone)
            settingsStore.setAccentColor("apple")
        }
        return ForecastResult.Success(forecast)
    }

    /** Schedules notifications for [forecast] when [isMember]. */
    fun saveForecast(forecast: NativeForecast) {
        // For non-members nothing is scheduled.
        if (isMember) {
            settingsStore.scheduleNotification(forecast, System.currentTimeMillis())
        }
    }

    /** Distance in meters, or [Float.MAX_VALUE] when the old position is unknown. */
    fun distanceMeters(
        oldLatitude: Double?,
        oldLongitude: Double?,
        newLatitude: Double,
        newLongitude: Double
    ): Float {
        // An unknown old position yields Float.MAX_VALUE, which fails any "closer than" test.
        // updateCurrentLocation therefore always rewrites the place name for a row with no
        // previous coordinates.
        if (oldLatitude == null || oldLongitude == null) return Float.MAX_VALUE
        val result = FloatArray(1)
        android.location.Location.distanceBetween(
            oldLatitude,
            oldLongitude,
            newLatitude,
            newLongitude,
            result
        )
        return result.firstOrNull() ?: Float.MAX_VALUE
    }

    /** Selects the current-location row unless the selected location is primary. */
    suspend fun selectCurrentLocation() {
        val selected = settingsStore.loadSelectedLocation()
        // When the selected row is primary, nothing changes. Otherwise both rows are saved
        // together, with the selection moved to the current-location row.
        if (selected.isPrimary) return
        val current = settingsStore.loadCurrentLocation()
        selected.isSelected = false
        current.isSelected = true
        settingsStore.saveLocations(arrayOf(selected, current))
    }

    /**
     * Saves the coordinates to the current-location row; the place name is kept when geocoding
     * failed and the position moved less than 5 km.
     */
    suspend fun updateCurrentLocation(latitude: Double, longitude: Double): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Runs before the try because reverseGeocode already catches its own exceptions and
            // returns null.
            val addresses = reverseGeocode(latitude, longitude)
            try {
                val current = settingsStore.loadCurrentLocation()
                // Example: geocoding fails and the move is 3000 m, so the name, city, state and
                // address are kept. For an 8000 m move they are all set to null, because addresses
                // and place are both null.
                val keepPlaceName =
                    addresses == null &&
                            distanceMeters(
                                oldLatitude = current.latitude,
                                oldLongitude = current.longitude,
                                newLatitude = latitude,
                                newLongitude = longitude
                            ) < 5000f
                current.latitude = latitude
                current.longitude = longitude
                // Only this row is marked selected; deselecting the previous row is left to
                // selectCurrentLocation.
                current.isSelected = true
                if (!keepPlaceName) {
                    val place = addresses?.let { fromAndroidAddresses(it) }
                    current.address = addresses?.firstOrNull()?.getAddressLine(0)
                    current.name = place?.name
                    current.city = place?.city
                    current.state = place?.state
                }
                settingsStore.saveLocation(current)
                // Failures are returned as a Result rather than thrown, leaving the decision to
                // the caller; cancellation is still rethrown.
                Result.success(Unit)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                Timber.d(exception, "Failed to save GPS location")
                Result.failure(exception)
            }
        }

    /**
     * Passes the flag straight to the injected scheduler.
     */
    fun schedulePersistent(isAlert: Boolean) = locationStore.schedulePersistentWorker(isAlert)

    /** Starts location updates once until [stopLocationUpdates] is called. */
    fun startLocationUpdates(callback: LocationCallback) {
        // The flag is set only after both requests are issued, so if registration throws, a later
        // call tries again.
        if (locationRequested) return
        fusedLocationClient.requestLocationUpdates(
            createLocationRequest(),
            callback,
            null
        )
        requestCurrentLocation(callback)
        locationRequested = true
    }

    fun stopLocationUpdates(callback: LocationCallback) {
        // Pass the same callback given to startLocationUpdates so it is actually removed.
        // Cancelling the token stops a one-shot request that has not yet delivered, and clearing
        // the flag lets the next start register again.
        fusedLocationClient.removeLocationUpdates(callback)
        locationTokenSource?.cancel()
        locationTokenSource = null
        locationRequested = false
    }
}
