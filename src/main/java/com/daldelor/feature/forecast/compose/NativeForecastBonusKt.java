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
 * Helpers for the small per-hour "bonus" stat shown beside each hourly row: its icon, text, wind
 * bearing and which stat to show.
 */
public final class NativeForecastBonusKt {

    /**
     * Order matters: on equal scores the earlier entry here wins the auto choice.
     */
    private static final List<String> AUTO_BONUS_STATS = CollectionsKt.listOf("precip", "uv", "visibility", "wind");
    /**
     * Eight compass codes clockwise from north, 45 degrees apart; a code's index times 45 gives
     * its bearing.
     */
    private static final List<String> WIND_CODES = CollectionsKt.listOf("n", "ne", "e", "se", "s", "sw", "w", "nw");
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
            Float bearing = windBearing(hour.getWindBearingCode());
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
            String text = bonusText(stat, hour);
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

    /**
     * Missing data becomes an empty string, except uv, which shows 0, and feels, which falls back
     * to the air temperature, then to 0.
     */
    public static final String bonusText(String stat, NativeHour hour) {
        Intrinsics.checkNotNullParameter(stat, "stat");
        Intrinsics.checkNotNullParameter(hour, "hour");
        switch (stat) {
            case "precip": {
                String precipAmountWithUnits = hour.getPrecipAmountWithUnits();
                return stripPrecipUnits(precipAmountWithUnits != null ? precipAmountWithUnits : "");
            }
            case "uv": {
                Integer uvIndex = hour.getUvIndex();
                return String.valueOf(uvIndex != null ? uvIndex.intValue() : 0);
            }
            case "wind": {
                Number windSpeed = hour.getWindSpeed();
                String windText = null;
                if (windSpeed != null) {
                    int speed = rc.a_2.c(windSpeed.floatValue());
                    String bearingCode = hour.getWindBearingCode();
                    if (bearingCode != null) {
                        windText = bearingCode.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(windText, "toUpperCase(...)");
                    }
                    if (windText == null) {
                        windText = "";
                    }
                    // Rounded speed comes first, then the upper-cased code, e.g. 12.6 with "sw"
                    // gives "13SW"; with no code just "13".
                    windText = speed + windText;
                }
                if (windText == null) {
                    return "";
                }
                return windText;
            }
            case "feels": {
                Float apparentTemperature = hour.getApparentTemperature();
                float feels;
                if (apparentTemperature == null && (apparentTemperature = hour.getTemperature()) == null) {
                    feels = 0.0F;
                } else {
                    feels = apparentTemperature;
                }
                return rc.a_2.c(feels) + "°";
            }
            case "visibility": {
                String visibilityWithUnits = hour.getVisibilityWithUnits();
                if (visibilityWithUnits == null) {
                    return "";
                }
                return visibilityWithUnits;
            }
            default:
                break;
        }
        return "";
    }

    /**
     * Converts to the other scale: Celsius input gives Fahrenheit, e.g. 20 gives 68°; Fahrenheit
     * gives Celsius; Kelvin gives Celsius. Unknown or null units return null.
     */
    public static final String formatTemperature(int temp, String units) {
        return units != null ? switch (units) {
            case "c" -> {
                yield rc.a_2.c(((temp * 9.0f) / 5.0f) + 32.0f) + "°";
            }
            case "f" -> {
                yield rc.a_2.c(((temp - 32.0f) * 5.0f) / 9.0f) + "°";
            }
            case "k" -> {
                yield rc.a_2.c(temp - 273.15f) + "°";
            }
            default -> null;
        } : null;
    }

    /**
     * "none" and "dual" give null, and any other setting is returned as is.
     */
    public static final String resolveBonusStat(String setting, Map<String, Float> map) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        int hashCode = setting.hashCode();
        if (hashCode == 3005871) {
            if (!setting.equals("auto")) {
                return setting;
            }
            // Keeps only auto stats that have a score in the map; with none, returns null.
            Iterable<String> iterable = AUTO_BONUS_STATS;
            List<String> available = new ArrayList<>();
            Iterator<String> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if ((map != null ? map.get(next) : null) != null) {
                    available.add(next);
                }
            }
            Iterator<String> candidates = available.iterator();
            if (!candidates.hasNext()) {
                return null;
            }
            String best = candidates.next();
            if (!candidates.hasNext()) {
                return best;
            }
            Float bestValue = map != null ? map.get(best) : null;
            float bestScore = bestValue != null ? bestValue : 0.0f;
            do {
                String candidate = candidates.next();
                Float candidateValue = map != null ? map.get(candidate) : null;
                float candidateScore = candidateValue != null ? candidateValue : 0.0f;
                // Strictly greater wins, so ties keep the earlier stat.
                if (Float.compare(bestScore, candidateScore) < 0) {
                    best = candidate;
                    bestScore = candidateScore;
                }
            } while (candidates.hasNext());
            return best;
        }
        if (hashCode != 3094652) {
            if (hashCode == 3387192 && setting.equals("none")) {
                return null;
            }
            return setting;
        }
        if (!setting.equals("dual")) {
            return setting;
        }
        return null;
    }

    public static final String stripPrecipUnits(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        // Removes only a leading zero before a decimal point or comma, e.g. "0.5mm" becomes
        // ".5mm", but "10.5" is kept.
        String withoutLeadingZero = new yc.m_2("^0(?=[.,]\\d)").d(amount, "");
        // Strips a trailing millimetre unit in any of the listed scripts, leaving just the number.
        String stripped = new yc.m_2("(mm|\u043c\u043c|\u092e\u093f\u092e\u0940|\u03c7\u03bb\u03c3\u03c4\\.|\u0e21\u0e21\\.|\u6beb\u7c73|\u516c\u91d0)$").d(withoutLeadingZero, "");
        return stripped;
    }

    public static final Float windBearing(String code) {
        String lowerCode;
        if (code != null) {
            lowerCode = code.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCode, "toLowerCase(...)");
        } else {
            lowerCode = null;
        }
        // Matching ignores case; a null or unknown code gives -1 and so no bearing.
        int index = CollectionsKt.indexOf(WIND_CODES, lowerCode);
        if (index == -1) {
            return null;
        }
        // Index times 45 degrees, e.g. "se" at index 3 gives 135.
        return Float.valueOf(index * 360 / 8.0f);
    }
}
