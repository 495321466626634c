/*
 * Gives forecast screens one facade over app preferences, the forecast API, the location
 * repository and notification planning. The three Koin lookups happen lazily on first use. Most
 * members read or write one value on the app prefs inherited from SettingsStore. The suspend-style
 * methods pass their Continuation straight through, so each returns either its result or the
 * coroutine suspension marker.
 */
package com.daldelor.feature.forecast;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.daldelor.feature.forecast.compose.NativeForecast;
import com.daldelor.feature.notifications.NotificationPlanner;
import com.daldelor.models.Location;
import com.daldelor.prefs.CachePrefs;

import app.location2.LocationRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.koin.mp.KoinPlatformTools;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.api.ForecastApiProvider;

import app.settings2.SettingsStore;

public final class ForecastViewModel extends SettingsStore {

    public static final int $stable = SettingsStore.DEFAULT_VALUE;
    private final Lazy forecastRepository;
    private final Lazy preferences;
    private final Lazy weatherService;

    public ForecastViewModel() {
        KoinPlatformTools koinPlatformTools = KoinPlatformTools.INSTANCE;
        // Each Lazy uses Koin's platform default thread mode; nothing is resolved until a getter
        // below first asks.
        this.forecastRepository = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new ForecastRepositoryProvider(this, null, null));
        this.weatherService = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new ForecastServiceProvider(this, null, null));
        this.preferences = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new PreferencesProvider(this, null, null));
    }

    private final ForecastApiProvider getWeatherService() {
        return (ForecastApiProvider) this.weatherService.getValue();
    }

    private final LocationRepository getForecastRepository() {
        return (LocationRepository) this.forecastRepository.getValue();
    }

    private final CachePrefs getPreferences() {
        return (CachePrefs) this.preferences.getValue();
    }

    public final boolean isNativeForecast() {
        // Accessors here are thin pass-throughs; the stored value each touches is the prefs
        // property called in its body.
        return getAppPrefs().isDeveloperNativeForecast();
    }

    public final List<String> getAlertKeywords() {
        return getAppPrefs().getAlertsFilterKeywords();
    }

    public final boolean isDailyLayoutEnabled() {
        return getAppPrefs().isDeveloperAlpha();
    }

    public final boolean isWeatherIconsEnabled() {
        return getAppPrefs().isWindInForecast();
    }

    public final String getTemperatureUnit() {
        return getAppPrefs().getClock();
    }

    public final String getTimeZone() {
        // getSource holds what setAccentColor stores, so this returns the last string passed
        // there.
        return getAppPrefs().getSource();
    }

    public final boolean isCurrentlyStatsShown() {
        return getAppPrefs().isKnots();
    }

    public final int getRefreshInterval2() {
        // Shares lastNewsVersionCode with setRefreshInterval, so it returns the last value set
        // there.
        return getAppPrefs().getLastNewsVersionCode();
    }

    public final Object fetchForecast(Map<String, String> map, Continuation<? super retrofit2.Response<NativeForecast>> continuation) {
        // Suspends inside the API's fetch with the caller's Continuation; the result is either the
        // Retrofit Response or the suspension marker.
        return getWeatherService().getApi().fetch(map, continuation);
    }

    public final boolean isNotificationsEnabled() {
        return getAppPrefs().isNotification();
    }

    public final boolean hasAlertsFilter() {
        // Reads the same flag that setLocationPermissionDeclined writes.
        return getAppPrefs().isLocationPermissionDeclined();
    }

    public final String getLastSource() {
        return getAppPrefs().getResolvedPressureUnits();
    }

    public final String getAccentColorName() {
        return getAppPrefs().getColors();
    }

    public final boolean isNightModeEnabled() {
        return getAppPrefs().isCurrentlyStats();
    }

    public final String getWindUnits() {
        return getAppPrefs().getTheme();
    }

    public final long getLastUpdatedMillis() {
        // Reads the upgradeDismissedAt value that setLastUpdatedMillis writes.
        return getAppPrefs().getUpgradeDismissedAt();
    }

    public final String getUnitSubtitle() {
        return getAppPrefs().getWindUnits();
    }

    public final void scheduleNotification(NativeForecast nativeForecast, long j) {
        Intrinsics.checkNotNullParameter(nativeForecast, "forecast");
        // Hands the app prefs and CachePrefs to the planner along with the forecast and time; the
        // true flag is passed unconditionally.
        NotificationPlanner.plan(nativeForecast, j, true, getAppPrefs(), getPreferences());
    }

    public final Object loadCurrentLocation(Continuation<? super Location> continuation) {
        // Both location loaders delegate to the repository with the caller's Continuation,
        // returning the Location or the suspension marker.
        return getForecastRepository().loadCurrentLocation(continuation);
    }

    public final Object loadSelectedLocation(Continuation<? super Location> continuation) {
        return getForecastRepository().loadSelectedLocation(continuation);
    }

    public final void setAccentColor(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // Stored via setSource, so getTimeZone returns it afterwards.
        getAppPrefs().setSource(str);
    }

    public final void setRefreshInterval(int i) {
        getAppPrefs().setLastNewsVersionCode(i);
    }

    public final void setNightMode(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // Stored via setRetiredSourceNag, which getSavedUrl reads back.
        getAppPrefs().setRetiredSourceNag(str);
    }

    public final boolean isAlphaEnabled() {
        return getAppPrefs().isBeta();
    }

    public final boolean isAlertsFilterEnabled() {
        return getAppPrefs().isAlertsFilterEnabled();
    }

    public final String getUnitSystem() {
        return getAppPrefs().getBonus();
    }

    public final String getPlaceName() {
        return getAppPrefs().getUnits();
    }

    public final String getSavedUrl() {
        return getAppPrefs().getRetiredSourceNag();
    }

    public final String getWeatherIcons() {
        return getAppPrefs().getWeatherIcons();
    }

    public final void setLocationPermissionDeclined(boolean value) {
        getAppPrefs().setLocationPermissionDeclined(value);
    }

    public final void setLastUpdatedMillis(long j) {
        getAppPrefs().setUpgradeDismissedAt(j);
    }

    public final Object saveLocation(Location location, Continuation<? super Unit> continuation) {
        Object result = getForecastRepository().updateLocation(location, continuation);
        // If the repository suspended, the marker is passed up so the caller suspends too;
        // otherwise its result is discarded and Unit returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object saveLocations(Location[] locationArr, Continuation<? super Unit> continuation) {
        // The array is copied before the repository gets it, so later changes to the caller's
        // array do not reach it; an empty array gives an empty copy.
        Object result = getForecastRepository().saveLocations(Arrays.copyOf(locationArr, locationArr.length), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
