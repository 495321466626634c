/*
 * Robolectric tests for the home-screen widgets. They use the shadow AppWidgetManager to create
 * widgets and read back their rendered views while ForecastServer answers forecast requests. Each
 * test lets the widget update itself after createWidget or runs WidgetWorker directly. It then
 * checks the view's TextViews and visibilities, the snapshot and place id stored in CachePrefs, or
 * whether the server saw any request.
 */
package com.daldelor.feature.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.work.ListenableWorker
import app.location2.LocationRepository
import com.daldelor.R
import com.daldelor.app.AppTest
import com.daldelor.app.becomeMember
import com.daldelor.app.idleUntil
import com.daldelor.app.runWorker
import com.daldelor.models.Location
import com.daldelor.prefs.SettingsPrefs
import com.daldelor.prefs.CachePrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ForecastServer

@RunWith(RobolectricTestRunner::class)
class WidgetsTest : AppTest() {
    private val server = ForecastServer.start(8765)
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @After
    fun stop() {
        server.stop()
    }

    /**
     * !! throws if the layout has no TextView with that id.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theFiveDayWidgetShowsTheForecastToMembers() {
        becomeMember()
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.widget_fiveday)
        // The fifth day name is awaited as the sign that the widget has been filled in.
        idleUntil { text(widgets.getViewFor(id), R.id.day5_name).isNotEmpty() }
        val view = widgets.getViewFor(id)
        // The shown temperature is compared with the server's answer for these coordinates, to
        // within one degree.
        val forecast = ForecastServer.forecast(41.88, -87.63, System.currentTimeMillis(), mapOf())
        val temperature = (forecast["currently"] as Map<*, *>)["temperature"] as Float
        val shown = text(view, R.id.temperature_wide)
        assertEquals(shown, temperature, Regex("-?\\d+").find(shown)!!.value.toFloat(), 1f)
        val days = listOf(R.id.day1_name, R.id.day2_name, R.id.day3_name, R.id.day4_name, R.id.day5_name).map { text(view, it) }
        // All five day names must be filled and all different.
        assertEquals(days.toString(), 5, days.filter { it.isNotEmpty() }.distinct().size)
        assertEquals(View.GONE, view.findViewById<View>(R.id.fan_club_content)!!.visibility)
    }

    @Test
    fun nonMembersSeeTheFanClubPanelAndNoRequestIsMade() {
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.widget_fiveday)
        idleUntil()
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.fan_club_content)!!.visibility)
        // The server's request log must stay empty, so without membership nothing is fetched.
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun theWidgetWorkerStoresASnapshotForThePlacedWidget() {
        val places = GlobalContext.get().get<LocationRepository>()
        idleUntil { runBlocking { places.loadCurrentLocation() } != null }
        // Created only once a current location exists, so the worker has a place to fetch for.
        val id = widgets.createWidget(CurrentWeatherWidgetReceiver::class.java, R.layout.widget_fiveday)
        assertEquals(ListenableWorker.Result.success(), runWorker(WidgetWorker::class.java))
        assertNotNull(GlobalContext.get().get<CachePrefs>().widgetSnapshot)
        assertTrue(server.requests.isNotEmpty())
        idleUntil()
        assertNotNull(widgets.getViewFor(id))
    }

    @Test
    fun theDailyWidgetFollowsTheSelectedPlaceAndRedrawsByItsBroadcast() {
        becomeMember()
        val places = GlobalContext.get().get<LocationRepository>()
        idleUntil { runBlocking { (places.loadAllLocations() as List<*>).size == 4 } }
        val id = widgets.createWidget(DailyWidgetReceiver::class.java, R.layout.widget_fiveday)
        // Gives the widget a fixed 220 by 300 size in its options before the first worker run.
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 220); putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 220)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 300); putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 300)
        })
        runWorker(WidgetWorker::class.java)
        // Only this place's flag is set; the place selected before is not cleared.
        @Suppress("UNCHECKED_CAST")
        val other = runBlocking { (places.loadAllLocations() as List<Location>).first { it.position == 1 } }
        runBlocking { other.isSelected = true; places.updateLocation(other) }
        runWorker(WidgetWorker::class.java)
        // After the second run, the id of the place fetched for must be the newly selected place.
        assertEquals(other.id, GlobalContext.get().get<CachePrefs>().widgetFetchedLocationId)

        GlobalContext.get().get<SettingsPrefs>().setDailyLayout("classic")
        // An explicit ACTION_APPWIDGET_UPDATE broadcast for this id, sent after the daily layout
        // is switched to classic, must leave the widget with a view.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, DailyWidgetReceiver::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        idleUntil()
        assertNotNull(widgets.getViewFor(id))
    }
}
