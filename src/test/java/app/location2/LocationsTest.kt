/*
 * Drives the locations tab of HomeActivity under Robolectric against a local forecast server on
 * port 8765. It checks the stored rows through the LocationRepository taken from Koin. rows reads
 * every stored location, and openLocationsTab waits for four rows before switching tabs. row finds
 * a laid-out list item by the start of its title. The tests cover adding a searched place,
 * selecting, moving and deleting rows, filling the device row from a geocoded address, and filling
 * a saved place's missing city and state at start.
 */
package app.location2

import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.daldelor.app.AppTest
import com.daldelor.app.DaldeLor
import com.daldelor.app.idleUntil
import com.daldelor.app.placeDevice
import com.daldelor.feature.home.HomeActivity
import com.daldelor.models.Location
import com.daldelor.prefs.SettingsPrefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resources.ViewIds
import standin.ForecastServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h1200dp")
class LocationsTest : AppTest() {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server and stop
     * closes it afterwards.
     */
    private val server = ForecastServer.start(8765)

    @After
    fun stop() {
        server.stop()
    }

    private fun repository() = GlobalContext.get().get<LocationRepository>()

    @Suppress("UNCHECKED_CAST")
    private fun rows() = runBlocking { repository().loadAllLocations() as List<Location> }

    private fun openLocationsTab(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Four rows are expected first: one at position 0, then, as the reorder test shows,
        // Chicago, New York and Amsterdam at positions 1 to 3.
        idleUntil { rows().size == 4 }
        activity.findViewById<BottomNavigationView>(ViewIds.mainBottomNavigation)!!.selectedItemId = ViewIds.locationsId
        idleUntil()
        return activity
    }

    private fun HomeActivity.row(name: String): View {
        val list = findViewById<RecyclerView>(ViewIds.searchResultsList)!!
        // Only rows laid out as RecyclerView children are searched, so the screen height set on
        // the class limits which rows can be found. A name that matches none makes first throw.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<android.widget.TextView>(ViewIds.itemTitleText)?.text?.startsWith(name) == true }
    }

    @Test
    fun aPlaceFoundThroughTheSearchIsStoredAndListed() {
        val activity = openLocationsTab()
        activity.findViewById<View>(ViewIds.searchBackButton)!!.performClick()
        activity.findViewById<EditText>(ViewIds.searchInput)!!.setText("Par")
        val suggestions = activity.findViewById<RecyclerView>(ViewIds.searchSuggestionsList)!!
        // Typing Par fills the suggestions list. The first suggestion is expected to be Paris,
        // stored at latitude 48.8566 within 1e-4.
        idleUntil { suggestions.childCount > 0 }
        suggestions.getChildAt(0).performClick()
        idleUntil { rows().any { it.city == "Paris" } }
        val paris = rows().first { it.city == "Paris" }
        assertEquals(48.8566, paris.latitude!!, 1e-4)
        idleUntil()
        // row throws if Paris is not listed, which makes this line the listing check.
        activity.row("Paris")
    }

    @Test
    fun selectReorderAndDelete() {
        val activity = openLocationsTab()
        activity.row("New York").performClick()
        idleUntil { rows().first { it.city == "New York" }.isSelected }
        assertEquals(listOf("New York"), rows().filter { it.isSelected }.map { it.city })

        val amsterdam = activity.row("Amsterdam")
        // The move-up action is found by its label, the move_up string, and not by a fixed id,
        // because the row builds its own custom actions.
        assertTrue(amsterdam.performAccessibilityAction(
            amsterdam.createAccessibilityNodeInfo().actionList.first { it.label == activity.getString(com.daldelor.R.string.move_up) }.id, null))
        // One step up from position 3 gives 2, which swaps Amsterdam with New York.
        idleUntil { rows().first { it.city == "Amsterdam" }.position == 2 }
        assertEquals(listOf("Chicago", "Amsterdam", "New York"), rows().drop(1).map { it.city })

        // The row's trailing icon deletes it, so four rows become three.
        activity.row("Chicago").findViewById<View>(ViewIds.itemTrailingIcon)!!.performClick()
        idleUntil { rows().size == 3 }
        assertEquals(listOf("Amsterdam", "New York"), rows().drop(1).map { it.city })
    }

    @Test
    fun aLocationUpdateFillsTheDeviceRowWithTheGeocodedPlace() {
        val address = Address(Locale.US).apply { locality = "Springfield"; adminArea = "Illinois"; countryName = "United States"; latitude = 39.8; longitude = -89.65 }
        // Sets what the Koin-provided Geocoder returns for any coordinates, so the device position
        // resolves to Springfield.
        shadowOf(GlobalContext.get().get<Geocoder>()).setFromLocation(listOf(address))
        placeDevice(39.8, -89.65)
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        idleUntil { rows().firstOrNull()?.city == "Springfield" }
        val device = rows().first()
        assertEquals(0, device.position)
        assertEquals(39.8, device.latitude!!, 1e-6)
        assertEquals("Illinois", device.state)
    }

    @Test
    fun theBackfillAtStartFillsASavedPlaceWithoutCity() {
        idleUntil { rows().size == 4 }
        runBlocking { repository().addLocation(Location().apply { position = 4; latitude = 45.76; longitude = 4.84 }) }
        GlobalContext.get().get<SettingsPrefs>().setLocationPartsBackfillDue(true)
        val address = Address(Locale.FRANCE).apply { locality = "Lyon"; adminArea = "Auvergne-Rhône-Alpes"; countryName = "France" }

        // Stopping Koin and calling the application's onCreate again runs the start-up path with
        // the backfill flag already set. The Geocoder and prefs must then be read from the new
        // Koin context.
        stopKoin()
        (RuntimeEnvironment.getApplication() as DaldeLor).onCreate()
        shadowOf(GlobalContext.get().get<Geocoder>()).setFromLocation(listOf(address))
        val prefs = GlobalContext.get().get<SettingsPrefs>()
        idleUntil { !prefs.isLocationPartsBackfillDue() }
        val lyon = rows().first { it.position == 4 }
        assertEquals("Lyon", lyon.city)
        assertEquals("Auvergne-Rhône-Alpes", lyon.state)
    }
}
