package app.radar

import com.google.android.gms.maps.model.LatLngBounds
import com.lannebex.aeris.tiles.RadarMapSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The radar animation's frames: one image of the shown area per time, from the session's server. */
class RadarFrameSource(private val session: RadarMapSession) {
    private val frameTimeFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** Loads each time's image in turn, reporting (done, total); times with no image are left out. */
    suspend fun loadFrames(times: List<Date>, bounds: LatLngBounds, width: Int, height: Int, progress: (Int, Int) -> Unit): List<RadarFrame> {
        val frames = mutableListOf<RadarFrame>()
        times.forEachIndexed { index, time ->
            val bitmap = withContext(Dispatchers.IO) {
                session.setBounds(bounds)
                session.setImageWidth(width.coerceAtLeast(1))
                session.setImageHeight(height.coerceAtLeast(1))
                session.setFrameTime(frameTimeFormat.format(time))
                session.downloadBitmap(session.buildBoundsUrl())
            }
            if (bitmap != null) frames.add(RadarFrame(time, bitmap))
            progress(index + 1, times.size)
        }
        return frames
    }
}
