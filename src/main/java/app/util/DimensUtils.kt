package app.util

import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.roundToInt

/** Pixel sizes and window insets for views. */
object DimensUtils {
    /** Density-independent pixels to pixels on this device. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * Pads the view by the system bars on the chosen sides, on top of its own padding; with [ime]
     * the bottom also clears the keyboard.
     */
    @JvmStatic
    @JvmOverloads
    fun applyInsets(view: View, left: Boolean = true, top: Boolean = true, right: Boolean = true, bottom: Boolean = true, ime: Boolean = false) {
        val start = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val keyboard = if (ime) windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
            v.setPadding(
                start[0] + if (left) bars.left else 0,
                start[1] + if (top) bars.top else 0,
                start[2] + if (right) bars.right else 0,
                start[3] + maxOf(if (bottom) bars.bottom else 0, keyboard),
            )
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }
}

fun dpToPx(dp: Int): Int = DimensUtils.dpToPx(dp)

val Int.dp: Int get() = DimensUtils.dpToPx(this)

fun View.applyInsets(left: Boolean = true, top: Boolean = true, right: Boolean = true, bottom: Boolean = true, ime: Boolean = false) =
    DimensUtils.applyInsets(this, left, top, right, bottom, ime)

/** A coordinate as the app stores it: rounded like the forecast request's. */
fun Double.toCoordinate(): Double = coordinates.CoordinateRounding.round(this)

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = DimensUtils.dpToPx(this)
