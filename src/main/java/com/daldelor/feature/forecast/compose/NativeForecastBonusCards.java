package com.daldelor.feature.forecast.compose;

import androidx.compose.foundation.layout.d_2;

import kotlin.Unit;

import c1.s_2;

import kotlin.collections.CollectionsKt;

import f1.v1_2;

import g0.e0_2;
import g0.p4_2;
import g0.r_2;
import g0.x5_2;

import g2.t3_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import r2.h_2;

import u1.j0_2;

import resources.Drawables;

import x0.b_2;
import x0.k_2;

import z.b0_2;
import z.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The hour bonus stat, as the Compose compiler wrote it: kept out of the build (see the README).
 */
public final class NativeForecastBonusCards {
    private static final float MIN_BONUS_TEXT_FIT = 0.9f;

    // Re-runs HourBonus when its recompose scope is invalidated.
    public static Unit hourBonusRestart(String stat, NativeHour hour, t3_2 style, float textScale, NativePalette palette, int changed, r_2 composer, int forceFlags) {
        HourBonus(stat, hour, style, textScale, palette, composer, g0.t3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void HourBonus(String stat, NativeHour hour, t3_2 style, float textScale, NativePalette palette, r_2 composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(stat, "stat");
        Intrinsics.checkNotNullParameter(hour, "hour");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(palette, "palette");
        r_2 group = composer.o(-1480403841);
        // Each two-bit group records whether one argument changed; the call is skipped only when
        // none changed and the composer allows skipping.
        if ((changed & 6) == 0) {
            dirty = (group.T(stat) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? group.T(hour) : group.k(hour)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.T(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.g(textScale) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (((0x8000 & changed) == 0 ? group.T(palette) : group.k(palette)) ? 16384 : 8192) : dirty;
        // 0x2493 picks the low "changed" bit of each argument's group; 9362 means all five are
        // known unchanged.
        if (group.A((flags & 0x2493) != 9362, flags & 1)) {
            if (g0.t_2.j()) {
                g0.t_2.m(-1480403841, flags, -1, "com.daldelor.feature.forecast.compose.HourBonus (NativeForecastBonus.kt:81)");
            }
            b_2.b_3 verticalAlignment = b_2.a.g();
            f_2.e_2 arrangement = f_2.a.n(h_2.k(1.0F));
            x0.o_2.a_2 modifierCompanion = x0.o_2.a;
            x0.o_2 rowModifier = d_2.f(modifierCompanion, 0.0F, 1, null);
            j0_2 measurePolicy = z.x_2.a(arrangement, verticalAlignment, group, 54);
            int compositeKeyHash = Long.hashCode(g0.m_2.a(group, 0));
            e0_2 localMap = group.F();
            x0.o_2 materializedModifier = k_2.f(group, rowModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.a;
            a_2 nodeFactory = nodeCompanion.k();
            if (group.t() == null) {
                g0.m_2.b();
            }
            group.q();
            if (group.l()) {
                group.w(nodeFactory);
            } else {
                group.H();
            }
            r_2 updater = x5_2.b(group);
            x5_2.d(updater, measurePolicy, nodeCompanion.m());
            x5_2.d(updater, localMap, nodeCompanion.o());
            x5_2.d(updater, compositeKeyHash, nodeCompanion.l());
            x5_2.c(updater, nodeCompanion.j());
            x5_2.d(updater, materializedModifier, nodeCompanion.n());
            b0_2 rowScope = b0_2.a;
            Float bearing = NativeForecastBonusKt.windBearing(hour.getWindBearingCode());
            Integer iconRes;
            switch (stat) {
                case "precip":
                    iconRes = Drawables.bonusPrecip;
                    break;
                case "uv":
                    iconRes = Drawables.bonusUv;
                    break;
                case "wind":
                    // Wind gets an icon only when its code maps to a bearing, since the icon is
                    // rotated by that bearing.
                    iconRes = bearing != null ? Drawables.bonusWind : null;
                    break;
                case "feels":
                    iconRes = Drawables.bonusFeels;
                    break;
                case "visibility":
                    iconRes = Drawables.bonusVisibility;
                    break;
                default:
                    iconRes = null;
                    break;
            }
            if (iconRes == null) {
                group.U(1800053448);
                group.I();
            } else {
                group.U(1800053449);
                int iconId = iconRes.intValue();
                v1_2 tint = v1_2.a_2.b(v1_2.b, palette.getIconTint(), 0, 2, null);
                // The 20 by 12 icon is rotated by the bearing for wind only; every other stat
                // stays at 0 degrees.
                ForecastIconsKt.DrawableIcon(iconId,
                        ForecastIconsKt.iconModifier(s_2.a(d_2.l(modifierCompanion, h_2.k(20.0F), h_2.k(12.0F)),
                        Intrinsics.areEqual(stat, "wind") && bearing != null ? bearing.floatValue() : 0.0F)), tint, group, 0, 0);
                group.I();
            }
            String text = NativeForecastBonusKt.bonusText(stat, hour);
            int shifted = flags >> 3;
            // The shift moves the style and textScale change bits into the slots ShrinkToFitText
            // expects; 0.9 is the lowest scale the text may shrink to.
            NativeForecastScreenKt.ShrinkToFitText(text, style, textScale, 0.9f, 0, group, (shifted & 112) | 3072 | (shifted & 896), 16);
            group.R();
            if (g0.t_2.j()) {
                g0.t_2.l();
            }
        } else {
            group.y();
        }
        p4_2 scope = group.v();
        if (scope != null) {
            scope.a((nextComposer, nextForce) -> hourBonusRestart(stat, hour, style, textScale, palette, changed, (r_2) nextComposer, (Integer) nextForce));
        }
    }

}
