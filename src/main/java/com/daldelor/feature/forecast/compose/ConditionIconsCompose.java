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

/**
 * The icon lookups that run inside a composition, as the Compose compiler wrote them: kept out of the
 * build (see the README).
 */
public abstract class ConditionIconsCompose {
    private static final o3_2 iconSetLocal = ConditionIconsKt.getIconSetLocal();
    private static final Set backdropIconSets = ConditionIconsKt.getBackdropIconSets();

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

}
