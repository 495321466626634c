/*
 * Drives the settings tab of HomeActivity under Robolectric on a 411 by 1200 dp screen. The tests
 * tap rows by their text and check what lands in SettingsPrefs and on screen. tap clicks the view
 * with the given text and idles, and back goes through the back-press dispatcher. Tests that start
 * the local forecast server on port 8765 stop it in a finally block. The tests cover the query a
 * setting produces, the title a toggle changes, panel stacking, restoring after recreation,
 * member-only rows and a settings screen opened by its link.
 */
package app.panels

import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.daldelor.app.AppTest
import com.daldelor.app.becomeMember
import com.daldelor.app.clickView
import com.daldelor.app.idleUntil
import com.daldelor.app.placeDevice
import com.daldelor.app.popupList
import com.daldelor.app.viewTexts
import com.daldelor.feature.home.HomeActivity
import com.daldelor.feature.lorderio.LordeRioActivity
import com.daldelor.feature.settings.datasource.SettingsBonusActivity
import com.daldelor.feature.settings.units.SettingsUnitsActivity
import com.daldelor.prefs.SettingsPrefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.ViewIds
import standin.ForecastServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class SettingsTest : AppTest() {
    /**
     * The no-argument form builds a new activity. The other form switches an existing one back to
     * settings, as the pressure test does after visiting the forecast tab.
     */
    private fun openSettingsTab(): HomeActivity = openSettingsTab(Robolectric.buildActivity(HomeActivity::class.java).setup().get())

    private fun openSettingsTab(activity: HomeActivity): HomeActivity {
        activity.findViewById<BottomNavigationView>(ViewIds.mainBottomNavigation)!!.selectedItemId = ViewIds.settingsId
        idleUntil()
        return activity
    }

    private fun HomeActivity.tap(text: String) {
        clickView(window.decorView, text)
        idleUntil()
    }

    private fun HomeActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        idleUntil()
    }

    @Test
    fun panelsWriteTheirSettingsAndTheRowsShowThem() {
        // Membership comes first because the test opens Data source, which for non-members starts
        // another activity instead of its panel.
        becomeMember()
        val activity = openSettingsTab()
        val prefs = GlobalContext.get().get<SettingsPrefs>()
        activity.tap("Units")
        activity.tap("Metric")
        assertEquals("si", prefs.units)
        activity.tap("Wind units")
        activity.tap("Knots")
        assertEquals("knots", prefs.windUnits)
        // The first back closes the wind-units list and leaves the units panel showing Knots. The
        // second returns to the root, where the text after Units is its summary, Metric.
        activity.back()
        assertTrue(viewTexts(activity.window.decorView).contains("Knots"))
        activity.back()
        assertEquals(listOf("Units", "Metric"), viewTexts(activity.window.decorView).dropWhile { it != "Units" }.take(2))

        activity.tap("Appearance")
        activity.tap("Dark")
        assertEquals("night", prefs.colors)
        // Choosing Dark stores night and also sets the process-wide default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        activity.back()

        val source = prefs.source
        activity.tap("Data source")
        activity.tap("Foreca")
        assertTrue(prefs.source != source)
        activity.back()
        assertTrue(viewTexts(activity.window.decorView).contains("Foreca"))
        activity.tap("Radar")
        activity.tap("Fast")
        // lowercase lets the stored speed match fast whatever its case.
        assertEquals("fast", prefs.radarAnimationSpeed.lowercase())
        activity.back()
        val theme = prefs.theme
        activity.tap("Theme")
        activity.tap("Darker")
        assertTrue(prefs.theme != theme)
        activity.back()
        activity.tap("Notifications")
        activity.tap("Precipitation soon")
        assertTrue(prefs.isPushPrecip)
    }

    @Test
    fun pressureUnitsChosenInTheirPanelGoIntoTheForecastQuery() {
        val server = ForecastServer.start(8765)
        try {
            placeDevice(41.88, -87.63)
            val activity = openSettingsTab()
            activity.tap("Units")
            activity.tap("Pressure units")
            // Each unit is chosen, then the forecast tab is opened so a forecast request goes out.
            // The loop waits until a request carries that unit's query parameter, then returns to
            // settings for the next unit.
            for ((unit, query) in listOf("Inches of mercury" to "pressure=inhg", "Kilopascals" to "pressure=kpa")) {
                activity.tap(unit)
                activity.findViewById<BottomNavigationView>(ViewIds.mainBottomNavigation)!!.selectedItemId = ViewIds.forecastId
                idleUntil { server.requests.any { query in it } }
                // The full request list is the failure message, so a miss shows what was sent.
                assertTrue(server.requests.toString(), server.requests.any { query in it })
                openSettingsTab(activity)
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun theForecastStatsTogglesChangeWhatTheForecastShows() {
        val server = ForecastServer.start(8765)
        try {
            val street = Address(Locale.US).apply { subThoroughfare = "100"; thoroughfare = "Main Street"; locality = "Springfield"; adminArea = "Illinois" }
            shadowOf(GlobalContext.get().get<Geocoder>()).setFromLocation(listOf(street))
            placeDevice(39.8, -89.65)
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val title = home.findViewById<TextView>(ViewIds.detailTitleText)!!
            // Waits for the geocoded locality first. After both toggles, the title becomes the
            // thoroughfare followed by the house number, and the forecast settings entry leaves
            // the detail menu.
            idleUntil { title.text == "Springfield" }
            assertEquals("Springfield", title.text)
            app.billing.DeepLinkRouter().routeUrl(home, "/settings/bonus_info")
            // The bonus screen is built from the intent the router started while home stays alive,
            // so its toggles change home's title.
            val screen = Robolectric.buildActivity(SettingsBonusActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            clickView(screen.window.decorView, "Show the full place name")
            clickView(screen.window.decorView, "Show current stats")
            idleUntil { title.text != "Springfield" }
            assertEquals("Main Street 100", title.text)
            home.findViewById<View>(ViewIds.detailMenuButton)!!.performClick()
            idleUntil()
            assertFalse(viewTexts(popupList()).contains(home.getString(com.daldelor.R.string.forecast_settings_title)))
        } finally {
            server.stop()
        }
    }

    @Test
    fun anOpenPanelCoversTheRootPanel() {
        val activity = openSettingsTab()
        activity.tap("Units")
        var panel = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Region", View.FIND_VIEWS_WITH_TEXT) }.first()
        // Climbs from the Region text to the first ancestor that holds a settings toolbar, which
        // is the panel. Alpha 255 means its background is opaque and hides the root panel beneath.
        while (panel.findViewById<View>(ViewIds.settingsToolbar) == null) panel = panel.parent as View
        assertEquals(255, (panel.background as ColorDrawable).alpha)
    }

    @Test
    fun theOpenPanelIsRestoredWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        openSettingsTab(controller.get()).tap("Units")
        // Recreation keeps the Units panel open, and one back press then closes it.
        val restored = controller.recreate().get()
        idleUntil()
        assertTrue(viewTexts(restored.window.decorView).contains("Region"))
        restored.back()
        assertFalse(viewTexts(restored.window.decorView).contains("Region"))
    }

    @Test
    fun aMemberOnlyRowSendsNonMembersToTheFanClub() {
        val activity = openSettingsTab()
        activity.tap("Data source")
        // Without membership, the Data source row starts the activity checked here instead of
        // opening its panel.
        assertEquals(LordeRioActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSettingsScreenOpenedByItsLinkShowsItsSection() {
        val activity = openSettingsTab()
        activity.tap("Units")
        // The panel's texts from Region on are the reference, and the linked screen must show the
        // same texts in the same order.
        val panel = viewTexts(activity.window.decorView).dropWhile { it != "Region" }
        app.billing.DeepLinkRouter().handleUrl(activity, "https://vendor.example/app/settings/units")
        val screen = Robolectric.buildActivity(SettingsUnitsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idleUntil()
        assertEquals(panel, viewTexts(screen.window.decorView).dropWhile { it != "Region" })
    }
}
