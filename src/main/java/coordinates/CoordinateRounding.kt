package coordinates

import kotlin.math.roundToLong

/** Rounds a coordinate to four decimals (about 11 m) before it is sent to the forecast API. */
object CoordinateRounding {
    @JvmStatic
    fun round(value: Double): Double = (value * 10_000).roundToLong() / 10_000.0
}
