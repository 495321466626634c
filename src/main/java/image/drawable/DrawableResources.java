/*
 * Loads a drawable by resource id, trying AppCompat's loader first and falling back to the
 * framework's ResourcesCompat. A process-wide flag switches AppCompat off for good once its
 * classes are found missing. An IllegalStateException is rethrown when both contexts share a
 * package name; otherwise the load is retried with ContextCompat. A NotFoundException falls
 * through to the framework path, using the given theme or the loading context's own theme.
 */
package image.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.content.res.AppCompatResources;

public abstract class DrawableResources {
    /**
     * Shared across threads through volatile; once cleared it is never set back to true.
     */
    private static volatile boolean useAppCompat = true;

    public static Drawable getDrawable(Context context, int n, Resources.Theme theme) {
        // Both contexts are the same here, so an IllegalStateException from AppCompat is always
        // rethrown.
        return DrawableResources.loadDrawable(context, context, n, theme);
    }

    public static Drawable getDrawableFromContext(Context context, Context context2, int n) {
        return DrawableResources.loadDrawable(context, context2, n, null);
    }

    /**
     * The first context is used only for the package-name comparison; every path loads the
     * drawable from the second.
     */
    private static Drawable loadDrawable(Context context, Context context2, int n, Resources.Theme theme) {
        try {
            if (useAppCompat) {
                Drawable drawable = DrawableResources.loadAppCompat(context2, n, theme);
                return drawable;
            }
        } catch (NoClassDefFoundError noClassDefFoundError) {
            // AppCompat is not available; use framework resources from now on
            useAppCompat = false;
        } catch (IllegalStateException illegalStateException) {
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw illegalStateException;
            }
            Drawable drawable = ContextCompat.getDrawable(context2, n);
            return drawable;
        } catch (Resources.NotFoundException notFoundException) {}
        // Only the framework path supplies a default theme; the AppCompat path uses the context's
        // own theme when none is given.
        if (theme == null) {
            theme = context2.getTheme();
        }
        Drawable drawable = DrawableResources.loadFromResources(context2, n, theme);
        return drawable;
    }

    private static Drawable loadFromResources(Context context, int n, Resources.Theme theme) {
        Resources resources = context.getResources();
        return ResourcesCompat.getDrawable(resources, n, theme);
    }

    private static Drawable loadAppCompat(Context context, int n, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, theme);
            // Copies the theme's resource configuration onto the wrapper so that resources resolve
            // as they do for that theme.
            contextThemeWrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = contextThemeWrapper;
        }
        return AppCompatResources.getDrawable(context, n);
    }
}
