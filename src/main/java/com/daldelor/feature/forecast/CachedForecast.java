package com.daldelor.feature.forecast;

import com.daldelor.feature.forecast.compose.NativeForecast;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * Serialized cache entry; the SerializedName names fix the stored keys, so renaming a field keeps old entries
 * readable only if its annotation is unchanged.
 */
final class CachedForecast {

    @SerializedName("fetchedAt")
    private final long fetchedAt;

    @SerializedName("forecast")
    private final NativeForecast forecast;

    @SerializedName("locationId")
    private final int locationId;

    @SerializedName("query")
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
