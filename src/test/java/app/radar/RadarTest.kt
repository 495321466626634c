/*
 * Robolectric tests of the radar tab for a member, run against local forecast and radar-tile
 * servers on ports 8765 and 8766 that record each request path. openRadarAsMember makes the user a
 * member, starts HomeActivity, switches to the radar tab and waits for tile requests of the
 * default layer. The tests mostly judge the screen by filtering the tile server's request log.
 * tapInRadarSettings opens the settings sheet and taps a label, which the tests use to switch the
 * layer and the map style.
 */
package app.radar

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.daldelor.app.AppTest
import com.daldelor.app.becomeMember
import com.daldelor.app.clickView
import com.daldelor.app.idleUntil
import com.daldelor.prefs.SettingsPrefs
import com.daldelor.feature.home.HomeActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lannebex.aeris.maps.AerisMapContainerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import resources.ViewIds
import standin.ForecastServer
import standin.RadarTileServer

@RunWith(RobolectricTestRunner::class)
class RadarTest : AppTest() {
    /**
     * JUnit builds a new instance for each test, so each test starts fresh servers with empty
     * request logs. stop() runs after each test so that the fixed ports are free for the next one.
     */
    private val forecastServer = ForecastServer.start(8765)
    private val tileServer = RadarTileServer.start(8766)

    @After
    fun stop() {
        forecastServer.stop()
        tileServer.stop()
    }

    /**
     * A layer tile path is the layer name, a colon and digits, then three numeric segments. For
     * example, "/radar-global:1/3/2/5/" matches for layer radar-global.
     */
    private fun tiles(layer: String) = tileServer.requests.filter { Regex("/$layer:\\d+/\\d+/\\d+/\\d+/").containsMatchIn(it) }

    /** A member's main screen on the radar tab, once the default layer's tiles were asked for. */
    private fun openRadarAsMember(): HomeActivity {
        becomeMember()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(ViewIds.mainBottomNavigation)!!.selectedItemId = ViewIds.radarId
        // If no tile arrives within about 5 s, idleUntil returns quietly and the callers' own
        // assertions fail instead.
        idleUntil { tiles("radar-global").isNotEmpty() }
        return activity
    }

    /** Opens the radar settings sheet from the legend and taps [text] there. */
    private fun tapInRadarSettings(activity: HomeActivity, text: String) {
        activity.findViewById<View>(ViewIds.radarControlsLayout)!!.performClick()
        idleUntil()
        // The sheet's views live in its dialog's own window, not under the activity's decor view,
        // so the label is searched for there. The last DialogFragment is taken to be the sheet
        // just opened.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        clickView(sheet.requireDialog().window!!.decorView, text)
    }

    @Test
    fun aMemberSeesTheLayerTilesPlaysItsFramesAndChangesItsLayer() {
        val activity = openRadarAsMember()
        // For a member, the radar page at index 2 stays selected.
        assertEquals(2, activity.findViewById<ViewPager>(ViewIds.mainPager)!!.currentItem)
        assertTrue(tiles("radar-global").isNotEmpty())

        assertTrue(activity.findViewById<View>(ViewIds.radarLocateButton)!!.isShown)
        activity.findViewById<View>(ViewIds.radarLocateButton)!!.performClick()
        // Frame paths have a size segment such as 256x256 and a 14-digit .png name. At least 9
        // requests are awaited, and exactly 9 distinct names must be among them, so repeated
        // fetches of one frame are allowed.
        val frames = { tileServer.requests.filter { Regex("/\\d+x\\d+/.*/\\d{14}\\.png$").containsMatchIn(it) } }
        idleUntil { frames().size >= 9 }
        assertEquals(9, frames().map { it.substringAfterLast('/') }.distinct().size)
        val status = activity.findViewById<TextView>(ViewIds.radarStatusText)!!
        // Each idleUntil() advances the main looper by 500 ms. At least two different status texts
        // across four samples show that the frames play.
        val shown = (1..4).map { idleUntil(); status.text.toString() }
        assertTrue(shown.toString(), shown.distinct().size > 1)

        tapInRadarSettings(activity, "Temperatures")
        idleUntil { tiles("temperatures").isNotEmpty() }
        // The chosen layer is stored in SettingsPrefs, read from the Koin container built for this
        // test.
        assertEquals("temperatures", GlobalContext.get().get<SettingsPrefs>().radarLayer)
        assertTrue(tiles("temperatures").isNotEmpty())
    }

    @Test
    fun aTapOnAMapStyleChangesTheMapType() {
        val activity = openRadarAsMember()
        tapInRadarSettings(activity, "Hybrid")
        idleUntil()
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, activity.findViewById<AerisMapContainerView>(ViewIds.radarMapView)!!.aerisMapView.map.mapType)
    }
}
