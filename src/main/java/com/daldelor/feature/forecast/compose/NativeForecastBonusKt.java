/*
 * Works out which extra "bonus" statistic to show for an hour and formats its text.
 * resolveBonusStat turns a user setting, plus a map of scores per stat, into a stat name or null.
 * bonusText then renders that stat from a NativeHour and uses stripPrecipUnits to shorten
 * precipitation amounts. windBearing turns a compass code into degrees, and formatTemperature
 * converts a whole-number temperature between scales.
 */
package com.daldelor.feature.forecast.compose;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NativeForecastBonusKt {

    /**
     * Order matters: in auto mode a tie in score keeps the earlier entry, so precip beats uv,
     * which beats visibility, which beats wind.
     */
    private static final List<String> AUTO_BONUS_STATS = CollectionsKt.listOf("precip", "uv", "visibility", "wind");
    /**
     * The eight compass points run clockwise from north, so each index step is 45 degrees in
     * windBearing.
     */
    private static final List<String> WIND_CODES = CollectionsKt.listOf("n", "ne", "e", "se", "s", "sw", "w", "nw");
    private static final float MIN_BONUS_TEXT_FIT = 0.9f;

    /**
     * A stat name that is not handled, as well as a missing value for most stats, yields an empty
     * string rather than null.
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
                // A missing UV index is shown as "0", not left blank.
                Integer uvIndex = hour.getUvIndex();
                return String.valueOf(uvIndex != null ? uvIndex.intValue() : 0);
            }
            case "wind": {
                Number windSpeed = hour.getWindSpeed();
                // The speed is rounded and the upper-cased bearing code is added after it. For
                // example, 12.6 with "sw" gives "13SW", and 12.6 with no bearing gives "13". A
                // null speed gives "", even when a bearing is present.
                String windText = null;
                if (windSpeed != null) {
                    int speed = kotlin.math.MathKt.roundToInt(windSpeed.floatValue());
                    String bearingCode = hour.getWindBearingCode();
                    if (bearingCode != null) {
                        windText = bearingCode.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(windText, "toUpperCase(...)");
                    }
                    if (windText == null) {
                        windText = "";
                    }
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
                // Falls back from the apparent temperature to the plain temperature and then to 0.
                // For example, 21.5 rounds to 22 and is shown as "22°".
                if (apparentTemperature == null && (apparentTemperature = hour.getTemperature()) == null) {
                    feels = 0.0F;
                } else {
                    feels = apparentTemperature;
                }
                return kotlin.math.MathKt.roundToInt(feels) + "°";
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
     * Returns null for a null or unrecognised unit. "c" applies temp*9/5+32 (20 gives "68°"), "f"
     * applies (temp-32)*5/9 (68 gives "20°"), and "k" subtracts 273.15 (300 gives 26.85, shown as
     * "27°").
     */
    public static final String formatTemperature(int temp, String units) {
        return units != null ? switch (units) {
            case "c" -> {
                yield kotlin.math.MathKt.roundToInt(((temp * 9.0f) / 5.0f) + 32.0f) + "°";
            }
            case "f" -> {
                yield kotlin.math.MathKt.roundToInt(((temp - 32.0f) * 5.0f) / 9.0f) + "°";
            }
            case "k" -> {
                yield kotlin.math.MathKt.roundToInt(temp - 273.15f) + "°";
            }
            default -> null;
        } : null;
    }

    /**
     * The hash checks are each followed by an equals test, so only the exact strings "auto",
     * "dual" and "none" take special paths. Any other setting, including one whose hash collides,
     * is returned unchanged. "dual" and "none" both give null.
     */
    public static final String resolveBonusStat(String setting, Map<String, Float> map) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        int hashCode = setting.hashCode();
        if (hashCode == 3005871) {
            if (!setting.equals("auto")) {
                return setting;
            }
            // Keeps only the auto stats that have a non-null score in the map. With a null map, or
            // when no stat has a score, the method returns null.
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
            // With exactly one scored stat, that stat is returned without any comparison.
            if (!candidates.hasNext()) {
                return best;
            }
            Float bestValue = map != null ? map.get(best) : null;
            float bestScore = bestValue != null ? bestValue : 0.0f;
            do {
                String candidate = candidates.next();
                Float candidateValue = map != null ? map.get(candidate) : null;
                float candidateScore = candidateValue != null ? candidateValue : 0.0f;
                // Because the comparison is strict, a later stat replaces the best only with a
                // higher score. For example, with precip 0.2, uv 0.7 and wind 0.7, uv wins and
                // wind does not displace it.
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
        // Drops a leading zero only when a separator and a digit follow it, so "0.5mm" becomes
        // ".5mm" but "10.5mm" is unchanged. The second pattern then removes one of the listed unit
        // suffixes, but only at the end of the string.
        String withoutLeadingZero = new kotlin.text.Regex("^0(?=[.,]\\d)").replace(amount, "");
        String stripped = new kotlin.text.Regex("(mm|\u043c\u043c|\u092e\u093f\u092e\u0940|\u03c7\u03bb\u03c3\u03c4\\.|\u0e21\u0e21\\.|\u6beb\u7c73|\u516c\u91d0)$").replace(withoutLeadingZero, "");
        return stripped;
    }

    /**
     * Matching ignores case. A null or unknown code returns null, because the list holds no null
     * and indexOf gives -1. For example, "SE" gives index 3, and 3*360/8.0 = 135.0.
     */
    public static final Float windBearing(String code) {
        String lowerCode;
        if (code != null) {
            lowerCode = code.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCode, "toLowerCase(...)");
        } else {
            lowerCode = null;
        }
        int index = CollectionsKt.indexOf(WIND_CODES, lowerCode);
        if (index == -1) {
            return null;
        }
        return Float.valueOf(index * 360 / 8.0f);
    }
}
