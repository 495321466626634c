/*
 * Supplies fixed light and dark colour palettes and chooses between day and night themes. It also
 * picks a palette colour for a temperature band. resolveTheme reads the first daily entry's
 * sunrise and sunset from a NativeForecast when the preference is "auto". paletteColorFor uses
 * toDisplayTemperature to put the temperature on one scale before comparing it with the band
 * limits.
 */
package com.daldelor.feature.forecast.compose;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.ColorKt;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NativeForecastColorsKt {
    /**
     * Both palettes are built once, when the class loads, and shared by their getters. They pass
     * the same number of positional arguments to NativePalette, so a new colour slot has to be
     * added at the same position in both calls.
     */
    private static final NativePalette NativeLightPalette = new NativePalette(ColorKt.Color(4290461143L), ColorKt.Color(4279674104L), ColorKt.Color(4279942764L), ColorKt.Color(4294945051L), ColorKt.Color(4294935854L), ColorKt.Color(4294923336L), ColorKt.Color(4287652845L), ColorKt.Color(4294945051L), ColorKt.Color(4282826195L), ColorKt.Color(4293915123L), ColorKt.Color(4285889926L), ColorKt.Color(4294309365L), ColorKt.Color(4284905352L), ColorKt.Color(4290798175L), ColorKt.Color(2800281343L), ColorKt.Color(4294964421L), ColorKt.Color(4294967295L), ColorKt.Color(4293717235L), ColorKt.Color(4294967295L), ColorKt.Color(864717454), ColorKt.Color(4278190080L), ColorKt.Color(4286019447L), ColorKt.Color(4284900966L), ColorKt.Color(4285953654L), ColorKt.Color(4294967295L), ColorKt.Color(4290461143L), ColorKt.Color(4294967295L), null);
    private static final NativePalette NativeDarkPalette = new NativePalette(ColorKt.Color(4293559807L), ColorKt.Color(4278303487L), ColorKt.Color(4279170494L), ColorKt.Color(4294958978L), ColorKt.Color(4294943083L), ColorKt.Color(4293614170L), ColorKt.Color(4285686765L), ColorKt.Color(4294959234L), ColorKt.Color(4284146661L), ColorKt.Color(4294967295L), ColorKt.Color(4294967295L), ColorKt.Color(4279769634L), ColorKt.Color(4284905352L), ColorKt.Color(4290798175L), ColorKt.Color(4281281109L), ColorKt.Color(4294958978L), ColorKt.Color(4279177496L), ColorKt.Color(4279177496L), ColorKt.Color(4279835428L), ColorKt.Color(0), ColorKt.Color(4294967295L), ColorKt.Color(4279440669L), ColorKt.Color(4289309097L), ColorKt.Color(4289374890L), ColorKt.Color(4278190080L), ColorKt.Color(4293559807L), ColorKt.Color(4278980115L), null);

    public static final NativePalette getNativeDarkPalette() {
        return NativeDarkPalette;
    }

    public static final NativePalette getNativeLightPalette() {
        return NativeLightPalette;
    }

    /**
     * "night" forces night, and "system" keeps the caller's flag. Any unrecognised preference
     * gives day. "auto" ignores the flag and decides from today's sun times.
     */
    public static final String resolveTheme(String nightModePref, boolean night, NativeForecast forecast, Date now) {
        NativeDay today;
        Intrinsics.checkNotNullParameter(nightModePref, "nightModePref");
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        Intrinsics.checkNotNullParameter(now, "now");
        switch (nightModePref) {
            case "night":
                night = true;
                break;
            case "auto":
                NativeDaily daily = forecast.getDaily();
                List data;
                if (daily == null || (data = daily.getData()) == null) {
                    today = null;
                } else {
                    List list = data;
                    today = (NativeDay) CollectionsKt.firstOrNull(list);
                }
                Date sunrise = NativeForecastKt.parseIsoDate(today != null ? today.getSunriseTime() : null);
                Date sunset = NativeForecastKt.parseIsoDate(today != null ? today.getSunsetTime() : null);
                // If the forecast has no daily entry or either time does not parse, this is false
                // and the theme is day. For example, with sunrise at 06:00, sunset at 20:00 and
                // now at 21:00, it is night.
                night = sunrise != null && sunset != null && (now.before(sunrise) || now.after(sunset));
                break;
            case "system":
                break;
            default:
                night = false;
                break;
        }
        return night ? "night" : "day";
    }

    /**
     * A theme named after a band ("20" to "120") returns that band's colour and ignores the
     * temperature. Otherwise the temperature is converted and placed in half-open bands 20 wide.
     * For example, 25 in non-"us" units becomes 77 and falls in the band below 80. A null
     * temperature gives the fallback colour.
     */
    public static final long paletteColorFor(NativePalette palette, String theme, Float temperature, String units) {
        Intrinsics.checkNotNullParameter(palette, "<this>");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(units, "units");
        switch (theme) {
            case "20":
                return palette.getTemp20();
            case "40":
                return palette.getTemp40();
            case "60":
                return palette.getTemp60();
            case "80":
                return palette.getTemp80();
            case "100":
                return palette.getTemp100();
            case "120":
                return palette.getTemp120();
            default:
                if (temperature != null) {
                    temperature = Float.valueOf(toDisplayTemperature(temperature.floatValue(), units));
                }
                if (temperature == null) {
                    return palette.getTempFallback();
                }
                if (temperature.floatValue() < 20.0f) {
                    return palette.getTemp20();
                }
                if (temperature.floatValue() < 40.0f) {
                    return palette.getTemp40();
                }
                if (temperature.floatValue() < 60.0f) {
                    return palette.getTemp60();
                }
                if (temperature.floatValue() < 80.0f) {
                    return palette.getTemp80();
                }
                if (temperature.floatValue() < 100.0f) {
                    return palette.getTemp100();
                }
                return palette.getTemp120();
        }
    }

    public static final float toDisplayTemperature(float temperature, String units) {
        Intrinsics.checkNotNullParameter(units, "units");
        // Only "us" passes the value through unchanged. Every other units string is converted with
        // the Celsius-to-Fahrenheit formula, so 0 becomes 32 and 25 becomes 77.
        return Intrinsics.areEqual(units, "us") ? temperature : (temperature * 9.0f / 5.0f + 32.0f);
    }
}
