package com.daldelor.feature.forecast.compose;

import jc.a_2;
import jc.b_2;

/**
 * Each key is a camelCase string distinct from the constant name; for example, DEW_POINT maps to
 * "dewPoint". Declaration order fixes the values() order that $ENTRIES is built from.
 */
public enum NativeStat {
    TEMPERATURE("temperature"),
    PRECIP("precip"),
    WIND("wind"),
    DEW_POINT("dewPoint"),
    UV("uv"),
    CLOUD_COVER("cloudCover"),
    VISIBILITY("visibility"),
    PRESSURE("pressure"),
    AQI("aqi"),
    POLLEN("pollen"),
    SUN("sun"),
    MOON("moon");

    private final String key;
    private static final a_2 $ENTRIES = b_2.a(NativeStat.values());

    private NativeStat(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
