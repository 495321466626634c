package app.settings2;

import cc.t_2;

import java.util.List;

public abstract class WeatherConditions {
    /**
     * Fixed, ordered list of condition names shared by every caller.
     */
    private static final List CONDITIONS = t_2.o("clear", "partly-cloudy", "cloudy", "rain", "thunderstorm", "fog", "clear-night");

    public static final List getConditions() {
        return CONDITIONS;
    }
}
