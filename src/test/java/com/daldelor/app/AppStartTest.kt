/*
 * Robolectric tests of the app's start. They cover the first forecast screen and its tabs, link
 * routing, the launcher component state and the start-time refresh of saved places. Each test
 * instance starts a local forecast server on port 8765 and stops it afterwards, and AppTest then
 * stops Koin. The tests drive HomeActivity, wait for background work with idleUntil, and check the
 * WeekViewModel, Compose texts, started intents, package manager state, the location repository
 * and WorkManager. The last test runs the Application's onCreate a second time to observe what a
 * start does with the stored data.
 */
package com.daldelor.app

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.location2.LocationRepository
import com.daldelor.models.Location
import com.daldelor.prefs.SettingsPrefs
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import java.util.Locale
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.billing.DeepLinkRouter
import com.daldelor.feature.forecast.WeekViewModel
import com.daldelor.feature.forecast.compose.formatTemperature
import com.daldelor.feature.home.HomeActivity
import com.daldelor.feature.lorderio.LordeRioActivity
import com.daldelor.feature.settings.units.SettingsUnitsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ViewIds
import standin.ForecastServer

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    private val server = ForecastServer.start(8765)

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun opensOnTheForecastOfTheDevicePlaceAndSwitchesTabs() {
        // The permission and GPS fix are set before the activity starts, so the first forecast is
        // for the device's place.
        placeDevice(41.88, -87.63)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val week = ViewModelProvider(activity)[WeekViewModel::class.java]
        // forecastState is set once the fetch completes. If it is still null after about 25 steps,
        // the !! below throws.
        idleUntil { week.forecastState != null }
        val currently = week.forecastState!!.forecast.currently!!
        val texts = composeTexts(activity.window.decorView)
        // A text only has to start with the formatted temperature, using the same
        // formatTemperature function the test imports.
        assertTrue(texts.toString(), texts.any { it.startsWith(formatTemperature(currently.temperature)) })
        assertTrue(texts.contains(currently.summary))

        val pager = activity.findViewById<ViewPager>(ViewIds.mainPager)!!
        val nav = activity.findViewById<BottomNavigationView>(ViewIds.mainBottomNavigation)!!
        // The four pages are locations at 0, the forecast at 1 (the start page), radar at 2 and
        // settings at 3.
        assertEquals(4, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        nav.selectedItemId = ViewIds.locationsId
        assertEquals(0, pager.currentItem)
        nav.selectedItemId = ViewIds.settingsId
        assertEquals(3, pager.currentItem)

        // For a non-member, choosing radar leaves the pager on settings (3) and starts
        // LordeRioActivity instead.
        nav.selectedItemId = ViewIds.radarId
        idleUntil()
        assertEquals(3, pager.currentItem)
        assertEquals(LordeRioActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun linksOpenTheirScreenOrTheBrowser() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val router = DeepLinkRouter()
        // An app link to the units settings path starts SettingsUnitsActivity. A link to any other
        // site becomes an ACTION_VIEW intent that carries the same URL as its data.
        router.handleUrl(activity, "https://vendor.example/app/settings/units")
        assertEquals(SettingsUnitsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        router.handleUrl(activity, "https://www.example.org/page")
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.org/page", browser.dataString)
    }

    @Test
    fun appliesTheStoredLauncherIconOnceTheLastActivityStops() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = ComponentName(app, HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Robolectric marks the activity it builds enabled: back to the manifest's default state.
        app.packageManager.setComponentEnabledSetting(launcher, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0)
        // After the only activity stops, the launcher component must be explicitly ENABLED rather
        // than left at the default set above.
        home.pause().stop()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(launcher))
    }

    @Test
    fun theStartRefreshesSavedPlacesRepairsACityAndKeepsTheSummaryChain() {
        val places = GlobalContext.get().get<LocationRepository>()
        // Waits for the four rows written by the app's own start, before a fifth row is added at
        // position 4.
        idleUntil { runBlocking { (places.loadAllLocations() as List<*>).size == 4 } }
        becomeMember()
        // The city is set to the state's name, which the repair is expected to replace with the
        // geocoded locality.
        runBlocking { places.addLocation(Location().apply { position = 4; latitude = 44.98; longitude = -93.27; city = "Minnesota"; state = "Minnesota" }) }
        // Both flags are read by the next start, which onCreate below simulates.
        GlobalContext.get().get<SettingsPrefs>().apply { setReport(true); setLocationCityRepairDue(true) }
        val address = Address(Locale.US).apply { locality = "Minneapolis"; adminArea = "Minnesota"; countryName = "United States" }

        // Stopping Koin and calling onCreate again reruns the start code against the same stored
        // data. The Geocoder answer is set on the new container's Geocoder right after onCreate.
        stopKoin()
        (RuntimeEnvironment.getApplication() as DaldeLor).onCreate()
        shadowOf(GlobalContext.get().get<Geocoder>()).setFromLocation(listOf(address))
        // row() reads the position-4 row from the new container's repository on each call, so
        // every wait step sees fresh data.
        @Suppress("UNCHECKED_CAST")
        fun row() = runBlocking { (GlobalContext.get().get<LocationRepository>().loadAllLocations() as List<Location>).first { it.position == 4 } }
        // The refresh runs in the background, beside the repair.
        idleUntil { !GlobalContext.get().get<SettingsPrefs>().isLocationCityRepairDue() && row().currentTemp != null }
        val row = row()
        assertEquals("Minneapolis", row.city)
        // The expected value comes from the same ForecastServer.forecast function, for this point
        // and the current time. A delta of 1 allows for the stored value to differ from this
        // recomputation.
        val temperature = (ForecastServer.forecast(44.98, -93.27, System.currentTimeMillis(), mapOf())["currently"] as Map<*, *>)["temperature"] as Float
        assertEquals(temperature, row.currentTemp!!.toFloat(), 1f)
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // With the report flag set, the notifications work is enqueued, while the persistent
        // notification refresh has no work at all.
        assertTrue(work.getWorkInfosForUniqueWork("notificationsWorkerName").get().any { it.state == WorkInfo.State.ENQUEUED })
        assertTrue(work.getWorkInfosForUniqueWork("persistentNotificationRefresh").get().isEmpty())
    }
}
