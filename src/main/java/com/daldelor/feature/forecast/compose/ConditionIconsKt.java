package com.daldelor.feature.forecast.compose;

import android.content.Context;

import androidx.compose.ui.platform.w1_2;

import c0.g_2;

import c1.i_2;

import kotlin.collections.CollectionsKt;
import cc.u0_2;

import g0.d0_2;
import g0.o3_2;
import g0.r_2;

import java.util.List;
import java.util.Set;

import r2.h_2;

import app.resources2.ResourceIds;

import z.y0_2;

public abstract class ConditionIconsKt {
    /**
     * The icon set has no default, so reading it without a provider above in the tree throws.
     */
    private static final o3_2 iconSetLocal = d0_2.h(ConditionIconsKt::defaultIconSet);
    private static final List iconSetNames = CollectionsKt.listOf(new String[]{"shaded", "glass", "flat", "magnetic", "classic"});
    // Icon sets that are drawn on a rounded backdrop.
    private static final Set backdropIconSets = u0_2.g(new String[]{"shaded", "glass", "flat"});

    public static String defaultIconSet() {
        throw new IllegalStateException("No weather icon set provided");
    }

    public static final int conditionIcon(String condition, r_2 composer, int changed) {
        if (g0.t_2.j()) {
            g0.t_2.m(1166496268, changed, -1,
                    "com.daldelor.feature.forecast.compose.conditionIcon (ConditionIcons.kt:55)");
        }
        Context context = (Context) composer.K(w1_2.h());
        String iconSet = (String) composer.K(iconSetLocal);
        boolean iconSetChanged = composer.T(iconSet);
        // The cache is invalidated when the icon set changes or when the condition changed.
        // Changed flags settle this without a comparison if the caller already knows the answer;
        // otherwise the condition is compared.
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.T(condition) || (changed & 6) == 4) | iconSetChanged;
        Object cached = composer.f();
        if (invalid || cached == r_2.a.a()) {
            cached = iconResourceId(context, iconSet, condition);
            composer.J(cached);
        }
        int resourceId = ((Number) cached).intValue();
        if (g0.t_2.j()) {
            g0.t_2.l();
        }
        return resourceId;
    }

    public static final x0.o_2 conditionIconBackdrop(x0.o_2 modifier, NativePalette palette, r_2 composer,
            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(palette, "palette");
        if (g0.t_2.j()) {
            g0.t_2.m(-1379174986, changed, -1,
                    "com.daldelor.feature.forecast.compose.conditionIconBackdrop (ConditionIcons.kt:70)");
        }
        // Only the shaded, glass and flat sets get a clipped, coloured background with 4 of
        // padding.
        if (backdropIconSets.contains(composer.K(iconSetLocal))) {
            modifier = y0_2.f(v.i_2.b(i_2.a(modifier, g_2.f()), palette.getIconBackdropColor(), null, 2, null),
                    h_2.k(4.0F));
        }
        if (g0.t_2.j()) {
            g0.t_2.l();
        }
        return modifier;
    }

    public static final String iconResourceName(String set, String condition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "set");
        // A null condition maps to "partly-cloudy", and hyphens become underscores to match
        // resource naming. For example, "glass" with "clear-day" gives "glass_clear_day".
        return set + "_" + kotlin.text.StringsKt.replace(condition == null ? "partly-cloudy" : condition, '-', '_', false);
    }

    public static final int iconResourceId(Context context, String set, String condition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "set");
        int identifier = context.getResources().getIdentifier(iconResourceName(set, condition), "drawable",
                context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name.
        if (identifier != 0) {
            return identifier;
        }
        // Unknown conditions fall back to the set's default icon.
        return context.getResources().getIdentifier(iconResourceName(set, null), "drawable",
                context.getPackageName());
    }

    public static final o3_2 getIconSetLocal() {
        return iconSetLocal;
    }

    public static final Set getBackdropIconSets() {
        return backdropIconSets;
    }

    public static final List<String> getIconSetNames() {
        return iconSetNames;
    }

    /**
     * An unknown set name, "shaded" included, maps to the default label.
     */
    public static final int iconSetStringRes(String set) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "set");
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
