/*
 * Keeps an ongoing weather notification current for the selected location, but only when that
 * location is the primary one. doWork checks the notification setting and builds request
 * parameters from settings. It first tries the forecast cache and calls the forecast API only when
 * the cache yields no conditions; an API result is cached before posting. showNotification turns
 * the mapped conditions into text, waits for Glide to load a 300-pixel icon and passes the built
 * notification to the notifier. Dependencies come lazily from Koin.
 */
package com.daldelor.feature.persistentnotification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.api.ForecastApiProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daldelor.feature.forecast.ForecastCache
import com.daldelor.feature.forecast.compose.NativeForecastParamsKt.buildRequestParams
import com.daldelor.feature.forecast.compose.weatherIconUrl
import com.daldelor.feature.home.HomeActivity
import com.daldelor.models.Location
import com.daldelor.models.LocationNameType
import com.daldelor.models.LocationNameKt.formatName as locationName
import com.daldelor.prefs.SettingsPrefs
import java.io.IOException
import java.util.Calendar
import app.location2.LocationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import resources.R
import retrofit2.Response
import timber.log.Timber
import lorderio.SubscriptionStatus
import app.main.WeatherUiHelper
import app.main.NotificationHelper
import app.main.CodePointUtilsKt.defaultSymbol
import notification.OngoingContentMapper
import notification.OngoingNotificationContent

class PersistentNotificationWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Each dependency is resolved by Koin on its first access, not when the worker is constructed.
     */
    private val locationRepository: LocationRepository by inject()
    private val appPreferences: SettingsPrefs by inject()
    private val settingsStore: SubscriptionStatus by inject()
    private val forecastApiProvider: ForecastApiProvider by inject()
    private val iconMapper: WeatherUiHelper by inject()
    private val notifier: NotificationHelper by inject()
    private val forecastCache: ForecastCache by inject()

    private fun showNotification(
        context: Context,
        conditions: OngoingNotificationContent,
        location: Location,
    ) {
        // Tapping the notification opens HomeActivity; request code 0 and FLAG_IMMUTABLE give the
        // same PendingIntent identity on every run.
        val launchIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, HomeActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )

        // Primary and saved locations use different name types, and each falls back to a string
        // resource when formatName returns null.
        val title = when {
            location.isPrimary ->
                locationName(location, LocationNameType.NOTIFICATION_DEVICE)
                    ?: context.getString(R.string.notification_device_location)
            else ->
                locationName(location, LocationNameType.NOTIFICATION_SAVED)
                    ?: context.getString(R.string.notification_saved_location)
        }
        // With title "Home", temperature 21 and feelsLike 19.6, the text is "Home: 21" then the
        // defaultSymbol() symbol, then " (Feels like 19" and the symbol again, then ")", because
        // toInt truncates 19.6 to 19.
        val text = buildString {
            append(title)
            append(": ")
            append(conditions.temperature)
            append(defaultSymbol())
            conditions.feelsLike?.let {
                append(" (Feels like ")
                append(it.toInt())
                append(defaultSymbol())
                append(")")
            }
        }
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(conditions.summary)
        val iconCode = conditions.iconName
        val picassoSize = 300
        val glideOptions = RequestOptions()
            .override(picassoSize, picassoSize)
        // get() blocks until Glide delivers the bitmap, so the large icon is ready before the
        // builder runs.
        val bitmap: Bitmap = Glide.with(context)
            .asBitmap()
            .load(weatherIconUrl(context, appPreferences.getWeatherIcons(), iconCode))
            .apply(glideOptions)
            .submit()
            .get()
        // setOngoing keeps the notification from being swiped away, and setOnlyAlertOnce stops
        // later updates from alerting again.
        val notification = NotificationCompat.Builder(context, "hw_persistent")
            .setWhen(Calendar.getInstance().timeInMillis)
            .setOngoing(true)
            .setSmallIcon(iconMapper.getWeatherIconAltResId(iconCode))
            .setContentTitle(text)
            .setContentText(conditions.summary)
            .setOnlyAlertOnce(true)
            .setLargeIcon(bitmap)
            .setStyle(bigTextStyle)
            .setContentIntent(launchIntent)
            .build()
        notifier.postPersistent(context, notification)
    }

    override suspend fun doWork(): Result {
        // When notifications are off, this is the only path that returns failure; every other exit
        // returns success, which WorkManager does not retry.
        if (!appPreferences.isNotification) {
            return Result.failure()
        }

        val context = applicationContext
        val selected = locationRepository.loadSelectedLocation()
        // A non-primary selection ends the run without posting anything.
        if (!selected.isPrimary) {
            return Result.success()
        }

        // A missing latitude or longitude also ends the run quietly.
        val latitude = selected.latitude ?: return Result.success()
        val longitude = selected.longitude ?: return Result.success()
        val params = buildRequestParams(
            latitude,
            longitude,
            appPreferences.getUnits(),
            appPreferences.getSource(),
            appPreferences.getWindUnits(),
            appPreferences.isKnots,
            appPreferences.getPressureUnits(),
            settingsStore.hasAccess(),
            "17.1.3.131",
            "notifications",
        )
        // A cached forecast is used when it yields conditions; otherwise a fresh one is fetched.
        forecastCache.loadForecast(selected.id, params, System.currentTimeMillis())?.forecast
            ?.let(OngoingContentMapper::toOngoingContent)
            ?.let { conditions ->
                showNotification(context, conditions, selected)
                // Because let is inline, this return exits doWork itself, so a cache hit skips the
                // network fetch entirely.
                return Result.success()
            }

        // Only IOException is caught here; it is logged and the run still reports success.
        val response: Response<*> = try {
            forecastApiProvider.api.fetch(params)
        } catch (exception: IOException) {
            Timber.e(exception, "Ongoing notification fetch failed")
            return Result.success()
        }
        if (!response.isSuccessful) {
            Timber.w("Ongoing notification fetch failed with HTTP ${response.code()}")
            return Result.success()
        }
        // The body is cast to NativeForecast?, and a null body or a null mapping result ends the
        // run without posting.
        val forecast = response.body() as com.daldelor.feature.forecast.compose.NativeForecast?
        val conditions = forecast?.let(OngoingContentMapper::toOngoingContent)
        if (forecast == null || conditions == null) {
            Timber.w("Ongoing notification response had no temperature")
            return Result.success()
        }

        // The fresh forecast is saved under the location id and params with the current time
        // before posting, so a later run can use the cache.
        forecastCache.save(forecast, selected.id, params, System.currentTimeMillis())
        showNotification(context, conditions, selected)
        return Result.success()
    }
}
