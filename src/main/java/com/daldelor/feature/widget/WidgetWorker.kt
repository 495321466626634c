/*
 * Refreshes the home-screen widgets as a coroutine-based background job. It stops early when no
 * provider class has a placed widget. Otherwise it compares the stored fetch time and location
 * with the current state, refreshes widget data through weatherRepository, and records the fetch
 * in prefs. It then refreshes display settings, redraws each placed widget, and asks widgetUpdater
 * to reschedule. Steps after the data fetch only log their failures, so one broken widget does not
 * stop the rest.
 */
package com.daldelor.feature.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.daldelor.prefs.CachePrefs
import io.sentry.Sentry
import app.location2.LocationRepository
import app.main.WorkScheduler
import scheduling.relativeTo
import timber.log.Timber
import widget.RefreshResult as FetchResult
import scheduling.shouldFetchWidgetData
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.updateAll
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import widgets.WidgetProviders
import java.io.IOException
import java.util.concurrent.CancellationException

class WidgetWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    // Dependencies are resolved lazily from the component's root scope.
    private val weatherRepository: WidgetUpdater by inject()
    private val locationRepository : LocationRepository by inject()

    /**
     * Holds the last fetch time and location ID, written only after a fetch result other than
     * REUSED.
     */
    private val prefs: CachePrefs by inject()

    private val widgetUpdater: WorkScheduler by inject()

    override suspend fun doWork(): Result {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Returning here skips location loading and rescheduling, so this run schedules no
        // follow-up.
        val hasAnyWidget = WidgetProviders.providers().any { cls ->
            appWidgetManager.getAppWidgetIds(ComponentName(context, cls)).isNotEmpty()
        }
        if (!hasAnyWidget) {
            Timber.d("Widget: no Glance widget placed, stopping")
            return Result.success()
        }

        val location = locationRepository.loadSelectedLocation()
        val locationId = location.id
        val lastFetchAt = prefs.widgetFetchedAt.relativeTo(System.currentTimeMillis())
        val sameLocation = prefs.widgetFetchedLocationId == locationId

        // Freshness depends on the stored fetch time taken relative to now, whether the location
        // ID is unchanged, and the current widget state.
        if (!shouldFetchWidgetData(lastFetchAt, sameLocation, weatherRepository.widgetFlow.value)) {
            Timber.d("Widget: data is fresh, skipping the fetch")
        } else {
            // An IOException maps to RETRY, so WorkManager runs the job again later; any other
            // exception maps to KEPT, which still records the fetch time and location.
            // Cancellation is rethrown so the coroutine stops.
            val result = try {
                weatherRepository.refreshWidget()
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                Timber.w(e, "Widget data fetch failed")
                FetchResult.RETRY
            } catch (e: Exception) {
                Timber.e(e, "Widget data fetch failed")
                FetchResult.KEPT
            }
            // Returning retry here also skips the settings refresh, the widget redraws and the
            // rescheduling.
            if (result == FetchResult.RETRY) {
                return Result.retry()
            }
            // A reused result keeps the previously stored fetch time and location.
            if (result != FetchResult.REUSED) {
                prefs.widgetFetchedAt = System.currentTimeMillis()
                prefs.widgetFetchedLocationId = locationId
            }
            if (result == FetchResult.UPDATED) {
                Sentry.captureMessage("New Widget Data Fetched")
            }
        }

        try {
            // A failure here is only logged, and the widget redraws below still run.
            weatherRepository.refreshSettings()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Widget display prefs refresh failed")
        }

        val glanceManager = GlanceAppWidgetManager(context)
        WidgetProviders.providers().flatMap { cls ->
            appWidgetManager.getAppWidgetIds(ComponentName(context, cls)).toList()
        }.forEach { appWidgetId ->
            try {
                // IDs that widgetFor cannot match are skipped, and a failed redraw is logged per
                // ID before the loop moves on.
                val widget = WidgetProviders.widgetFor(context, appWidgetId) ?: return@forEach
                widget.update(context, glanceManager.getGlanceIdBy(appWidgetId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Widget update failed: $appWidgetId")
            }
        }

        // If WorkManager has stopped the job, it ends here without rescheduling.
        if (isStopped) return Result.success()

        val state = weatherRepository.widgetFlow.value
        val hasSnapshot = state is WidgetState.CurrentWeatherState
        // Passes true when widgetFlow does not hold a CurrentWeatherState after the refresh.
        widgetUpdater.rescheduleWidget(!hasSnapshot)
        return Result.success()
    }
}
