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

/**
 * Forecast view model that passes preference reads and writes through to app preferences and
 * reaches the repository, API and cache prefs through Koin.
 */
public final class ForecastViewModel extends SettingsStore {

    public static final int $stable = SettingsStore.DEFAULT_VALUE;
    private final Lazy forecastRepository;
    private final Lazy preferences;
    private final Lazy weatherService;

    /**
     * Dependencies are resolved on first use, in Koin's default lazy mode.
     */
    public ForecastViewModel() {
        KoinPlatformTools koinPlatformTools = KoinPlatformTools.INSTANCE;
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

    public final boolean isPremium() {
        return getAppPrefs().isPremium();
    }

    public final List getAlertKeywords() {
        return getAppPrefs().getAlertKeywords();
    }

    public final boolean isDailyLayoutEnabled() {
        return getAppPrefs().isDailyLayoutEnabled();
    }

    public final boolean isWeatherIconsEnabled() {
        return getAppPrefs().isWeatherIconsEnabled();
    }

    public final String getTemperatureUnit() {
        return getAppPrefs().getTemperatureUnit();
    }

    public final String getTimeZone() {
        return getAppPrefs().getTimeZone();
    }

    public final boolean isCurrentlyStatsShown() {
        return getAppPrefs().isCurrentlyStatsShown();
    }

    public final int getRefreshInterval2() {
        return getAppPrefs().getRefreshInterval2();
    }

    public final Object fetchForecast(Map map, Continuation continuation) {
        return getWeatherService().getApi().fetch(map, continuation);
    }

    public final boolean isNotificationsEnabled() {
        return getAppPrefs().isNotificationsEnabled();
    }

    public final boolean hasAlertsFilter() {
        return getAppPrefs().hasAlertsFilter();
    }

    public final String getLastSource() {
        return getAppPrefs().getLastSource();
    }

    public final String getAccentColorName() {
        return getAppPrefs().getAccentColorName();
    }

    public final boolean isNightModeEnabled() {
        return getAppPrefs().isNightModeEnabled();
    }

    public final String getThemeName() {
        return getAppPrefs().getThemeName();
    }

    public final long getLastUpdatedMillis() {
        return getAppPrefs().getLastUpdatedMillis();
    }

    public final String getUnitSubtitle() {
        return getAppPrefs().getUnitSubtitle();
    }

    /**
     * Plans notifications for the given forecast at time j; the true flag is passed through to the
     * planner.
     */
    public final void scheduleNotification(NativeForecast nativeForecast, long j) {
        Intrinsics.checkNotNullParameter(nativeForecast, "forecast");
        NotificationPlanner.plan(nativeForecast, j, true, getAppPrefs(), getPreferences());
    }

    public final Object loadCurrentLocation(Continuation continuation) {
        return getForecastRepository().loadSavedLocations(continuation);
    }

    /**
     * Calls clearLocations in spite of the method name.
     */
    public final Object loadLocations(Continuation continuation) {
        return getForecastRepository().clearLocations(continuation);
    }

    public final void setAccentColor(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        getAppPrefs().setAccentColor(str);
    }

    public final void setRefreshInterval(int i) {
        getAppPrefs().setRefreshInterval(i);
    }

    public final void setNightMode(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        getAppPrefs().setNightMode(str);
    }

    public final void setLastUpdatedMillis(long j) {
        getAppPrefs().setLastUpdatedMillis(j);
    }

    /**
     * Returns the suspension marker unchanged when the DAO call suspends, and Unit otherwise,
     * which is how a Kotlin suspend function that returns Unit behaves.
     */
    public final Object saveLocation(Location location, Continuation continuation) {
        Object result = getForecastRepository().addLocation(location, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object saveLocations(Location[] locationArr, Continuation continuation) {
        // Passes a copy of the array on to the vararg call.
        Object result = getForecastRepository().saveLocations(Arrays.copyOf(locationArr, locationArr.length), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
