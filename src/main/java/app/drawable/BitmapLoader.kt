package app.drawable

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * Builds an ImageBitmap from a drawable id that must resolve to a BitmapDrawable; any other
 * drawable type throws ClassCastException.
 */
fun ImageBitmap.Companion.loadBitmapResource(
    resources: Resources,
    id: Int
): ImageBitmap {
    val bitmap =
        (resources.getDrawable(id, null) as BitmapDrawable).bitmap
    return bitmap.asImageBitmap()
}
