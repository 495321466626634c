/*
 * Keeps one forecast on disk as JSON and hands it back only while it still fits the request. save
 * stores the forecast with its location id, query parameters and timestamp by writing a sibling
 * .tmp file and renaming it over the cache file. loadForecast accepts the stored forecast only for
 * the same location id and the same parameters apart from context, lat and lon. The position must
 * also be within 20 km and the entry younger than 15 minutes.
 */
package com.daldelor.feature.forecast;

import kotlin.Unit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daldelor.feature.forecast.compose.NativeForecast;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import kotlin.text.StringsKt;

public final class ForecastCache {
    private final File cacheFile;
    private final Gson gson;
    /**
     * Shared by loadForecast and save so file reads and writes on this instance run one at a time.
     */
    private final Object lock;

    public ForecastCache(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.cacheFile = file;
        this.gson = new GsonBuilder().create();
        this.lock = new Object();
    }

    public static ForecastWithTime loadForecast$default(ForecastCache forecastCache, int i, Map map, long j, int i2, Object obj) {
        // Kotlin default-argument bridge: bit 4 marks the third argument as omitted, so the
        // current time stands in for it.
        if ((i2 & 4) != 0) {
            j = System.currentTimeMillis();
        }
        return forecastCache.loadForecast(i, map, j);
    }

    private final boolean isNearby(Map cachedParams, Map params) {
        Double cachedLat;
        String cachedLatText = (String) cachedParams.get("lat");
        // Any lat or lon that is missing or does not parse as a double, in either map, makes the
        // position count as not nearby, so the cache misses.
        if (cachedLatText == null || (cachedLat = StringsKt.toDoubleOrNull(cachedLatText)) == null) {
            return false;
        }
        double lat1 = cachedLat.doubleValue();
        String cachedLonText = (String) cachedParams.get("lon");
        if (cachedLonText == null) {
            return false;
        }
        Double cachedLon = StringsKt.toDoubleOrNull(cachedLonText);
        if (cachedLon == null) {
            return false;
        }
        double lon1 = cachedLon.doubleValue();
        String latText = (String) params.get("lat");
        if (latText == null) {
            return false;
        }
        Double lat = StringsKt.toDoubleOrNull(latText);
        if (lat == null) {
            return false;
        }
        double lat2 = lat.doubleValue();
        String lonText = (String) params.get("lon");
        if (lonText == null) {
            return false;
        }
        Double lon = StringsKt.toDoubleOrNull(lonText);
        if (lon == null) {
            return false;
        }
        double lon2 = lon.doubleValue();
        // Example: with equal longitudes, latitudes 0.1° apart give about 0.001745 rad × 6371000 ≈
        // 11,119 m, a hit; 0.2° apart gives about 22,239 m, a miss.
        double deltaLat = Math.toRadians(lat2 - lat1);
        double deltaLon = Math.toRadians(lon2 - lon1);
        // haversine distance in metres must stay under 20 km
        return 2.0d * Math.asin(Math.sqrt(Math.pow(Math.sin(deltaLat / 2.0d), 2.0d) + (Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(deltaLon / 2.0d), 2.0d)))) * 6371000.0d < 20000.0d;
    }

    public static void save$default(ForecastCache forecastCache, NativeForecast nativeForecast, int i, Map map, long j, int i2, Object obj) {
        // Bit 8 marks the fourth argument as omitted, so the save is stamped with the current
        // time.
        if ((i2 & 8) != 0) {
            j = System.currentTimeMillis();
        }
        forecastCache.save(nativeForecast, i, map, j);
    }

    private final Map stripIgnoredParams(Map map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            // Drops context, lat and lon so the remaining parameters are compared exactly while
            // position is judged by distance; e.g. {lat=1, units=si, context=a} and {lat=1.05,
            // units=si} both reduce to {units=si} and compare equal.
            if (!Intrinsics.areEqual(str, "context") && !Intrinsics.areEqual(str, "lat") && !Intrinsics.areEqual(str, "lon")) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }

    public final ForecastWithTime loadForecast(int i, Map map, long j) {
        CachedForecast cached;
        NativeForecast forecast;
        Map query;
        Intrinsics.checkNotNullParameter(map, "params");
        synchronized (this.lock) {
            try {
                // Only the read and parse run under the lock; a missing file gives null, and any
                // exception while reading or parsing is logged and treated as a miss rather than
                // thrown.
                cached = this.cacheFile.exists() ? (CachedForecast) this.gson.fromJson(FilesKt.readText(this.cacheFile, kotlin.text.Charsets.UTF_8), CachedForecast.class) : null;
            } catch (Exception e) {
                Timber.Forest.d(e, "Forecast store: read failed", new Object[0]);
                cached = null;
            }
        }
        // A missing forecast or query, a different location id, different remaining parameters or
        // a distant position each return null.
        if (cached == null || (forecast = cached.getForecast()) == null || (query = cached.getQuery()) == null || cached.getLocationId() != i || !Intrinsics.areEqual(stripIgnoredParams(query), stripIgnoredParams(map)) || !isNearby(query, map)) {
            return null;
        }
        // The value computed here is the entry's age in milliseconds; a negative age (timestamp
        // later than now) or 900000 ms (15 minutes) or more misses. Saved at 1,000,000 and asked
        // at 1,899,999 gives 899,999, a hit; at 1,900,000 it misses.
        long fetchedAt = j - cached.getFetchedAt();
        if (0 > fetchedAt || fetchedAt >= 900000) {
            return null;
        }
        // The stored fetch time is returned, not the time of this lookup.
        return new ForecastWithTime(forecast, cached.getFetchedAt());
    }

    public final void save(NativeForecast nativeForecast, int i, Map map, long j) {
        Intrinsics.checkNotNullParameter(nativeForecast, "forecast");
        Intrinsics.checkNotNullParameter(map, "params");
        synchronized (this.lock) {
            try {
                CachedForecast cachedForecast = new CachedForecast(nativeForecast, j, i, map);
                Gson gson = this.gson;
                // Writes to "<name>.tmp" beside the cache file first, so the cache file is
                // replaced by a rename rather than rewritten in place.
                File file = new File(this.cacheFile.getParentFile(), this.cacheFile.getName() + ".tmp");
                String json = gson.toJson(cachedForecast);
                Intrinsics.checkNotNull(json);
                FilesKt.writeText(file, json, kotlin.text.Charsets.UTF_8);
                // A failed rename is only logged at warn level; save still returns normally.
                if (!file.renameTo(this.cacheFile)) {
                    Timber.Forest.w("Forecast store: couldn't replace " + this.cacheFile.getName(), new Object[0]);
                }
            } catch (Exception e) {
                // Serialization or write failures are logged and swallowed, so callers cannot tell
                // that a save failed.
                Timber.Forest.d(e, "Forecast store: save failed", new Object[0]);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
