/*
 * Runs as a background job that posts weather notifications for the selected location. doWork
 * first checks a chain of gates: the subscription, the scheduler's refresh need and the system
 * notification switch. It then works out whether the morning and evening summaries are due, takes
 * the forecast from the cache or fetches it, and hands it to the planner. The planner's result
 * drives the precipitation and forecast-alert notifications, and the summaries follow. CachePrefs
 * stores the date of each summary window. A network failure returns retry before the next run is
 * scheduled, while every other completed path asks WorkScheduler for the next run.
 */
package com.daldelor.feature.notifications

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.daldelor.feature.forecast.ForecastCache
import com.daldelor.feature.forecast.ForecastWithTime
import com.daldelor.feature.forecast.compose.NativeAlert
import com.daldelor.feature.forecast.compose.NativeForecast
import com.daldelor.feature.forecast.compose.NativeForecastParamsKt.buildRequestParams
import com.daldelor.feature.home.HomeActivity
import com.daldelor.models.Location
import com.daldelor.models.LocationNameType
import com.daldelor.models.formatName
import com.daldelor.prefs.CachePrefs
import com.daldelor.prefs.SettingsPrefs
import app.api.ForecastApiProvider
import app.location2.LocationRepository
import app.main.NotificationHelper
import app.main.WeatherUiHelper
import app.main.WorkScheduler
import app.main.CodePointUtilsKt.defaultSymbol
import notify.SendWindow
import push.getPrecipitationName
import resources.R
import lorderio.SubscriptionStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import com.daldelor.feature.notifications.NotificationHelper.alertTitle
import com.daldelor.feature.notifications.NotificationHelper.roundedPrecipPercent
import com.daldelor.feature.notifications.NotificationHelper.temperatureTrend
import com.daldelor.feature.notifications.NotificationPlanner.plan as planNotifications
import java.io.IOException
import kotlin.math.roundToInt

/**
 * Its dependencies come from Koin through lazy inject delegates, so each one is resolved on first
 * use inside doWork, not when the worker is built.
 */
class NotificationsWorker(
    private val appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params),
    KoinComponent {
    private val locationRepository: LocationRepository by inject()
    private val settings: SettingsPrefs by inject()
    /**
     * Holds the last morning and evening send dates that shouldSendNow compares against and that
     * doWork overwrites once a window is due.
     */
    private val notificationPrefs: CachePrefs by inject()
    /**
     * Gates the whole run and is also passed into the request parameters, so access is checked
     * twice per fetch.
     */
    private val session: SubscriptionStatus by inject()
    private val weatherApi: ForecastApiProvider by inject()
    private val forecastRepository: ForecastCache by inject()
    private val textFormatter: WeatherUiHelper by inject()
    private val notifier: NotificationHelper by inject()
    private val scheduler: WorkScheduler by inject()

    override suspend fun doWork(): Result {
        // These three early exits return success without calling scheduleNextNotification, so they
        // also skip the rescheduling at the end.
        if (!session.hasAccess()) return Result.success()
        if (!scheduler.needsPersistentRefresh()) return Result.success()

        // Respect the OS-level notification setting for the app
        val systemEnabled = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        if (!systemEnabled) return Result.success()

        val location = locationRepository.loadSelectedLocation()
        val latitude = location.latitude
        val longitude = location.longitude
        val now = System.currentTimeMillis()
        // Read once and reused, so the planner and both summary checks see the same foreground
        // state for this run.
        val inForeground = isAppInForeground()

        val morningDue = settings.isReport &&
            shouldSendNow(SendWindow.MORNING, now, notificationPrefs.lastMorningDate)
        val eveningDue = settings.isPushEvening &&
            shouldSendNow(SendWindow.EVENING, now, notificationPrefs.lastEveningDate)
        // The forecast is needed only if some notification may go out. For example, if the morning
        // report is on but was already marked for this window, the evening push is off and the
        // scheduler reports notifications disabled, nothing is fetched.
        val anyNotifAwareWorkQueued = morningDue || eveningDue || scheduler.isNotificationsEnabled()

        // A location without coordinates skips all notification work but still reaches the
        // rescheduling below.
        if (latitude != null && longitude != null && anyNotifAwareWorkQueued) {
            val params = buildForecastParams(latitude, longitude)
            // Use the cached forecast when there is one, else fetch it
            val cached: ForecastWithTime? = forecastRepository.loadForecast(location.id, params, now)
            var forecast = cached?.forecast
            if (forecast == null) {
                try {
                    val response = weatherApi.api.fetch(params)
                    // Server errors (500 and above) ask WorkManager to retry later instead of
                    // posting or rescheduling.
                    if (response.code() >= 500) {
                        Timber.w("Notifications fetch failed with HTTP ${response.code()}")
                        return Result.retry()
                    }
                    // Other non-success codes are only logged and are not retried; the flow
                    // continues with whatever body() yields, and a null body skips the planner and
                    // both summaries.
                    if (!response.isSuccessful) {
                        Timber.w("Notifications fetch failed with HTTP ${response.code()}")
                    }
                    forecast = response.body()
                    // Only a non-null body is cached, under the same key used for the lookup.
                    forecast?.let { forecastRepository.save(it, location.id, params, now) }
                } catch (e: IOException) {
                    // Connection-level failures also end in retry, so neither the send dates nor
                    // the next schedule are touched.
                    Timber.e(e, "Notifications fetch failed")
                    return Result.retry()
                }
            }

            if (forecast != null) {
                val plan = planNotifications(forecast, now, inForeground, settings, notificationPrefs)
                // The plan yields at most one imminent-precipitation notification plus any number
                // of forecast alerts; these are posted whether or not the app is in the
                // foreground.
                plan.sent?.let { sendConditionAlert(it, forecast, location) }
                plan.alerts.forEach { sendAlert(it, forecast, location) }
            }

            if (morningDue) {
                // The date is recorded whenever the window is due, even if the forecast is null or
                // the app is in the foreground and nothing is posted. This marks that window as
                // handled for shouldSendNow on later runs.
                notificationPrefs.lastMorningDate = formatDateMillis(now)
                if (forecast != null && !inForeground) {
                    sendTodaySummary(forecast, location, now)
                }
            }

            if (eveningDue) {
                notificationPrefs.lastEveningDate = formatDateMillis(now)
                if (forecast != null && !inForeground) {
                    sendTomorrowSummary(forecast, location, now)
                }
            }
        }

        // A stopped worker returns success without scheduling, so the next run is left to whoever
        // stopped it.
        if (isStopped) {
            return Result.success()
        }

        scheduler.scheduleNextNotification()
        return Result.success()
    }

    // ── Network ───────────────────────────────────────────────────────────────

    private fun buildForecastParams(lat: Double, lon: Double): Map<String, String> {
        // Settings are read on every run, so unit or source changes apply from the next fetch, and
        // the cache key changes with them.
        val units = settings.units
        val source = settings.source
        val windUnits = settings.windUnits
        val isKnots = settings.isKnots
        val pressureUnits = settings.pressureUnits
        return buildRequestParams(
            lat,
            lon,
            units,
            source,
            windUnits,
            isKnots,
            pressureUnits,
            session.hasAccess(),
            "17.1.2.125",
            "notifications",
        )
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private fun createContentIntent(): PendingIntent {
        val intent =
            Intent(appContext, HomeActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward instead of
                // stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        // Every notification uses request code 0 with the same intent, so they all resolve to one
        // shared PendingIntent. FLAG_IMMUTABLE keeps it unchangeable by the receiver.
        return PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getLocationLabel(location: Location): String =
        if (location.isPrimary) {
            // The primary location uses the device naming style and falls back to the home string
            // when formatName returns null. Other locations use the saved style and the saved
            // string.
            location.formatName(LocationNameType.NOTIFICATION_DEVICE) ?: appContext.getString(R.string.location_home)
        } else {
            location.formatName(LocationNameType.NOTIFICATION_SAVED)
                ?: appContext.getString(R.string.location_saved)
        }

    // ── Condition alert (imminent precipitation) ──────────────────────────────

    private fun sendConditionAlert(
        sent: MinutePrecipState.Sent,
        currentForecast: NativeForecast,
        location: Location,
    ) {
        // getPrecipitationName maps the planner's precipitation type to a string resource, which
        // is then inserted into the body text.
        val conditionText = appContext.getString(getPrecipitationName(sent.precipType))

        val body =
            if (sent.minutes == 0) {
                appContext.getString(R.string.precip_alert_now, conditionText)
            } else {
                appContext.getString(R.string.precip_alert_in_minutes, conditionText, sent.minutes)
            }

        val notification =
            createAlertBuilder(currentForecast, location)
                .setContentTitle(appContext.getString(R.string.push_condition_alert_title))
                .setContentText(body)
                .build()

        notifier.postReport(appContext, notification)
    }

    // ── Forecast alert ────────────────────────────────────────────────────────

    private fun sendAlert(
        alert: NativeAlert,
        currentForecast: NativeForecast,
        location: Location,
    ) {
        // A null truncated description and a null title each fall back to a default string, so an
        // alert is always posted with non-empty text.
        val description = alert.description.truncate() ?: appContext.getString(R.string.push_alert_default_description)
        val builder = createAlertBuilder(currentForecast, location)
        val contentTitle = alert.title ?: appContext.getString(R.string.push_alert_default_title)

        val notification =
            builder
                .setContentTitle(contentTitle)
                .setContentText(description)
                .setStyle(NotificationCompat.BigTextStyle().bigText(description))
                .build()

        // alertTitle(alert) is passed alongside the built notification, separately from the
        // content title shown to the user.
        notifier.postAlert(appContext, alertTitle(alert), notification)
    }

    // ── Persistent forecast (morning / evening) ───────────────────────────────

    private fun sendTomorrowSummary(
        forecast: NativeForecast,
        location: Location,
        now: Long,
    ) {
        val today = getDayForecast(forecast, now, dayOffset = 0) ?: return
        // Both days are required because the trend compares tomorrow's high with today's. If
        // either day is missing, no evening summary is posted.
        val tomorrow = getDayForecast(forecast, now, dayOffset = 1) ?: return

        val high = formatTemperature(tomorrow.temperatureMax)
        val low = formatTemperature(tomorrow.temperatureMin)
        val summary = tomorrow.iconSummary ?: ""
        // For example, a high of 24 tomorrow against 21 today gives the Rising branch, which shows
        // the difference followed by defaultSymbol(). A Steady result uses the same-temperature
        // wording.
        val trend = temperatureTrend(tomorrow.temperatureMax, today.temperatureMax)
        val trendText = when (trend) {
            TemperatureTrend.Steady -> appContext.getString(R.string.push_forecast_trend_same)
            is TemperatureTrend.Rising -> appContext.getString(R.string.push_forecast_trend_ahead, "${trend.difference}${defaultSymbol()}")
            is TemperatureTrend.Falling -> appContext.getString(R.string.push_forecast_trend_behind, "${trend.difference}${defaultSymbol()}")
        }

        val precipChance = roundedPrecipPercent(tomorrow.precipProbability)
        // A null rounded chance selects the template without precipitation. Note that the tomorrow
        // templates take the summary first and the trend last.
        val text = if (precipChance == null) {
            appContext.getString(
                R.string.push_forecast_without_precip,
                summary,
                high,
                low,
                trendText,
            )
        } else {
            appContext.getString(
                R.string.push_forecast_with_precip,
                summary,
                high,
                low,
                precipChance,
                trendText,
            )
        }

        postNotification(R.string.push_tomorrow_title, text, tomorrow.icon, location)
    }

    /**
     * Posts the same-day summary for the morning window. Its templates order high, low, chance and
     * then summary, unlike the tomorrow templates.
     */
    private fun sendTodaySummary(
        forecast: NativeForecast,
        location: Location,
        now: Long,
    ) {
        val today = getDayForecast(forecast, now, dayOffset = 0) ?: return

        val high = formatTemperature(today.temperatureMax)
        val low = formatTemperature(today.temperatureMin)
        val summary = today.iconSummary ?: ""
        val precipChance = roundedPrecipPercent(today.precipProbability)
        val text = if (precipChance == null) {
            appContext.getString(
                R.string.push_today_forecast_without_precip,
                high,
                low,
                summary,
            )
        } else {
            appContext.getString(
                R.string.push_today_forecast_with_precip,
                high,
                low,
                precipChance,
                summary,
            )
        }

        postNotification(R.string.push_today_title, text, today.icon, location)
    }

    /**
     * Summaries go to the "hw_reports" channel with setOnlyAlertOnce, while alerts use the
     * "hw_alerts" channel built in createAlertBuilder with high priority. Both tap through to the
     * shared content intent and cancel on tap.
     */
    private fun postNotification(
        title: Int,
        text: String,
        icon: String?,
        location: Location,
    ) {
        val notification =
            NotificationCompat
                .Builder(appContext, "hw_reports")
                .setSmallIcon(textFormatter.getWeatherIconAltResId(icon))
                .setSubText(getLocationLabel(location))
                .setContentIntent(createContentIntent())
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setContentTitle(appContext.getString(title))
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .build()

        notifier.postPrimary(appContext, notification)
    }

    // ── App state / builder ───────────────────────────────────────────────────

    private fun isAppInForeground(): Boolean {
        // getMyMemoryState fills the info for the calling process. Only IMPORTANCE_FOREGROUND
        // counts as foreground, so a merely visible or service-importance process is treated as
        // background.
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    /**
     * Builds a [NotificationCompat.Builder] pre-configured for alert notifications,
     * using the given [forecast]'s current icon and [location]'s sub-text label.
     */
    private fun createAlertBuilder(
        forecast: NativeForecast,
        location: Location,
    ): NotificationCompat.Builder =
        NotificationCompat
            .Builder(appContext, "hw_alerts")
            .setSmallIcon(textFormatter.getWeatherIconAltResId(forecast.currently?.icon))
            .setSubText(getLocationLabel(location))
            .setContentIntent(createContentIntent())
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

    /**
     * Formats [value] as a rounded display temperature string with the default unit symbol.
     *
     * @return `""` if [value] is null.
     */
    private fun formatTemperature(value: Float?): String = value?.let { it.roundToInt().toString() + defaultSymbol() } ?: ""
}
