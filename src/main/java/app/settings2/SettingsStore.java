/*
 * Exposes app settings as typed getters and setters over preference objects resolved lazily from
 * Koin's root scope. SettingsPrefs holds most values, CachePrefs holds the server colors, and
 * LordeRioPrefs is exposed to subclasses. Each accessor maps to a preference property with a
 * different name, so that mapping decides which stored value is read or written. String setters
 * reject null before writing.
 */
package app.settings2;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.daldelor.models.ServerColors;
import com.daldelor.prefs.CachePrefs;
import com.daldelor.prefs.LordeRioPrefs;
import com.daldelor.prefs.SettingsPrefs;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsStore implements org.koin.core.component.KoinComponent {
    public static final int $stable = 0;
    public static final int DEFAULT_VALUE = 0;

    public SettingsStore() {
    }

    /**
     * Each lazy resolves its prefs object from the Koin root scope once, on first access, with no
     * qualifier or parameters.
     */
    private final Lazy appPrefs = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            org.koin.core.component.KoinComponent component = SettingsStore.this;
            org.koin.core.qualifier.Qualifier qualifier = null;
            kotlin.jvm.functions.Function0 parameters = null;
            return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), qualifier, parameters);
        }
    });

    protected final SettingsPrefs getAppPrefs() {
        return (SettingsPrefs) this.appPrefs.getValue();
    }

    private final Lazy themePrefs = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            org.koin.core.component.KoinComponent component = SettingsStore.this;
            org.koin.core.qualifier.Qualifier qualifier = null;
            kotlin.jvm.functions.Function0 parameters = null;
            return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LordeRioPrefs.class), qualifier, parameters);
        }
    });

    protected final LordeRioPrefs getThemePrefs() {
        return (LordeRioPrefs) this.themePrefs.getValue();
    }

    private final Lazy colorPrefs = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            org.koin.core.component.KoinComponent component = SettingsStore.this;
            org.koin.core.qualifier.Qualifier qualifier = null;
            kotlin.jvm.functions.Function0 parameters = null;
            return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CachePrefs.class), qualifier, parameters);
        }
    });

    private final CachePrefs getColorPrefs() {
        return (CachePrefs) this.colorPrefs.getValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    public final ServerColors getServerColors() {
        ServerColors colors = getColorPrefs().getServerColors();
        // When nothing is stored, a fresh ServerColors is built with every constructor parameter
        // at its default (mask 3 covers both). That object is not saved, so every call builds a
        // new one until a value is set.
        return colors == null ? new ServerColors(null, 0, 3, null) : colors;
    }

    public final void setServerColors(ServerColors value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getColorPrefs().setServerColors(value);
    }

    public final String getDefaultLocation() {
        // The default location lives in the property named bonus. The pairs below map the same
        // way: metric to currentlyStats, Fahrenheit to locationPermissionDeclined, time format to
        // dailyLayout.
        return getAppPrefs().getBonus();
    }

    public final void setDefaultLocation(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getAppPrefs().setBonus(value);
    }

    public final boolean isMetric() {
        return getAppPrefs().isCurrentlyStats();
    }

    public final void setMetric(boolean value) {
        getAppPrefs().setCurrentlyStats(value);
    }

    public final boolean isFahrenheit() {
        return getAppPrefs().isLocationPermissionDeclined();
    }

    public final void setFahrenheit(boolean value) {
        getAppPrefs().setLocationPermissionDeclined(value);
    }

    public final String getTimeFormat() {
        return getAppPrefs().getDailyLayout();
    }

    public final void setTimeFormat(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getAppPrefs().setDailyLayout(value);
    }

    /**
     * The system-theme flag lives in locationIsLong, and the theme name lives in colors.
     */
    public final boolean isUseSystemTheme() {
        return getAppPrefs().isLocationIsLong();
    }

    public final void setUseSystemTheme(boolean value) {
        getAppPrefs().setLocationIsLong(value);
    }

    public final String getThemeName() {
        return getAppPrefs().getColors();
    }

    public final void setThemeName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getAppPrefs().setColors(value);
    }

    /**
     * isFirstLaunch and setAlertsEnabled both use developerAlpha, so writing the alerts value
     * changes what isFirstLaunch returns.
     */
    public final boolean isFirstLaunch() {
        return getAppPrefs().isDeveloperAlpha();
    }

    public final void setAlertsEnabled(boolean value) {
        getAppPrefs().setDeveloperAlpha(value);
    }

    /**
     * Both the hourly-alerts getter and its setter use tabLabels.
     */
    public final boolean isHourlyAlerts() {
        return getAppPrefs().isTabLabels();
    }

    public final void setHourlyAlerts(boolean value) {
        getAppPrefs().setTabLabels(value);
    }

    /**
     * The refresh interval lives in weatherIcons.
     */
    public final String getRefreshInterval() {
        return getAppPrefs().getWeatherIcons();
    }

    public final void setRefreshInterval(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getAppPrefs().setWeatherIcons(value);
    }

    /**
     * getLastUpdated reads theme and setUnitSystem writes it, so the value written by
     * setUnitSystem is what getLastUpdated returns.
     */
    public final String getLastUpdated() {
        return getAppPrefs().getTheme();
    }

    public final void setUnitSystem(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getAppPrefs().setTheme(value);
    }

}
