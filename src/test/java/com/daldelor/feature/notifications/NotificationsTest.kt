/*
 * Robolectric tests for the background notification workers, run against ForecastServer with the
 * app's process reported as cached. placeWhere scans latitudes for one whose forecast passes a
 * predicate and writes it into the current location, select marks one saved place as selected, and
 * settings from Koin switch each notification kind on. The workers are then run directly through
 * runWorker. Results are read from the shadow NotificationManager's posted list and from
 * WorkManager's unique work named notificationsWorkerName.
 */
package com.daldelor.feature.notifications

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationManager
import android.os.Process
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.location2.LocationRepository
import app.main.WorkScheduler
import com.daldelor.app.AppTest
import com.daldelor.app.becomeMember
import com.daldelor.app.clickView
import com.daldelor.feature.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import resources.ViewIds
import com.daldelor.app.idleUntil
import com.daldelor.app.runWorker
import com.daldelor.feature.persistentnotification.PersistentNotificationWorker
import com.daldelor.models.Location
import com.daldelor.prefs.SettingsPrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ForecastServer

@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTest() {
    private val server = ForecastServer.start(8765)
    private val app = RuntimeEnvironment.getApplication()
    private val settings get() = GlobalContext.get().get<SettingsPrefs>()

    @After
    fun stop() {
        server.stop()
    }

    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Moves the selected device row to the first latitude (at longitude 0) where the stand-in's forecast passes [wanted]. */
    private fun placeWhere(wanted: (Map<String, Any>) -> Boolean): Double {
        // Whole degrees from -60 to 60 are tried in order, so a predicate that always passes
        // yields -60.
        val latitude = (-60..60).map { it.toDouble() }.first { wanted(ForecastServer.forecast(it, 0.0, System.currentTimeMillis(), mapOf())) }
        val repository = GlobalContext.get().get<LocationRepository>()
        idleUntil { runBlocking { (repository.loadAllLocations() as List<*>).size == 4 } }
        runBlocking {
            val device = repository.loadCurrentLocation() as Location
            device.latitude = latitude
            device.longitude = 0.0
            repository.updateLocation(device)
        }
        return latitude
    }

    /** Selects the saved place at [position], as a tap in the places tab does. */
    private fun select(position: Int) = runBlocking {
        val repository = GlobalContext.get().get<LocationRepository>()
        // Exactly the place at position is marked selected and every other one is cleared; a
        // position no place has leaves none selected.
        @Suppress("UNCHECKED_CAST")
        (repository.loadAllLocations() as List<Location>).forEach { it.isSelected = it.position == position; repository.updateLocation(it) }
    }

    /** The app is in the background, as when its workers usually run. */
    @Before
    fun sendToBackground() {
        val process = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
    }

    private fun runNotifications() = runWorker(NotificationsWorker::class.java)

    /**
     * The first minutely entry is dropped, so only rain after it counts; the casts expect the
     * server's values as Float.
     */
    @Suppress("UNCHECKED_CAST")
    private val rainSoon: (Map<String, Any>) -> Boolean = { forecast ->
        ((forecast["minutely"] as Map<String, Any>)["data"] as List<Map<String, Any>>).drop(1).any { (it["precipIntensity"] as Float) > 0f }
    }

    @Test
    fun aMemberGetsTheRainAlertAndTheNextRunIsScheduled() {
        becomeMember()
        placeWhere(rainSoon)
        settings.setPushPrecip(true)
        assertEquals(ListenableWorker.Result.success(), runNotifications())
        val alert = posted().single()
        assertEquals("hw_alerts", alert.channelId)
        // A non-empty list under this unique name shows that the worker queued its next run.
        val next = WorkManager.getInstance(app).getWorkInfosForUniqueWork("notificationsWorkerName").get()
        assertTrue(next.isNotEmpty())
    }

    @Test
    fun aNonMemberGetsNothing() {
        placeWhere(rainSoon)
        settings.setPushPrecip(true)
        runNotifications()
        assertTrue(posted().isEmpty())
    }

    @Test
    fun alertsSkipFilteredKeywordsAndAreNotRepeated() {
        becomeMember()
        placeWhere { (it["alerts"] as List<*>).isNotEmpty() }
        settings.setPushAlerts(true)
        settings.setAlertsFilterEnabled(true)
        // With the filter on, the alert found at this latitude is expected to contain one of these
        // words and be held back.
        settings.setAlertsFilterKeywords(listOf("rain", "flood"))
        runNotifications()
        assertTrue(posted().isEmpty())

        settings.setAlertsFilterEnabled(false)
        runNotifications()
        assertEquals(1, posted().size)
        // A second run with the same alert leaves the count at one, so an alert already posted is
        // not posted again.
        runNotifications()
        assertEquals(1, posted().size)
    }

    @Test
    fun theMorningSummaryIsPostedOnceInItsWindowBesideTheRainAlert() {
        val zone = TimeZone.getDefault()
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Picks the zone whose local hour is now 8: a UTC hour of 20 gives (8 - 20 + 36) % 24 - 12
        // = -12, so GMT-12:00, and a UTC hour of 3 gives GMT+05:00; offsets stay in -12..+11, and
        // %+03d prints a sign and two digits.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (8 - utcHour + 36) % 24 - 12)))
        try {
            becomeMember()
            placeWhere(rainSoon)
            settings.setReport(true)
            settings.setPushPrecip(true)
            runNotifications()
            assertEquals(setOf("hw_reports", "hw_alerts"), posted().map { it.channelId }.toSet())
            // Once the posted notifications are cleared, a second run in the same hour must post
            // neither the summary nor the rain alert again.
            app.getSystemService(NotificationManager::class.java)!!.cancelAll()
            runNotifications()
            assertTrue(posted().isEmpty())
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theOngoingNotificationShowsTheTemperatureOfTheSelectedDevicePlaceAndGoesWhenSwitchedOff() {
        // An always-true predicate places the device at -60, the latitude whose forecast is read
        // below.
        placeWhere { true }
        settings.setNotification(true)
        select(1)
        runWorker(PersistentNotificationWorker::class.java)
        // With position 1 selected the worker posts nothing; it posts only after position 0 is
        // selected.
        assertTrue(posted().isEmpty())
        select(0)
        runWorker(PersistentNotificationWorker::class.java)
        val ongoing = posted().single()
        val temperature = ForecastServer.forecast(-60.0, 0.0, System.currentTimeMillis(), mapOf())
            .let { (it["currently"] as Map<*, *>)["temperature"] as Float }
        // Reads the signed whole number before the degree sign from the extras; the 1-degree
        // tolerance covers rounding.
        val shown = Regex("(-?\\d+)°").find(ongoing.extras.toString())!!.groupValues[1].toFloat()
        assertEquals(temperature, shown, 1f)

        settings.setNotification(false)
        GlobalContext.get().get<WorkScheduler>().cancelPersistentNotification()
        assertTrue(posted().isEmpty())
    }

    @Test
    fun turningOnTheMorningSummaryInSettingsQueuesTheNotificationsRun() {
        becomeMember()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(ViewIds.mainBottomNavigation)!!.selectedItemId = ViewIds.settingsId
        idleUntil()
        // Each tap is followed by idleUntil, so the next screen is in place before the next text
        // is searched.
        clickView(activity.window.decorView, "Notifications")
        idleUntil()
        clickView(activity.window.decorView, "Morning summary")
        idleUntil()
        assertTrue(settings.isReport)
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("notificationsWorkerName").get()
        assertTrue(queued.any { it.state == WorkInfo.State.ENQUEUED })
    }
}
