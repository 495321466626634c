/*
 * Passes an already decoded Drawable through Glide's decoder interface, casting the generic
 * arguments to Drawable and ignoring the requested size and options.
 */
package image.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder
implements ResourceDecoder {
    @Override
    public Resource decode(Object object, int n, int n2, Options options) {
        return this.decodeDrawable((Drawable)object, n, n2, options);
    }

    @Override
    public boolean handles(Object object, Options options) {
        return this.canDecodeDrawable((Drawable)object, options);
    }

    public Resource decodeDrawable(Drawable drawable, int n, int n2, Options options) {
        // A null drawable produces a null resource rather than an exception.
        return WrappedDrawableResource.wrap(drawable);
    }

    public boolean canDecodeDrawable(Drawable drawable, Options options) {
        // Accepts every drawable.
        return true;
    }
}
