package com.daldelor.feature.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.daldelor.prefs.CachePrefs
import io.sentry.j5_2
import app.locations.WeatherDataSource
import scheduling.ChainScheduler
import scheduling.relativeTo
import timber.log.Timber
import widgets.FetchResult
import widgets.WidgetProviders
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Refreshes widget data when it is stale, redraws every placed widget, then schedules the next
 * run.
 */
class WidgetWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), ud.a_2 {

    // Dependencies are resolved lazily from the component's root scope.
    private val weatherRepository: WeatherRepository by lazy<WeatherRepository>(le.a_2.a.b()) {
        b().h().e().c(WeatherRepository::class, null, null)
    }
    private val locationRepository : WeatherDataSource by lazy<WeatherDataSource>(le.a_2.a.b()) {
        b().h().e().c(WeatherDataSource::class, null, null)
    }

    private val prefs: CachePrefs by lazy<CachePrefs>(le.a_2.a.b()) {
        b().h().e().c(CachePrefs::class, null, null)
    }

    private val widgetUpdater: ChainScheduler by lazy<ChainScheduler>(le.a_2.a.b()) {
        b().h().e().c(ChainScheduler::class, null, null)
    }

    override suspend fun doWork(): Result {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val hasAnyWidget = WidgetProviders.providers().any { cls ->
            appWidgetManager.getAppWidgetIds(ComponentName(context, cls)).isNotEmpty()
        }
        // With no widget placed, the next run is never scheduled, so the chain ends here.
        if (!hasAnyWidget) {
            Timber.a.a("Widget: no Glance widget placed, stopping")
            return Result.success()
        }

        val location = locationRepository.loadSavedLocations()
        val locationId = location.id
        val lastFetchAt = prefs.widgetFetchedAt.relativeTo(System.currentTimeMillis())
        val sameLocation = prefs.widgetFetchedLocationId == locationId

        if (!shouldFetchWidgetData(lastFetchAt, sameLocation, weatherRepository.widgetState.value)) {
            Timber.a.a("Widget: data is fresh, skipping the fetch")
        } else {
            val result = try {
                weatherRepository.fetchWidgetData()
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                Timber.a.n(e, "Widget data fetch failed")
                FetchResult.RETRY
            } catch (e: Exception) {
                Timber.a.d(e, "Widget data fetch failed")
                FetchResult.KEPT
            }
            // Returning here skips the redraw and the next scheduling, leaving those to the
            // retried run.
            if (result == FetchResult.RETRY) {
                return Result.retry()
            }
            // A reused result keeps the previously stored fetch time and location.
            if (result != FetchResult.REUSED) {
                prefs.widgetFetchedAt = System.currentTimeMillis()
                prefs.widgetFetchedLocationId = locationId
            }
            if (result == FetchResult.UPDATED) {
                j5_2.g("New Widget Data Fetched")
            }
        }

        // A failure here is only logged, so widgets are still redrawn.
        try {
            weatherRepository.refreshDisplayPrefs()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.a.d(e, "Widget display prefs refresh failed")
        }

        val glanceManager = i4.m0_2(context)
        WidgetProviders.providers().flatMap { cls ->
            appWidgetManager.getAppWidgetIds(ComponentName(context, cls)).toList()
        }.forEach { appWidgetId ->
            try {
                val widget = WidgetProviders.widgetFor(context, appWidgetId) ?: return@forEach
                widget.q(context, glanceManager.f(appWidgetId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.a.d(e, "Widget update failed: $appWidgetId")
            }
        }

        // A stopped worker does not schedule the next run.
        if (isStopped) return Result.success()

        val state = weatherRepository.widgetState.value
        val hasSnapshot = (state as? WidgetState.Loaded)?.snapshots()?.isNotEmpty() == true
        widgetUpdater.scheduleNext(hasSnapshot)
        return Result.success()
    }
}
