package geo

import java.util.Locale

/** Coordinates as the forecast page's query expects them: four decimals, with a dot. */
object Coordinates {
    @JvmStatic
    fun format(value: Double): String = String.format(Locale.US, "%.4f", value)
}
