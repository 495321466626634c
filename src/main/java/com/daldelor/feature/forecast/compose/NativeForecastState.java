/*
 * Immutable holder that pairs a NativeForecast with the units, theme and clock strings it is shown
 * with. The constructor checks all four arguments for null before setting any field, so every
 * getter returns a non-null value.
 */
package com.daldelor.feature.forecast.compose;

import kotlin.jvm.internal.Intrinsics;

public final class NativeForecastState {
    public static final int $stable = NativeForecast.$stable;
    private final String clock;
    private final NativeForecast forecast;
    private final String theme;
    private final String units;

    public NativeForecastState(NativeForecast nativeForecast, String units, String theme, String clock) {
        // A null argument fails here with an exception naming the parameter, rather than later
        // when a getter's result is used.
        Intrinsics.checkNotNullParameter(nativeForecast, "forecast");
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.forecast = nativeForecast;
        this.units = units;
        this.theme = theme;
        this.clock = clock;
    }

    public final String getClock() {
        return this.clock;
    }

    public final NativeForecast getForecast() {
        return this.forecast;
    }

    public final String getTheme() {
        return this.theme;
    }

    public final String getUnits() {
        return this.units;
    }
}
