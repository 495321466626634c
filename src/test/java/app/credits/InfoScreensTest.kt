/*
 * Opens the info screens through deep links and checks their content under Robolectric. open
 * builds a HomeActivity, routes a URL through DeepLinkRouter and takes the activity this starts.
 * It then builds that activity class from the same intent and idles the looper. The all extension
 * walks a view tree to collect every view of a given type. The tests use it to find the web view,
 * chips, scroll view and headers.
 */
package app.credits

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import android.widget.TextView
import app.billing.DeepLinkRouter
import com.daldelor.app.AppTest
import com.daldelor.app.idleUntil
import com.daldelor.app.viewTexts
import com.daldelor.feature.home.HomeActivity
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest : AppTest() {
    private fun open(url: String): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        DeepLinkRouter().handleUrl(home, url)
        // If the router started nothing, the assignment to a non-null Intent fails here, so a URL
        // that opens no screen fails the test at this point.
        val intent: Intent = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idleUntil()
        return screen
    }

    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: emptyList())

    @Test
    fun eachScreenOpensFromItsLinkWithItsContent() {
        assertTrue(viewTexts(open("https://vendor.example/about").window.decorView).containsAll(listOf("Credits", "Person One", "Forecast data")))
        assertTrue(viewTexts(open("https://vendor.example/terms").window.decorView).any { it.startsWith("Your saved places") })
        assertTrue(viewTexts(open("https://vendor.example/app/faq").window.decorView).contains("How do I add a place?"))
        val web = open("https://vendor.example/app/contact")
        // The contact link opens a screen holding exactly one WebView, and that view loads the
        // link itself.
        assertEquals("https://vendor.example/app/contact", shadowOf(web.window.decorView.all(WebView::class.java).single()).lastLoadedUrl)
    }

    @Test
    fun theContactChipOpensTheContactPage() {
        val support = open("https://vendor.example/app/faq")
        support.window.decorView.all(Chip::class.java).first { it.text == "Contact" }.performClick()
        idleUntil()
        val contact = shadowOf(support).nextStartedActivity
        // The chip's link must carry android=true and a version parameter. The next check rejects
        // any newline or double space anywhere in the data string.
        assertTrue(contact.data.toString().startsWith("https://vendor.example/app/contact?android=true&version="))
        assertFalse(contact.dataString, contact.dataString!!.contains(Regex("\n|  ")))
    }

    @Test
    fun aSupportTopicChipScrollsToItsAnswers() {
        val support = open("https://vendor.example/app/faq").window.decorView
        val scroll = support.all(NestedScrollView::class.java).first()
        assertEquals(0, scroll.scrollY)
        support.all(Chip::class.java).first { it.text == "Radar" }.performClick()
        // The smooth scroll moves a step each drawn frame; Robolectric draws none, so the frames are run here.
        repeat(100) {
            // Each pass advances the main looper by one 16 ms frame and lets the scroll view apply
            // its next step; 100 passes give 1.6 s of scrolling.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            scroll.computeScroll()
        }
        val header = support.all(TextView::class.java).filter { it !is Chip && it.text == "Radar" }.single()
        assertTrue(scroll.scrollY > 0)
        // The scroll must stop 16 dp above the header. At density 2, a header top of 900 px gives
        // 900 - 32 = 868.
        assertEquals(header.top - (16 * header.resources.displayMetrics.density).toInt(), scroll.scrollY)
    }
}
