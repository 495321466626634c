/*
 * Holds a fixed set of six setting keys, the same set on every call, plus neither, which is true
 * only when both flags are false.
 */
package com.daldelor.feature.forecast;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class ForecastSettings {
    private static final Set settingKeys = SetsKt.setOf(
        "dailyLayout",
        "bonus",
        "weatherIcons",
        "currentlyStats",
        "alertsFilterEnabled",
        "alertsFilterKeywords"
    );

    public static final Set getSettingKeys() {
        return settingKeys;
    }

    public static final boolean neither(boolean z, boolean z2) {
        return !z && !z2;
    }
}
