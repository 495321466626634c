package app.radar

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.daldelor.app.AppTest
import com.daldelor.app.clickView
import com.daldelor.app.idleUntil
import com.daldelor.prefs.SettingsPrefs
import com.daldelor.feature.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import lorderio.SubscriptionStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import resources.ViewIds
import standin.ForecastServer
import standin.RadarTileServer

@RunWith(RobolectricTestRunner::class)
class RadarTest : AppTest() {
    private val forecastServer = ForecastServer.start(8765)
    private val tileServer = RadarTileServer.start(8766)

    @After
    fun stop() {
        forecastServer.stop()
        tileServer.stop()
        PlayStoreStandIn.clear()
    }

    /** Play lists a yearly subscription (the test's own call) and the device is online. */
    private fun becomeMember() {
        PlayStoreStandIn.addPurchase(Purchase(
            """{"orderId":"GPA.2","productIds":["one_year_sub"],"purchaseState":1,"purchaseTime":${System.currentTimeMillis()},"purchaseToken":"token-2","autoRenewing":true}""",
            "signature",
        ))
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    private fun tiles(layer: String) = tileServer.requests.filter { Regex("/$layer:\\d+/\\d+/\\d+/\\d+/").containsMatchIn(it) }

    @Test
    fun aMemberSeesTheLayerTilesPlaysItsFramesAndChangesItsLayer() {
        becomeMember()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { GlobalContext.get().get<SubscriptionStatus>().hasAccess() }
        activity.findViewById<BottomNavigationView>(ViewIds.mainBottomNavigation)!!.selectedItemId = ViewIds.radarId
        idleUntil { tiles("radar-global").isNotEmpty() }
        assertEquals(2, activity.findViewById<ViewPager>(ViewIds.mainPager)!!.currentItem)
        assertTrue(tiles("radar-global").isNotEmpty())

        activity.findViewById<View>(ViewIds.radarLocateButton)!!.performClick()
        val frames = { tileServer.requests.filter { Regex("/\\d+x\\d+/.*/\\d{14}\\.png$").containsMatchIn(it) } }
        idleUntil { frames().size >= 9 }
        assertEquals(9, frames().map { it.substringAfterLast('/') }.distinct().size)
        val status = activity.findViewById<TextView>(ViewIds.radarStatusText)!!
        val shown = (1..4).map { idleUntil(); status.text.toString() }
        assertTrue(shown.toString(), shown.distinct().size > 1)

        activity.findViewById<View>(ViewIds.radarControlsLayout)!!.performClick()
        idleUntil()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        clickView(sheet.requireDialog().window!!.decorView, "Temperatures")
        idleUntil { tiles("temperatures").isNotEmpty() }
        assertEquals("temperatures", GlobalContext.get().get<SettingsPrefs>().radarLayer)
        assertTrue(tiles("temperatures").isNotEmpty())
    }
}
