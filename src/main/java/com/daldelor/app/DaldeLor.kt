package com.daldelor.app

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.location.Geocoder
import android.os.Build
import androidx.work.Configuration
import com.daldelor.feature.widget.WidgetProvider
import com.daldelor.models.LocationPartsKt.fromAndroidAddresses
import com.daldelor.prefs.LordeRioPrefs
import com.daldelor.prefs.SettingsPrefs
import app.billing.AppModule
import app.billing.screenModule
import app.di2.ErrorFilter
import app.billing.SettingsMigration
import app.di2.LogSetup
import app.billing.GeocodedArea as PlaceParts
import app.billing.GsonHolder
import app.billing.LocationResolver
import app.billing.needsCityRepair
import app.billing.needsParts
import db.MembershipPolicy
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.timber.SentryTimberIntegration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.location2.LocationRepository
import app.location2.refreshAll
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import app.main.WorkScheduler
import services.DeviceCheck
import app.main.NotificationHelper as Notifier
import app.main.WeatherUiHelper as IconMapper
import app.settings.ErrorReporter
import app.location.LocationSeeder as FirstRunSetup
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class DaldeLor : Application(), CoroutineScope, Configuration.Provider {

    private val settingsPrefs: SettingsPrefs by inject()
    private val lordeRioPrefs: LordeRioPrefs by inject()
    private val iconMapper: IconMapper by inject()
    private val notifier: Notifier by inject()
    private val jobScheduler: WorkScheduler by inject()

    /**
     * With a SupervisorJob, a failure in one launched block does not cancel the others, such as
     * the saved-places check and the backfill.
     */
    private val job = SupervisorJob()
    /**
     * Blocks started with launch run on the main thread.
     */
    private val dispatcher = Dispatchers.Main
    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    // WorkManager starts on first use with this configuration.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        GsonHolder.INSTANCE.initGson()
        // Koin must start first. Every `by inject()` property resolves only on first access, and
        // the first access comes after this call.
        initKoin()

        // Get repository after Koin is initialised
        val weatherRepository: LocationRepository by inject()

        // Refresh all weather data in the background, unless the device check says to skip it.
        if (!DeviceCheck.shouldSkipStartupRefresh(this)) {
            // This runs off the main thread, so later startup steps do not wait for the refresh.
            launch(Dispatchers.IO) {
                weatherRepository.refreshAll()
            }
        }

        // Initialize Sentry
        initSentry()

        setupLogging()

        // Start location tracking
        startLocationTracking()

        // Register the error reporter
        ErrorReporter.register(this)

        // Initialize icon mapper
        initIconMapper()

        reserved()

        // Set up notifications
        setupNotifications()

        // Schedule background jobs
        scheduleJobs()

        // Run the first-run setup when no places are saved yet.
        launchSavedPlacesCheck()

        // Retry the Geocoder lookups for saved places that still need them.
        backfillLocations()

        // Queue a membership check when one is due.
        scheduleMembershipChecks()

        // Start the notifications chain.
        startNotificationsChain()

        super.onCreate()
    }

    private fun initKoin() {
        startKoin {
            androidLogger()
            androidContext(this@DaldeLor)
            modules(AppModule.getModule(), screenModule)
        }
    }

    private fun initSentry() {
        SentryAndroid.init(this) { options ->
            configureSentry(options)
        }
    }

    // Drops the event when the error filter marks it as ignorable.
    private fun beforeSend(event: SentryEvent, hint: Hint): SentryEvent? {
        val senderEmail = event.message?.formatted
        val errorType = event.exceptions?.lastOrNull()?.type
        val isIgnorable = ErrorFilter.instance.isIgnorableError(senderEmail, errorType)
        // Returning null makes Sentry discard the event. Otherwise the event is sent unchanged.
        return if (isIgnorable) null else event
    }

    /**
     * Timber logs at ERROR or higher become Sentry events; INFO and WARNING only become
     * breadcrumbs.
     */
    private fun configureSentry(options: SentryAndroidOptions) {
        // Use Timber for sending logs to Sentry, and use INFO as the breadcrumb-level
        options.addIntegration(
            SentryTimberIntegration(
                minEventLevel = SentryLevel.ERROR,
                minBreadcrumbLevel = SentryLevel.INFO
            )
        )

        // Add a callback that will be used before the event is sent to Sentry.
        // With this callback, you can modify the event or drop it altogether
        options.setBeforeSend { event, hint ->
            beforeSend(event, hint)
        }
    }

    private fun setupLogging() {
        LogSetup.install()
    }

    private fun setupNotifications() {
        notifier.createChannels(this)
    }

    private fun scheduleJobs() {
        jobScheduler.rescheduleWidget(false)
    }

    private fun initIconMapper() {
        // The mapper is initialised only below API 31 (Android 12).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            iconMapper.setNightMode(this, iconMapper.resolveNightMode())
        }
    }

    private fun startLocationTracking() {
        SettingsMigration.migrate(settingsPrefs, lordeRioPrefs, java.util.Locale.getDefault().country, Build.VERSION.SDK_INT)
    }

    // Re-render every widget and queue new work after the city repair moved rows.
    private fun refreshWidgets() {
        // The injection resolves at its first use inside the try, so a resolution failure is
        // logged instead of crashing startup.
        val chainScheduler: WorkScheduler by inject()
        try {
            val ids = AppWidgetManager.getInstance(this)
                .getAppWidgetIds(
                    ComponentName(this, WidgetProvider::class.java)
                )
            // ACTION_APPWIDGET_UPDATE with every id makes WidgetProvider re-render them all. The
            // array may be empty.
            sendBroadcast(
                Intent(this, WidgetProvider::class.java)
                    .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
            chainScheduler.updateWidgets()
            chainScheduler.scheduleNotificationsKeep()
        } catch (e: Exception) {
            Timber.d(e, "Could not refresh the widgets after the city repair")
        }
    }

    private fun scheduleMembershipChecks() {
        val membershipRepository: LordeRioPrefs by inject()
        val membershipWorker: WorkScheduler by inject()
        try {
            // Both the last check time and the current time are in epoch milliseconds.
            if (MembershipPolicy.isCheckDue(membershipRepository.playConfirmedAt, System.currentTimeMillis())
            ) {
                membershipWorker.scheduleMembership()
            }
        } catch (e: Exception) {
            Timber.d(e, "Could not schedule the membership checks")
        }
    }

    private fun launchSavedPlacesCheck() {
        val weatherData: LocationRepository by inject()
        launch {
            val saved = weatherData.loadAllLocations()
            // An empty list means no saved places, which starts the first-run setup.
            if (saved.isEmpty()) {
                FirstRunSetup.seedLocations()
            }
        }
    }

    // Looks up the place parts for a coordinate. Returns null when no Geocoder is present,
    // nothing usable is found or the lookup fails.
    private fun lookupPlaceParts(geocoder: Geocoder, latitude: Double, longitude: Double): PlaceParts? {
        // No Geocoder backend on the device means no lookup is possible.
        if (!Geocoder.isPresent()) return null
        return try {
            // Ask for up to 20 results.
            @Suppress("DEPRECATION")
            val placeParts = geocoder.getFromLocation(latitude, longitude, 20)
                ?: emptyList()
            fromAndroidAddresses(placeParts)?.let { parts ->
                PlaceParts(parts.city, parts.state, placeParts.firstOrNull()?.countryName)
            }
        } catch (e: Exception) {
            Timber.w(e, "Geocoder failed; saved place parts wait for the next launch")
            null
        }
    }

    /**
     * Retries the Geocoder lookup for saved places that still lack parts and for places
     * whose city needs repair. Each pass clears its flag only once it reports success, so
     * it runs again on later launches until then. The widgets are refreshed when a city
     * was repaired.
     */
    private fun backfillLocations() {
        // When neither flag is set, this returns early and skips the injections and the coroutine.
        if (!settingsPrefs.isLocationPartsBackfillDue() && !settingsPrefs.isLocationCityRepairDue()) return
        val weatherData: LocationRepository by inject()
        val geocoder: Geocoder by inject()
        launch {
            var repaired = false
            if (settingsPrefs.isLocationPartsBackfillDue()) {
                weatherData.clearCurrentLocationName("Current location")
                val saved = weatherData.loadAllLocations()
                val done = LocationResolver.resolveLocations(
                    saved,
                    ::needsParts,
                    { lat, lon -> lookupPlaceParts(geocoder, lat, lon) },
                    { place -> weatherData.updateLocationName(place.id, place.city, place.state); true },
                )
                // The flag clears only on success, so a failed or partial pass runs again on the
                // next launch.
                if (done) settingsPrefs.setLocationPartsBackfillDue(false)
            }
            // This pass runs after the parts backfill and fetches the list again, so it sees the
            // rows the first pass wrote.
            if (settingsPrefs.isLocationCityRepairDue()) {
                val saved = weatherData.loadAllLocations()
                val done = LocationResolver.resolveLocations(
                    saved,
                    ::needsCityRepair,
                    { lat, lon -> lookupPlaceParts(geocoder, lat, lon) },
                    { place ->
                        weatherData.updateLocationName(place.id, place.city, place.state)
                        // This is set only when a place was actually saved, so the widgets are
                        // left alone when nothing changed.
                        repaired = true
                        true
                    },
                )
                if (done) settingsPrefs.setLocationCityRepairDue(false)
            }
            // Widgets refresh once after both passes, not once per repaired place.
            if (repaired) refreshWidgets()
        }
    }

    private fun startNotificationsChain() {
        val chainScheduler: WorkScheduler by inject()
        try {
            // Cancelling before starting keeps repeated launches from stacking a second chain.
            chainScheduler.cancelNotifications()
            chainScheduler.scheduleNotificationsKeep()
        } catch (e: Exception) {
            Timber.d(e, "Could not start the notifications chain")
        }
    }

    // Intentionally empty.
    private fun reserved() {}
}
