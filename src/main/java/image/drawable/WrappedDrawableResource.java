/*
 * Drawable resource with a no-op recycle, sized from intrinsic dimensions at four bytes per pixel.
 */
package image.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

final class WrappedDrawableResource
extends DrawableResource {
    private WrappedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    static Resource wrap(Drawable drawable) {
        if (drawable != null) {
            return new WrappedDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public void recycle() {
    }

    public int getSize() {
        // A 10 by 20 drawable gives 800; an intrinsic width of -1 with height 20 gives -80, which
        // is clamped to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    public Class getResourceClass() {
        return this.drawable.getClass();
    }
}
