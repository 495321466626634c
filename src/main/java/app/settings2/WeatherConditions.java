/*
 * Holds one fixed, ordered list of seven condition keys, shared by every caller of getConditions.
 */
package app.settings2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class WeatherConditions {
    private static final List CONDITIONS = CollectionsKt.listOf("clear", "partly-cloudy", "cloudy", "rain", "thunderstorm", "fog", "clear-night");

    public static final List getConditions() {
        return CONDITIONS;
    }
}
