/*
 * Decodes animated images for Glide through the platform ImageDecoder and returns an
 * AnimatedImageDrawable wrapped as a Glide resource. The two factories put one shared
 * AnimatedImageDecoder inside either a stream adapter or a byte-buffer adapter. Each adapter's
 * handles call asks the outer class to read the header type with the configured parsers. Its
 * decode call builds an ImageDecoder.Source and passes it to the shared decode method. Only
 * animated WebP is accepted, plus animated AVIF on API 31 and above.
 */
package image.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoder {
    /**
     * Header parsers that ImageHeaderParserUtils tries in order to identify the image type; the
     * array pool is passed only on the stream path.
     */
    private final List parsers;
    private final ArrayPool arrayPool;

    private AnimatedImageDecoder(List list, ArrayPool arrayPool) {
        this.parsers = list;
        this.arrayPool = arrayPool;
    }

    /**
     * The constructor is private, so these two factories are the only way to get a decoder, and
     * both return a ResourceDecoder rather than this class.
     */
    public static ResourceDecoder forByteBuffer(List list, ArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedImageDecoder(list, arrayPool));
    }

    private boolean isAnimated(ImageHeaderParser.ImageType imageType) {
        // AVIF support is checked against the SDK level at runtime: on API 30 an ANIMATED_AVIF
        // header returns false, so this decoder declines it.
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    public static ResourceDecoder forStream(List list, ArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedImageDecoder(list, arrayPool));
    }

    /**
     * The requested width and height (i, i2) and the options go to Glide's header listener, which
     * configures the ImageDecoder once the header is read and before frames are decoded.
     */
    Resource decode(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(i, i2, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        // A result that is not animated, such as a still image decoded to a BitmapDrawable,
        // becomes an IOException instead of a resource.
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    boolean isAnimatedStream(InputStream inputStream) throws IOException {
        return isAnimated(ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool));
    }

    boolean isAnimatedBuffer(ByteBuffer byteBuffer) throws IOException {
        return isAnimated(ImageHeaderParserUtils.getType(this.parsers, byteBuffer));
    }

    private static final class StreamDecoder implements ResourceDecoder {
        private final AnimatedImageDecoder decoder;

        StreamDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.decoder = animatedImageDecoder;
        }

        @Override
        public Resource decode(Object object, int i, int i2, Options options) throws IOException {
            return decodeStream((InputStream) object, i, i2, options);
        }

        @Override
        public boolean handles(Object object, Options options) throws IOException {
            return canDecodeStream((InputStream) object, options);
        }

        public Resource decodeStream(InputStream inputStream, int i, int i2, Options options) throws IOException {
            // The whole stream is first copied into a ByteBuffer, so memory use grows with the
            // size of the encoded file.
            ImageDecoder.Source createSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(inputStream));
            return this.decoder.decode(createSource, i, i2, options);
        }

        public boolean canDecodeStream(InputStream inputStream, Options options) throws IOException {
            return this.decoder.isAnimatedStream(inputStream);
        }
    }

    private static final class ByteBufferDecoder implements ResourceDecoder {
        private final AnimatedImageDecoder decoder;

        ByteBufferDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.decoder = animatedImageDecoder;
        }

        @Override
        public Resource decode(Object object, int i, int i2, Options options) throws IOException {
            return decodeBuffer((ByteBuffer) object, i, i2, options);
        }

        @Override
        public boolean handles(Object object, Options options) throws IOException {
            return canDecodeBuffer((ByteBuffer) object, options);
        }

        public Resource decodeBuffer(ByteBuffer byteBuffer, int i, int i2, Options options) throws IOException {
            // The buffer is used directly as the source, with no copy made here.
            ImageDecoder.Source createSource = ImageDecoder.createSource(byteBuffer);
            return this.decoder.decode(createSource, i, i2, options);
        }

        public boolean canDecodeBuffer(ByteBuffer byteBuffer, Options options) throws IOException {
            return this.decoder.isAnimatedBuffer(byteBuffer);
        }
    }

    /**
     * Wraps the decoded drawable; get returns the same instance on every call rather than a new
     * copy.
     */
    private static final class AnimatedDrawableResource implements Resource {
        private final AnimatedImageDrawable drawable;

        AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        public AnimatedImageDrawable get() {
            return this.drawable;
        }

        @Override
        public void recycle() {
            // Recycling only stops playback and drops the registered animation callbacks; it frees
            // no memory itself.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        // Estimated as two ARGB_8888 frames of the intrinsic size
        @Override
        public int getSize() {
            // For a 100 by 50 image: 100 * 50 * 4 bytes * 2 = 40,000.
            return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public Class getResourceClass() {
            // Reports the general Drawable class, not AnimatedImageDrawable.
            return Drawable.class;
        }
    }
}
