/*
 * Builds the query-parameter map for a forecast request and translates a weather source between
 * its setting value, its API value and its name resource, all through the fixed NATIVE_SOURCES
 * table. buildRequestParams fills fixed keys, translates units and source, and adds windSpeed and
 * pressure only when the inputs map to a known value. Lookups by setting value fall back to the
 * table's last entry, while sourceNameOf, which looks up by API value, returns null when nothing
 * matches.
 */
package com.daldelor.feature.forecast.compose;

import coordinates.CoordinateRounding;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.resources2.ResourceIds;

public final class NativeForecastParamsKt {

    /**
     * Entry order matters: findNativeSource returns the first match and falls back to the last
     * entry when nothing matches.
     */
    private static final List<NativeSource> NATIVE_SOURCES = CollectionsKt.listOf(
            new NativeSource("apple", "apple_weather", ResourceIds.weather_source_apple_weather),
            new NativeSource("aw", "accuweather", ResourceIds.weather_source_accu_weezer),
            new NativeSource("ae", "aeris_weather", ResourceIds.weather_source_aeris_weather),
            new NativeSource("cw", "custom_weather", ResourceIds.text_custom),
            new NativeSource("for", "foreca", ResourceIds.weather_source_foreca),
            new NativeSource("open_meteo", "open_meteo", ResourceIds.weather_source_open_meteo),
            new NativeSource("owm", "open_weather", ResourceIds.weather_source_open_weather),
            new NativeSource("pw", "pirate_weather", ResourceIds.weather_source_pirate_weather),
            new NativeSource("twc", "the_weather_company", ResourceIds.weather_source_weather_company),
            new NativeSource("cc", "tomorrow_io", ResourceIds.weather_source_tomorrow_dot_io),
            new NativeSource("vc", "visual_crossing", ResourceIds.weather_source_visual_crossing),
            new NativeSource("wb", "weatherbit", ResourceIds.weather_source_weatherbit)
    );

    public static final Map<String, String> buildRequestParams(
            double lat,
            double lon,
            String units,
            String source,
            String windUnits,
            boolean useWindSpeedUnits,
            String pressureUnits,
            boolean paid,
            String version,
            String context
    ) {
        // The map is mutable so that the optional windSpeed and pressure keys can be added after
        // the fixed ones; lat and lon pass through CoordinateRounding before they are turned into
        // strings.
        Map<String, String> params = MapsKt.mutableMapOf(
                TuplesKt.to("lat", String.valueOf(CoordinateRounding.round(lat))),
                TuplesKt.to("lon", String.valueOf(CoordinateRounding.round(lon))),
                TuplesKt.to("output", "hello_weather"),
                TuplesKt.to("icons", "hello_weather"),
                TuplesKt.to("time", "iso8601"),
                TuplesKt.to("lang", "en"),
                TuplesKt.to("platform", "android"),
                TuplesKt.to("version", version),
                TuplesKt.to("context", context),
                TuplesKt.to("paid", String.valueOf(paid)),
                TuplesKt.to("backfillMinutely", "auto"),
                TuplesKt.to("backfillAlerts", "auto"),
                TuplesKt.to("units", toUnitsParam(units)),
                TuplesKt.to("source", toSourceParam(source))
        );
        String param;
        // Knots and beaufort win over the flag: "beaufort" gives bft even when useWindSpeedUnits
        // is true, while "mph" with the flag set gives kn, and with the flag clear it adds no key.
        if (Intrinsics.areEqual(windUnits, "knots")) {
            param = "kn";
        } else if (Intrinsics.areEqual(windUnits, "beaufort")) {
            param = "bft";
        } else if (useWindSpeedUnits) {
            param = "kn";
        } else {
            param = null;
        }
        if (param != null) {
            params.put("windSpeed", param);
        }
        String apiParam = null;
        // pressureUnits must not be null, because a switch on a String throws
        // NullPointerException; an unlisted unit leaves apiParam null, so no pressure key is
        // added.
        switch (pressureUnits) {
            case "mb":
                apiParam = "mb";
                break;
            case "hPa":
                apiParam = "hpa";
                break;
            case "kPa":
                apiParam = "kpa";
                break;
            case "inHg":
                apiParam = "inhg";
                break;
            case "mmHg":
                apiParam = "mmhg";
                break;
            default:
                break;
        }
        if (apiParam != null) {
            params.put("pressure", apiParam);
        }
        return params;
    }

    // Default-argument bridge: context falls back to "app" when its mask bit is set.
    public static Map<String, String> buildRequestParams$default(double lat, double lon, String units,
            String source, String windUnits, boolean useWindSpeedUnits, String pressureUnits, boolean paid,
            String version, String context, int mask, Object marker) {
        // 0x200 is bit 9, where bit 0 is lat, which makes it the bit for the tenth parameter,
        // context; for example, mask 0x200 sends "app" whatever context holds.
        return buildRequestParams(lat, lon, units, source, windUnits, useWindSpeedUnits, pressureUnits, paid,
                version, (mask & 0x200) != 0 ? "app" : context);
    }

    private static final String toSourceParam(String source) {
        // An unknown or null source sends the API value of the last table entry.
        return findNativeSource(source).getApiValue();
    }

    // Falls back to the last known source when none matches.
    private static final NativeSource findNativeSource(String source) {
        Object obj;
        // The scan is linear and the first entry whose setting value equals source wins, so a
        // duplicate setting value further down would never be reached.
        Iterator it = NATIVE_SOURCES.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((NativeSource) obj).getSettingValue(), source)) {
                break;
            }
        }
        NativeSource nativeSource = (NativeSource) obj;
        if (nativeSource == null) {
            // The table is a fixed non-empty list, so last always has an entry to return here.
            return (NativeSource) CollectionsKt.last(NATIVE_SOURCES);
        }
        return nativeSource;
    }

    /**
     * Returns the name resource id of the matched source, with the same last-entry fallback for an
     * unknown setting.
     */
    public static final int getSourceCode(String source) {
        return findNativeSource(source).getNameResId();
    }

    /** The name of the source whose API value is apiValue, as a forecast names its source; null for one not listed. */
    public static final Integer sourceNameOf(String apiValue) {
        // Unlike findNativeSource, this matches on the API value and has no fallback.
        for (NativeSource nativeSource : NATIVE_SOURCES) {
            if (Intrinsics.areEqual(nativeSource.getApiValue(), apiValue)) {
                return nativeSource.getNameResId();
            }
        }
        return null;
    }

    /**
     * A null list counts as empty and gives false; the check uses the API value of the resolved
     * source, so an unknown setting is tested as the fallback entry's API value.
     */
    public static final boolean isSourceInList(String source, List<String> list) {
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return list.contains(findNativeSource(source).getApiValue());
    }

    public static final String toUnitsParam(String units) {
        // "uk2" becomes "uk", "si" and "ca" pass through unchanged, and anything else becomes
        // "us"; a null units value throws NullPointerException from the String switch.
        switch (units) {
            case "si":
                return "si";
            case "uk2":
                return "uk";
            case "ca":
                return "ca";
            default:
                return "us";
        }
    }

}
