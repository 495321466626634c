/*
 * Pairs a non-null NativeForecast with the time it was fetched. The $stable value copies
 * NativeForecast's own, and the constructor throws on a null forecast.
 */
package com.daldelor.feature.forecast;

import com.daldelor.feature.forecast.compose.NativeForecast;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastWithTime {
    public static final int $stable = NativeForecast.$stable;
    private final NativeForecast forecast;
    private final long fetchedAt;

    public ForecastWithTime(NativeForecast forecast, long fetchedAt) {
        Intrinsics.checkNotNullParameter(forecast, "forecast");
        this.forecast = forecast;
        // fetchedAt is stored exactly as given, with no range check.
        this.fetchedAt = fetchedAt;
    }

    public final long getFetchedAt() {
        return this.fetchedAt;
    }

    public final NativeForecast getForecast() {
        return this.forecast;
    }
}
