package com.daldelor.app

import android.graphics.Bitmap
import android.graphics.Canvas
import com.daldelor.feature.home.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.ForecastServer
import standin.RadarTileServer
import java.io.File

/**
 * The README's start: the stand-in servers on loopback, the app as Android starts it, the device at
 * a place, and a PNG of the main screen in target/main-screen.png. Run with -Dtest=MainScreenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainScreenshot : AppTest() {
    @Test
    fun saveMainScreen() {
        val forecastServer = ForecastServer.start(8765)
        val tileServer = RadarTileServer.start(8766)
        try {
            placeDevice(41.88, -87.63)
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            idleUntil { false }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved target/main-screen.png")
        } finally {
            forecastServer.stop()
            tileServer.stop()
        }
    }
}
