/*
 * Robolectric tests that open each bottom sheet from the forecast screen and compare its texts
 * with the forecast held by the activity's WeekViewModel. Setup starts ForecastServer, places the
 * device at a latitude whose forecast carries an alert, launches HomeActivity and waits for a
 * forecast state. openSheet taps a visible text, idles, and reads the Compose texts of the newest
 * DialogFragment's window. Each test then checks those texts against fields formatted with
 * formatTemperature, parseIsoDate or roundedProbability, and the server is stopped after each
 * test.
 */
package com.daldelor.feature.forecast.compose

import androidx.fragment.app.DialogFragment
import com.daldelor.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import com.daldelor.app.AppTest
import com.daldelor.app.clickText
import com.daldelor.app.composeTexts
import com.daldelor.app.idleUntil
import com.daldelor.app.placeDevice
import com.daldelor.feature.forecast.WeekViewModel
import com.daldelor.feature.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.ForecastServer

/** Each sheet opens from the forecast screen and shows the stand-in's forecast. */
@RunWith(RobolectricTestRunner::class)
class ForecastSheetsTest : AppTest() {
    private val server = ForecastServer.start(8765)
    private lateinit var activity: HomeActivity
    /** The forecast the app holds now: a refetch may follow the first, with the stand-in's clock moved on. */
    private val forecast: NativeForecast get() = ViewModelProvider(activity)[WeekViewModel::class.java].forecastState!!.forecast

    @Before
    fun openForecastWithAnAlert() {
        // Tries whole degrees from -60 to 60 at longitude 0 and keeps the first whose forecast for
        // the current time lists an alert; first throws if none does, so setup fails before any
        // test runs.
        val latitude = (-60..60).map { it.toDouble() }
            .first { (ForecastServer.forecast(it, 0.0, System.currentTimeMillis(), mapOf())["alerts"] as List<*>).isNotEmpty() }
        placeDevice(latitude, 0.0)
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val week = ViewModelProvider(activity)[WeekViewModel::class.java]
        idleUntil { week.forecastState != null }
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * After the tap and an idle looper, the last DialogFragment in the manager is the sheet most
     * recently added; last() throws when no sheet opened.
     */
    private fun openSheet(text: String): List<String> {
        clickText(activity.window.decorView, text)
        idleUntil()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        return composeTexts(sheet.requireDialog().window!!.decorView)
    }

    @Test
    fun alertsSheetShowsTheAlert() {
        val alert = forecast.alerts!![0]
        // A double tap opens one sheet.
        clickText(activity.window.decorView, alert.title)
        // The title has now been tapped twice, and the count below expects exactly one dialog
        // fragment.
        val texts = openSheet(alert.title)
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().size)
        assertTrue(texts.toString(), texts.any { it.endsWith(alert.title) })
        assertTrue(texts.contains(alert.description))
        val issuer = activity.getString(R.string.issuer_with_link_format, alert.source)
        assertTrue(texts.toString(), texts.contains(issuer))
        // Tapping the issuer line must start an activity whose data is the alert's details URL,
        // read from Robolectric's record of started activities.
        clickText(activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView, issuer)
        assertEquals(alert.detailsUrl, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun weekSheetShowsEveryDay() {
        val days = forecast.daily!!.data!!
        val texts = openSheet(composeTexts(activity.window.decorView).first { it.endsWith("day") })
        // Formats in the forecast's own time zone with US names, so the expected day labels do not
        // depend on the JVM's default zone or locale.
        val dates = SimpleDateFormat("EEE, MMM d", Locale.US).apply { timeZone = TimeZone.getTimeZone(forecast.timezone) }
        days.forEach { assertTrue(texts.toString(), texts.any { text -> text.contains(formatTemperature(it.temperatureMax)) }) }
        days.forEach { assertTrue(texts.toString(), texts.contains(dates.format(parseIsoDate(it.time)!!))) }
        // Only days with a rounded probability of at least 0.2 and an amount above zero are
        // expected to show an amount; the next check keeps the loop from passing on an empty list.
        val wet = days.filter { roundedProbability(it.precipProbability!!) >= 0.2f && it.precipAmount!! > 0f }
        assertTrue(wet.isNotEmpty())
        wet.forEach { assertTrue(texts.toString(), texts.contains(it.precipAmountWithUnits)) }
    }

    @Test
    fun conditionsSheetShowsTheStats() {
        val texts = openSheet("More conditions")
        val currently = forecast.currently!!
        assertTrue(texts.toString(), texts.any { it.contains(currently.windSpeedWithUnits!!) })
        // The pressure card words the forecast's level, trend and outlook; no card is left at "-".
        val level = activity.getString(mapOf("high" to R.string.pressure_high, "low" to R.string.pressure_low, "normal" to R.string.pressure_normal)[currently.pressureLevel]!!)
        assertTrue(texts.toString(), texts.contains(level + " and " + currently.pressureTrendExtName!!.lowercase()))
        assertTrue(texts.toString(), texts.contains(currently.pressureTrendExtPhrase + "."))
        assertTrue(texts.toString(), texts.none { it == "-." || it.contains("- and -") })
        // The icons that the forecast's keys name are there.
        val moon = forecast.daily!!.data!![0].moonPhaseCode!!.replace('-', '_')
        for (icon in listOf("wind_" + currently.windBearingCode, "pressure_" + currently.pressureTrendExt, "moon_$moon", "dewpoint_" + dewPointLevel(currently.dewPointLevel!!))) {
            // getIdentifier returns 0 when no drawable of that name exists.
            assertTrue(icon, activity.resources.getIdentifier("stat_$icon", "drawable", activity.packageName) != 0)
        }
    }

    @Test
    fun hourSheetShowsTheChosenHour() {
        val hour = forecast.hourly!!.data!![3]
        // Takes the fourth label shaped like "3 PM", which matches hourly entry 3 only while the
        // labels run in the same order as the hourly data.
        val texts = openSheet(composeTexts(activity.window.decorView).filter { it.matches(Regex("\\d+ [AP]M")) }[3])
        assertTrue(texts.toString(), texts.any { it.contains(formatTemperature(hour.temperature)) })
    }
}
