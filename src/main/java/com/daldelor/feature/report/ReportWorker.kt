/*
 * Runs as a WorkManager job that fetches a forecast report for the current location and posts it
 * as a notification. doWork reads the location, rounds both coordinates and sends them to the
 * report service together with settings from WeatherRepository and MembershipState. A non-null
 * body goes to showNotification, which builds the title and text with buildTitle and buildBigText,
 * loads the icon bitmap and posts on the "hw_reports" channel through Notifier. The Koin
 * dependencies are injected lazily, so each one is resolved on first use.
 */
package com.daldelor.feature.report

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import api.ReportApi

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daldelor.feature.home.HomeActivity
import com.daldelor.models.Location
import com.daldelor.models.ReportData

import geo.roundCoordinate

import locations.LocationRepository

import membership.MembershipState

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

import util.Formatter
import util.IconResolver
import util.Notifier

import weather.WeatherRepository

import java.util.Calendar

class ReportWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params),
    KoinComponent {

    private val appContext: Context = context
    /**
     * Koin's inject() is lazy, so a missing binding fails when doWork first reads the field, not
     * when the worker is constructed.
     */
    private val locationRepository: LocationRepository by inject()
    private val weatherRepository: WeatherRepository by inject()
    private val reportApi: ReportApi by inject()
    private val settings: MembershipState by inject()
    private val iconResolver: IconResolver by inject()
    private val notifier: Notifier by inject()

    private fun showNotification(context: Context, reportData: ReportData, location: Location) {
        val intent = Intent(context, HomeActivity::class.java).apply {
            // With these flags, tapping the notification reuses an existing HomeActivity and
            // clears the activities above it instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // Request code 0 with no update flag means every report notification shares one
        // PendingIntent, which is immutable.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val title = buildTitle(location, reportData)
        val text = buildBigText(reportData)
        val bigText = buildBigText(reportData)

        val bigStyle = NotificationCompat.BigTextStyle()
            .bigText(bigText)

        val iconName = reportData.iconName ?: ""

        // The decoded bitmap is scaled to 300 by 300.
        val glideOptions = RequestOptions()
            .override(300, 300)

        // Blocks until the icon bitmap is loaded
        val bitmap = Glide.with(context).asBitmap().load(iconResolver.imageFor(iconName))
            .apply(glideOptions).submit().get()

        val builder = NotificationCompat.Builder(context, "hw_reports").apply {
            setWhen(Calendar.getInstance().timeInMillis)
            // Tapping the notification dismisses it.
            setAutoCancel(true)
            setSmallIcon(iconResolver.smallIconFor(iconName))
            setContentTitle(title)
            setContentText(text)
            setLargeIcon(bitmap)
            setStyle(bigStyle)
            setContentIntent(pendingIntent)
        }

        notifier.show(context, builder.build())
    }

    /**
     * Temperature range and summary, plus the precipitation chance when it is at least 20%.
     */
    private fun buildBigText(reportData: ReportData): String {
        var text = "High ${reportData.high}${Formatter.degreeSymbol()} / Low ${reportData.low}${Formatter.degreeSymbol()}. "
        text += reportData.summary
        // With precipProb 35 and precipType rain, the text gains " 35% chance of rain.". At 19 the
        // sentence is left out.
        if (reportData.precipProb >= 20) {
            text += " ${reportData.precipProb}% chance of ${reportData.precipType}."
        }
        return text
    }

    private fun buildTitle(location: Location, reportData: ReportData): String {
        // The current location prefers its name and other locations prefer their region, each
        // falling back in order. If all three are null, the template prints "null".
        val where = if (location.isCurrentLocation) {
            location.name ?: location.city ?: location.region
        } else {
            location.region ?: location.name ?: location.city
        }
        return "${reportData.day}'s Forecast for $where"
    }

    override suspend fun doWork(): Result {
        // The result starts as success and changes only when the response has no body.
        var result = Result.success()

        val context = applicationContext

        val location = locationRepository.currentLocation()
        // A null coordinate ends the run as a failure instead of being sent as the query value.
        val latitude = location.latitude?.roundCoordinate()?.toString() ?: return Result.failure()
        val longitude = location.longitude?.roundCoordinate()?.toString() ?: return Result.failure()

        val reportService = reportApi.reportService()

        // Numeric settings are sent as strings, including the report hour and minute taken from
        // MembershipState.
        val response = reportService.fetchReport(
            latitude,
            longitude,
            weatherRepository.units,
            weatherRepository.cacheMinutes.toString(),
            weatherRepository.language,
            weatherRepository.radiusKm.toString(),
            weatherRepository.timezone,
            settings.reportHour.toString(),
            settings.reportMinute.toString(),
            weatherRepository.apiKey,
            "3.10.10",
            true,
            0
        )

        val reportData = response.body()
        // A missing body also marks the run as failed. WorkManager does not retry a
        // Result.failure(), so this report is skipped until the next run.
        if (reportData != null) {
            Timber.d("Report: response ${reportData.summary}")
            // This runs inside doWork, so the blocking Glide load holds the worker until the
            // bitmap arrives.
            showNotification(context, reportData, location)
        } else {
            // The new Throwable adds a stack trace to the log. Reading errorBody consumes it, so
            // it is read only once here.
            Timber.d(Throwable(), "Report failure: ${response.code()}, ${response.errorBody()?.string()}")
            result = Result.failure()
        }

        return result
    }
}
