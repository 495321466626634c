/*
 * Robolectric tests of WeekViewModel.fetchNativeForecast against a local forecast server on port
 * 8765, and of the ForecastCache that the fetch fills. The cache, taken from the app's Koin
 * container, is probed with the query the fetch saved in forecast.json, moved to other points, to
 * show which ids, distances and ages it still answers. The second test checks the failure object
 * for a place with no data, and the one returned after the server's oldest version is raised.
 */
package com.daldelor.feature.forecast

import com.daldelor.feature.forecast.compose.NativeForecastFailure
import com.daldelor.models.Location
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import com.daldelor.app.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ForecastServer

@RunWith(RobolectricTestRunner::class)
class ForecastFetchTest : AppTest() {
    private val server = ForecastServer.start(8765)

    @After
    fun stop() {
        server.stop()
    }

    private fun place(id: Int, latitude: Double, longitude: Double) =
        Location(id, 1, null, "Town", latitude, longitude, "Town", true, null, null, null, null, null, null, null)

    @Test
    fun aFetchFillsTheForecastAndTheCacheAnswersOnlyNearbyAndFresh() = runBlocking {
        // The call suspends inside runBlocking and returns a ForecastResult. The Success cast
        // throws if the fetch failed.
        val result = WeekViewModel().fetchNativeForecast(place(7, 41.88, -87.63))
        val forecast = (result as ForecastResult.Success).forecast
        assertEquals(48, forecast.hourly!!.data!!.size)
        assertEquals(8, forecast.daily!!.data!!.size)
        assertNotNull(forecast.currently!!.temperature)

        val cache = GlobalContext.get().get<ForecastCache>()
        val cached = cache.loadForecast(7, params(41.88, -87.63), System.currentTimeMillis())
        assertEquals(forecast.currently!!.temperature, cached!!.forecast.currently!!.temperature)
        // Traced cases: the same id at 41.9,-87.6 (0.02 and 0.03 degrees away) still gets an
        // answer. Id 8, a point 0.32 degrees north, or a time 15 minutes later each gets null.
        assertNotNull(cache.loadForecast(7, params(41.9, -87.6), System.currentTimeMillis()))
        assertNull(cache.loadForecast(8, params(41.88, -87.63), System.currentTimeMillis()))
        assertNull(cache.loadForecast(7, params(42.2, -87.63), System.currentTimeMillis()))
        assertNull(cache.loadForecast(7, params(41.88, -87.63), System.currentTimeMillis() + 15 * 60_000))
    }

    /** The query the fetch sent, as the cache file keeps it, moved to another point. */
    private fun params(latitude: Double, longitude: Double): Map<String, String> {
        // The fetch stores its query under "query" in forecast.json in the app's files directory.
        // Only lat and lon are replaced, so every other parameter matches what was sent.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "forecast.json")
        val query = JsonParser.parseString(file.readText()).asJsonObject.getAsJsonObject("query")
        return query.entrySet().associate { it.key to it.value.asString } + mapOf("lat" to "$latitude", "lon" to "$longitude")
    }

    @Test
    fun unsupportedPlacesAndOldVersionsGetTheirNotices() = runBlocking {
        // At 85.0 N the server returns no data, so the result is the UnsupportedLocation object.
        val far = WeekViewModel().fetchNativeForecast(place(3, 85.0, 10.0))
        assertSame(NativeForecastFailure.UnsupportedLocation.INSTANCE, (far as ForecastResult.Failure).failure)
        // With oldestVersion at 18, a fetch at a point that has data returns the UpgradeRequired
        // object instead.
        server.oldestVersion = "18"
        val old = WeekViewModel().fetchNativeForecast(place(3, 41.88, -87.63))
        assertSame(NativeForecastFailure.UpgradeRequired.INSTANCE, (old as ForecastResult.Failure).failure)
    }
}
