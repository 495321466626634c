package app.drawable

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import f1.ImageResource
import f1.ImageResources

/**
 * Builds an ImageResource from a drawable id that must resolve to a BitmapDrawable; any other
 * drawable type throws ClassCastException.
 */
fun ImageResource.Companion.loadBitmapResource(
    resources: Resources,
    id: Int
): ImageResource {
    val bitmap =
        (resources.getDrawable(id, null) as BitmapDrawable).bitmap
    return ImageResources.fromBitmap(bitmap)
}
