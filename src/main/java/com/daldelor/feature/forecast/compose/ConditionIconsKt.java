/*
 * Turns an icon set name and a weather condition string into an Android drawable resource ID, and
 * holds the icon set choices used elsewhere. iconResourceId builds a name with iconResourceName,
 * looks it up in the app package, and falls back to the set's partly-cloudy drawable when the
 * first name is unknown. The current set is read through iconSetLocal, which has no usable
 * default, so composables must provide a value before reading it.
 */
package com.daldelor.feature.forecast.compose;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.List;
import java.util.Set;

import app.resources2.ResourceIds;

public abstract class ConditionIconsKt {
    /**
     * Reading this local without a provided value calls defaultIconSet, which throws.
     */
    private static final ProvidableCompositionLocal<String> iconSetLocal = CompositionLocalKt.staticCompositionLocalOf(ConditionIconsKt::defaultIconSet);
    private static final List iconSetNames = CollectionsKt.listOf(new String[]{"shaded", "glass", "flat", "magnetic", "classic"});
    // Icon sets that are drawn on a rounded backdrop.
    private static final Set backdropIconSets = SetsKt.setOf(new String[]{"shaded", "glass", "flat"});

    public static String defaultIconSet() {
        throw new IllegalStateException("No weather icon set provided");
    }

    public static final String iconResourceName(String set, String condition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "set");
        // Hyphens become underscores and a null condition means "partly-cloudy": ("glass",
        // "light-rain") gives "glass_light_rain", and ("flat", null) gives "flat_partly_cloudy".
        return set + "_" + kotlin.text.StringsKt.replace(condition == null ? "partly-cloudy" : condition, '-', '_', false);
    }

    public static final int iconResourceId(Context context, String set, String condition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "set");
        int identifier = context.getResources().getIdentifier(iconResourceName(set, condition), "drawable",
                context.getPackageName());
        // getIdentifier returns 0 when no drawable by that name exists in this package, and only
        // then is the fallback looked up.
        if (identifier != 0) {
            return identifier;
        }
        // Unknown conditions fall back to the set's default icon.
        return context.getResources().getIdentifier(iconResourceName(set, null), "drawable",
                context.getPackageName());
    }

    public static final ProvidableCompositionLocal<String> getIconSetLocal() {
        return iconSetLocal;
    }

    public static final Set getBackdropIconSets() {
        return backdropIconSets;
    }

    public static final List<String> getIconSetNames() {
        return iconSetNames;
    }

    public static final int iconSetStringRes(String set) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "set");
        // "shaded" has no case of its own, so it and any unknown name get iconSetDefault.
        switch (set) {
            case "magnetic":
                return ResourceIds.iconSetMagnetic;
            case "flat":
                return ResourceIds.iconSetFlat;
            case "glass":
                return ResourceIds.iconSetGlass;
            case "classic":
                return ResourceIds.iconSetClassic;
            default:
                break;
        }
        return ResourceIds.iconSetDefault;
    }
}
