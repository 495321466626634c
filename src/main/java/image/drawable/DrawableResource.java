/*
 * Base Glide resource around a non-null Drawable: initialize prepares bitmap-backed drawables for
 * drawing, and get hands out copies through the constant state when one exists.
 */
package image.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource implements Resource, Initializable {
    protected final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        // Only bitmap and GIF drawables are prepared, a GIF through its first frame; any other
        // type is left as is.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable)drawable).getFirstFrame().prepareToDraw();
        }
    }

    // Hands out a fresh copy when the drawable supports it
    @Override
    public final Drawable get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            // With no constant state, every caller shares this one instance, so changes such as
            // bounds or alpha are visible to all of them.
            return this.drawable;
        }
        return constantState.newDrawable();
    }
}
