package com.daldelor.feature.forecast

import android.content.Intent
import android.net.Uri
import android.view.View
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
        placeDevice(85.0, 10.0)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val title = activity.getString(R.string.unsupported_location_title)
        idleUntil { composeTexts(activity.window.decorView).contains(title) }
        assertTrue(composeTexts(activity.window.decorView).contains(title))
    }

    @Test
    fun aNonMembersTapOnTheFanClubCardOpensTheFanClubScreen() {
        placeDevice(41.88, -87.63)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val join = activity.getString(R.string.pro_upgrade_title)
        idleUntil { composeTexts(activity.window.decorView).contains(join) }
        clickText(activity.window.decorView, join)
        idleUntil()
        assertEquals(LordeRioActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun webModeLoadsThePageWithThePlaceAndShareOffersAnImage() {
        GlobalContext.get().get<SettingsPrefs>().setDeveloperNativeForecast(false)
        placeDevice(40.0, -75.5)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(ViewIds.detailWebView)!!
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl.replace("\n", ""))
        assertEquals(40.0, page.getQueryParameter("latitude")!!.toDouble(), 1e-4)
        assertEquals(-75.5, page.getQueryParameter("longitude")!!.toDouble(), 1e-4)

        activity.findViewById<View>(ViewIds.detailRefreshButton)!!.performClick()
        idleUntil()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val image = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://com.daldelor.fileprovider/screenshots", image.toString().substringBeforeLast('/'))
    }
}
