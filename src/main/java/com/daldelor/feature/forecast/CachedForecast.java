package com.daldelor.feature.forecast;

import com.daldelor.feature.forecast.compose.NativeForecast;

import java.util.Map;

import ra.c_2;

/**
 * Serialized cache entry; the c_2 names fix the stored keys, so renaming a field keeps old entries
 * readable only if its annotation is unchanged.
 */
final class CachedForecast {

    @c_2("fetchedAt")
    private final long fetchedAt;

    @c_2("forecast")
    private final NativeForecast forecast;

    @c_2("locationId")
    private final int locationId;

    @c_2("query")
    private final Map<String, String> query;

    /**
     * No argument is checked here, so forecast and query may be null when read back.
     */
    public CachedForecast(NativeForecast forecast, long fetchedAt, int locationId, Map<String, String> query) {
        this.forecast = forecast;
        this.fetchedAt = fetchedAt;
        this.locationId = locationId;
        this.query = query;
    }

    public final long getFetchedAt() {
        return this.fetchedAt;
    }

    public final NativeForecast getForecast() {
        return this.forecast;
    }

    public final int getLocationId() {
        return this.locationId;
    }

    public final Map<String, String> getQuery() {
        return this.query;
    }
}
