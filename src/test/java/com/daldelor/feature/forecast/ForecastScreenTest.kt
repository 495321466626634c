/*
 * Robolectric tests of the forecast screen in HomeActivity, run against a local forecast server on
 * port 8765. The server records each request and can retire a source or raise its oldest version.
 * Most tests call openForecast, which places the device, starts the activity, and waits for a
 * forecast in WeekViewModel and a request for the device's latitude. The tests read the screen
 * through Compose semantics texts, TextViews, started intents and the popup's list. They act
 * through semantics actions, clicks and raw touch events. The web-mode test turns the native
 * forecast off and checks the URL that the WebView loaded.
 */
package com.daldelor.feature.forecast

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.daldelor.feature.forecast.compose.NativeForecast
import com.daldelor.feature.forecast.compose.NativeForecastBonusKt
import com.daldelor.feature.forecast.compose.NativeForecastParamsKt
import com.daldelor.feature.forecast.compose.NativeHour
import com.daldelor.feature.settings.datasource.SettingsBonusActivity
import com.daldelor.app.viewTexts
import com.daldelor.app.popupList
import kotlin.math.roundToInt
import android.webkit.WebView
import com.daldelor.R
import com.daldelor.app.clickText
import com.daldelor.app.composeTexts
import com.daldelor.app.idleUntil
import com.daldelor.app.placeDevice
import com.daldelor.feature.home.HomeActivity
import com.daldelor.feature.lorderio.LordeRioActivity
import com.daldelor.prefs.SettingsPrefs
import com.daldelor.app.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ViewIds
import standin.ForecastServer

@RunWith(RobolectricTestRunner::class)
class ForecastScreenTest : AppTest() {
    private val server = ForecastServer.start(8765)

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun aPlaceWithoutDataShowsTheUnsupportedNotice() {
        // The server has no data at 85.0 N. The expected title embeds the name of the current
        // source, a string resource chosen by the source setting.
        placeDevice(85.0, 10.0)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val source = activity.getString(NativeForecastParamsKt.getSourceCode(GlobalContext.get().get<SettingsPrefs>().source))
        val title = activity.getString(R.string.unsupported_location_title, source)
        idleUntil { composeTexts(activity.window.decorView).contains(title) }
        assertTrue(composeTexts(activity.window.decorView).contains(title))
    }

    @Test
    fun aNonMembersTapOnTheFanClubCardOpensTheFanClubScreen() {
        placeDevice(41.88, -87.63)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // becomeMember is not called, so the user is not a member and the card with this title is
        // shown. clickText taps its nearest clickable ancestor.
        val join = activity.getString(R.string.pro_upgrade_title)
        idleUntil { composeTexts(activity.window.decorView).contains(join) }
        clickText(activity.window.decorView, join)
        idleUntil()
        assertEquals(LordeRioActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun webModeLoadsThePageWithThePlaceAndShareOffersAnImage() {
        // With the native forecast off, the screen loads a web page that carries the place in its
        // query.
        GlobalContext.get().get<SettingsPrefs>().setDeveloperNativeForecast(false)
        placeDevice(40.0, -75.5)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(ViewIds.detailWebView)!!
        // The first page may be the seeded place's, loaded before the device's location arrives.
        val page = { Uri.parse(shadowOf(webView).lastLoadedUrl.orEmpty()) }
        idleUntil { page().getQueryParameter("latitude") == "40.0" }
        val place = page()
        // The URL must be one line. The coordinates are compared as numbers within 1e-4.
        assertFalse(place.toString(), place.toString().contains('\n'))
        assertEquals(40.0, place.getQueryParameter("latitude")!!.toDouble(), 1e-4)
        assertEquals(-75.5, place.getQueryParameter("longitude")!!.toDouble(), 1e-4)

        // Tapping this button starts a chooser that wraps an intent whose stream is an image under
        // the app's FileProvider screenshots path.
        activity.findViewById<View>(ViewIds.detailRefreshButton)!!.performClick()
        idleUntil()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val image = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Only the part before the last slash is checked, so any file name under that path passes.
        assertEquals("content://com.daldelor.fileprovider/screenshots", image.toString().substringBeforeLast('/'))
    }

    private fun openForecast(): HomeActivity {
        placeDevice(40.0, -75.5)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val week = ViewModelProvider(activity)[WeekViewModel::class.java]
        // The device's place, not the seeded one shown before its location arrives.
        idleUntil { week.forecastState != null && server.requests.any { it.split('&').contains("lat=40.0") } }
        // One more idle round, 500 ms of looper time, so the screen has composed the new data
        // before the caller reads it.
        idleUntil()
        return activity
    }

    @Test
    fun aDragDownTheForecastRefreshesIt() {
        val activity = openForecast()
        // The request count before the gesture; any request after it counts as the refresh.
        val asked = server.requests.size
        val start = SystemClock.uptimeMillis()
        // The drag runs down the middle of the window: down at y=200, twenty moves of 40 px ending
        // at y=1000, then up at 1000. All events share one down time.
        val x = activity.window.decorView.width / 2f
        fun touch(action: Int, y: Float) =
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 200f)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, 200f + it * 40f) }
        touch(MotionEvent.ACTION_UP, 1000f)
        val swipe = activity.findViewById<SwipeRefreshLayout>(ViewIds.detailSwipeLayout)!!
        // isRefreshing is already true right after the up event. The refresh request is checked
        // only after the animation end below.
        assertTrue(swipe.isRefreshing)
        // The spinner settles in an animation that hands the refresh on when the screen draws its
        // end; Robolectric runs view animations without drawing them, so the end is told here.
        idleUntil()
        // The spinner is the child whose simple class name is CircleImageView.
        val spinner = (0 until swipe.childCount).map(swipe::getChildAt).first { it.javaClass.simpleName == "CircleImageView" }
        // View.onAnimationEnd is protected, so it is called by reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        idleUntil { server.requests.size > asked }
        assertTrue(server.requests.size > asked)
    }

    @Test
    fun eachBonusChoiceChangesTheHourlyStrip() {
        val activity = openForecast()
        val week = ViewModelProvider(activity)[WeekViewModel::class.java]
        val prefs = GlobalContext.get().get<SettingsPrefs>()
        // shown passes only if each of the first six hours has its expected text among the Compose
        // texts. A null expected text fails the check.
        fun shown(expected: (NativeHour, NativeForecast) -> String?): Boolean {
            val forecast = week.forecastState!!.forecast
            val texts = composeTexts(activity.window.decorView)
            return forecast.hourly!!.data!!.take(6).all { texts.contains(expected(it, forecast)) }
        }
        // For each choice, the strip must show what bonusText gives for each of the first six
        // hours.
        for (choice in listOf("precip", "uv", "wind", "feels", "visibility")) {
            prefs.setBonus(choice)
            idleUntil { shown { hour, _ -> NativeForecastBonusKt.bonusText(choice, hour) } }
            assertTrue(choice, shown { hour, _ -> NativeForecastBonusKt.bonusText(choice, hour) })
        }
        prefs.setBonus("dual")
        // For "dual", each hour's temperature is rounded to a whole number and formatted in the
        // forecast's own unit. For example, 71.6 is shown as 72.
        val otherScale = { hour: NativeHour, forecast: NativeForecast ->
            NativeForecastBonusKt.formatTemperature(hour.temperature!!.roundToInt(), forecast.units!!.temperature)
        }
        idleUntil { shown(otherScale) }
        assertTrue(shown(otherScale))
    }

    @Test
    fun aRetiredSourceGetsItsCardThenTheUpgradeCardShows() {
        // The setting holds the code "for" while the server lists "foreca" as retired. The
        // expected message names that source and the one now used in its place.
        GlobalContext.get().get<SettingsPrefs>().setSource("for")
        server.retiredSources.add("foreca")
        val activity = openForecast()
        val message = activity.getString(R.string.retired_source_message, activity.getString(NativeForecastParamsKt.getSourceCode("for")), activity.getString(NativeForecastParamsKt.getSourceCode("apple")))
        idleUntil { composeTexts(activity.window.decorView).contains(message) }
        assertTrue(composeTexts(activity.window.decorView).toString(), composeTexts(activity.window.decorView).contains(message))
        // The footer names the source that the forecast now comes from.
        assertTrue(composeTexts(activity.window.decorView).contains(activity.getString(NativeForecastParamsKt.getSourceCode("apple"))))

        val upgrade = activity.getString(R.string.pro_upgrade_title)
        // While the retired-source notice shows, the upgrade card is hidden. After its dismissal,
        // the upgrade title and message appear and the notice is gone.
        assertFalse(composeTexts(activity.window.decorView).contains(upgrade))
        dismissNotice(activity.window.decorView)
        idleUntil { composeTexts(activity.window.decorView).contains(upgrade) }
        assertTrue(composeTexts(activity.window.decorView).contains(activity.getString(R.string.pro_upgrade_message)))
        assertFalse(composeTexts(activity.window.decorView).contains(message))
    }

    /** Runs the notice's dismiss action, as an accessibility service would. */
    private fun dismissNotice(root: View) {
        // Depth-first search for the first semantics node that has custom actions; walk stops at
        // the first Compose root where one is found. Its first custom action is taken as the
        // dismiss action.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.CustomActions) != null) node else node.children.firstNotNullOfOrNull(::find)
        fun walk(view: View): SemanticsNode? =
            (view as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { walk(group.getChildAt(it)) } }
        // The !! throws if no node on the screen has custom actions.
        walk(root)!!.config[SemanticsActions.CustomActions].first().action()
    }

    @Test
    fun theMenuOffersTheForecastStats() {
        val activity = openForecast()
        activity.findViewById<View>(ViewIds.detailMenuButton)!!.performClick()
        idleUntil()
        // The menu's popup opens in its own window, so popupList looks through all windows and
        // takes the last one's ListView.
        val list = popupList()
        val title = activity.getString(R.string.forecast_settings_title)
        // The row whose TextViews include the title. performItemClick runs the list's item
        // listener as a tap on that row would.
        val item = (0 until list.childCount).first { viewTexts(list.getChildAt(it)).contains(title) }
        list.performItemClick(list.getChildAt(item), item, list.adapter.getItemId(item))
        assertEquals(SettingsBonusActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
