/*
 * Lists twelve stats, each tied to a fixed string key that getKey returns. $ENTRIES holds every
 * constant in declaration order, from TEMPERATURE first to MOON last.
 */
package com.daldelor.feature.forecast.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(NativeStat.values());

    private NativeStat(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
