/*
 * Robolectric tests of membership, from purchases listed through PlayStoreStandIn to
 * SubscriptionStatus and LordeRioPrefs. restart stops Koin, runs the application's onCreate again
 * and starts HomeActivity, so each restart repeats the launch-time check with Play. status and
 * prefs look the service up in Koin on every call, so each read uses the context current after a
 * restart. Two more tests load the fan-club web page and read the member card sheet.
 */
package lorderio

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import app.billing.BillingManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PlayStoreStandIn
import com.daldelor.app.AppTest
import com.daldelor.app.DaldeLor
import com.daldelor.app.becomeMember
import com.daldelor.app.composeTexts
import com.daldelor.app.goOnline
import com.daldelor.app.idleUntil
import com.daldelor.feature.home.HomeActivity
import com.daldelor.feature.lorderio.LordeRioActivity
import com.daldelor.prefs.LordeRioPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.resources2.ResourceIdGroupG

@RunWith(RobolectricTestRunner::class)
class MembershipTest : AppTest() {
    private fun status() = GlobalContext.get().get<SubscriptionStatus>()

    private fun prefs() = GlobalContext.get().get<LordeRioPrefs>()

    /** The app starts again, as after a process restart, and its main screen checks the membership with Play. */
    private fun restart(): HomeActivity {
        stopKoin()
        (RuntimeEnvironment.getApplication() as DaldeLor).onCreate()
        return startHome()
    }

    private fun startHome(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil()
        return activity
    }

    @Test
    fun unpaidPlayGivesNoAccessEvenAfterALaunchedPurchase() {
        val activity = startHome()
        // Play lists no purchase here, so access stays off both before and after the purchase flow
        // is launched.
        assertFalse(status().hasAccess())
        GlobalContext.get().get<BillingManager>().launchPurchase(activity, "one_year_sub")
        idleUntil()
        assertFalse(status().hasAccess())
    }

    @Test
    fun aPurchaseListedByPlayIsStoredAndAcknowledgedThenRevokedAfterThreeDaysMissing() {
        val purchase = Purchase(
            """{"orderId":"GPA.1","productIds":["one_month_sub"],"purchaseState":1,"purchaseTime":${System.currentTimeMillis()},"purchaseToken":"token-1","autoRenewing":true}""",
            "signature",
        )
        PlayStoreStandIn.addPurchase(purchase)
        goOnline()
        restart()
        // The restart's check acknowledges the listed purchase, and the wait ends once it has.
        idleUntil { purchase.isAcknowledged }
        assertTrue(status().hasAccess())
        assertEquals("token-1", prefs().getPurchaseToken())
        assertTrue(purchase.isAcknowledged)

        PlayStoreStandIn.clear()
        // With Play now listing nothing, access survives one restart while the first miss is
        // recorded.
        restart()
        assertTrue(status().hasAccess())
        val missingSince = prefs().getPlayMissingSince()
        assertTrue(missingSince > 0)

        // Moves the first miss back three days and one minute, 259_200_000 + 60_000 ms, past the
        // limit, so the next restart revokes.
        prefs().setPlayMissingSince(missingSince - 3 * 24 * 3_600_000L - 60_000L)
        restart()
        assertFalse(status().hasAccess())
        assertTrue(prefs().getPlayRevokedAt() > 0)
    }

    @Test
    fun theFanClubScreenLoadsItsPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LordeRioActivity::class.java)
            .putExtra("intentUrl", "https://skyapp.example/app/lorderio")
        val activity = Robolectric.buildActivity(LordeRioActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(ResourceIdGroupG.webViewId)!!
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith("https://skyapp.example/app/lorderio"))
        // The loaded URL must contain no line break and no double space.
        assertFalse(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains(Regex("\n|  ")))
    }

    @Test
    fun aMembersCardShowsItsRenewalDate() {
        becomeMember()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        app.billing.DeepLinkRouter().routeUrl(activity, "/lorderio")
        // The card's animation runs on and on, so the main looper runs a few tasks rather than until idle.
        repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
        val card = activity.supportFragmentManager.findFragmentByTag("member_card_sheet") as MemberCardSheet
        // Texts are read before the sheet is dismissed; dismissNow removes it at once and
        // idleUntil lets the looper settle.
        val texts = composeTexts(card.requireDialog().window!!.decorView)
        card.dismissNow()
        idleUntil()
        assertTrue(texts.toString(), texts.any { it.startsWith("RENEWS ") })
    }
}
