/*
 * Builds a Context whose theme carries the overlay declared through a view's attributes. It
 * resolves materialThemeOverlay from the attribute set and default style, wraps the context in a
 * ContextThemeWrapper with it, then applies styles resolved from caller-given attributes and
 * finally an explicit theme attribute, each forced over the last. With no overlay, or when the
 * context already wraps that same overlay, the original context comes back unchanged.
 */
package ka;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/** Resolves theme overlay attributes and wraps contexts with them at runtime. */
public abstract class a_2 {

    /**
     * Read by position in method a: index 0 is android:theme and index 1 is the AppCompat theme
     * attribute.
     */
    private static final int[] a =
        new int[]{android.R.attr.theme, androidx.appcompat.R.attr.theme};

    private static final int[] b =
        new int[]{com.google.android.material.R.attr.materialThemeOverlay};

    /**
     * Returns android:theme if set, else the AppCompat theme, else 0. Only the attribute set is
     * consulted, not the default style.
     */
    private static int a(Context context, AttributeSet attributeSet) {
        TypedArray attrArray = context.obtainStyledAttributes(
            attributeSet,
            a
        );
        int themeId = attrArray.getResourceId(0, 0);
        int fallbackThemeId = attrArray.getResourceId(1, 0);
        // Both ids are copied out before the TypedArray is returned to the pool.
        attrArray.recycle();

        return (themeId != 0) ? themeId : fallbackThemeId;
    }

    /**
     * Resolves each attribute to a resource id, 0 where unset, checking the attribute set, then
     * defStyleAttr, then defStyleRes. The result has one slot per input, so an empty input returns
     * an empty array without reading the theme.
     */
    private static int[] b(
        Context context,
        AttributeSet attributeSet,
        int[] attributes,
        int defStyleAttr,
        int defStyleRes
    ) {
        int[] resourceIds = new int[attributes.length];

        if (attributes.length > 0) {
            TypedArray array = context.obtainStyledAttributes(
                attributeSet,
                attributes,
                defStyleAttr,
                defStyleRes
            );
            for (int i = 0; i < attributes.length; i++) {
                resourceIds[i] = array.getResourceId(i, 0);
            }

            array.recycle();
        }

        return resourceIds;
    }

    private static int c(
        Context context,
        AttributeSet attributeSet,
        int defStyleAttr,
        int defStyleRes
    ) {
        // Returns the materialThemeOverlay id, or 0 when none resolves.
        return b(
            context,
            attributeSet,
            b,
            defStyleAttr,
            defStyleRes
        )[0];
    }

    public static Context d(
        Context context,
        AttributeSet attributeSet,
        int defStyleAttr,
        int defStyleRes
    ) {
        // Same as e, with no extra style attributes.
        return e(context, attributeSet, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context e(
        Context context,
        AttributeSet attributeSet,
        int defStyleAttr,
        int defStyleRes,
        int[] attrs
    ) {
        int resId = c(
            context,
            attributeSet,
            defStyleAttr,
            defStyleRes
        );
        // Skips wrapping when the context's theme resource already equals the overlay, so nested
        // lookups do not apply it twice.
        boolean hasOverlay = context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == resId;

        if (resId == 0 || hasOverlay) {
            return context;
        }

        Context themedContext = new ContextThemeWrapper(context, resId);
        // Extra styles are resolved against the original context, not the wrapper, and zero ids
        // are skipped.
        int[] extraStyleIds = b(
            context,
            attributeSet,
            attrs,
            defStyleAttr,
            defStyleRes
        );

        for (int styleId : extraStyleIds) {
            if (styleId != 0) {
                themedContext.getTheme().applyStyle(styleId, true);
            }
        }

        // Applied last with force, so an explicit theme on the view overrides values from both the
        // overlay and the extra styles.
        int forcedStyleId = a(context, attributeSet);
        if (forcedStyleId != 0) {
            themedContext.getTheme().applyStyle(forcedStyleId, true);
        }

        return themedContext;
    }
}
