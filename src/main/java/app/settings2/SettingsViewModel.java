/*
 * View model that forwards each setting to the store a subclass supplies through getSettingsStore,
 * adding null checks on string setters. getResolvedThemeName is the only method that adds logic:
 * it turns the stored theme choice into a concrete theme name.
 */
package app.settings2;

import androidx.lifecycle.ViewModel;

import com.daldelor.models.ServerColors;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsViewModel extends ViewModel implements org.koin.core.component.KoinComponent {
    public static final int $stable = 0;
    public static final int DEFAULT_SPAN = 8;

    public SettingsViewModel() {
    }

    /**
     * Called on every access, so the subclass decides whether one store instance is reused.
     */
    public abstract SettingsStore getSettingsStore();

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    public final ServerColors getServerColors() {
        return getSettingsStore().getServerColors();
    }

    public final void setServerColors(ServerColors value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getSettingsStore().setServerColors(value);
    }

    public final String getDefaultLocation() {
        return getSettingsStore().getDefaultLocation();
    }

    public final void setDefaultLocation(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getSettingsStore().setDefaultLocation(value);
    }

    public final boolean isMetric() {
        return getSettingsStore().isMetric();
    }

    public final void setMetric(boolean value) {
        getSettingsStore().setMetric(value);
    }

    public final boolean isFahrenheit() {
        return getSettingsStore().isFahrenheit();
    }

    public final void setFahrenheit(boolean value) {
        getSettingsStore().setFahrenheit(value);
    }

    public final String getTimeFormat() {
        return getSettingsStore().getTimeFormat();
    }

    public final void setTimeFormat(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getSettingsStore().setTimeFormat(value);
    }

    public final boolean isUseSystemTheme() {
        return getSettingsStore().isUseSystemTheme();
    }

    public final void setUseSystemTheme(boolean value) {
        getSettingsStore().setUseSystemTheme(value);
    }

    public final String getThemeName() {
        return getSettingsStore().getThemeName();
    }

    public final void setThemeName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getSettingsStore().setThemeName(value);
    }

    public final boolean isFirstLaunch() {
        return getSettingsStore().isFirstLaunch();
    }

    /**
     * Reads the store's hourly-alerts value, while setAlertsEnabled writes the store's
     * developerAlpha-backed value. A value set through setAlertsEnabled therefore does not come
     * back here.
     */
    public final boolean isAlertsEnabled() {
        return getSettingsStore().isHourlyAlerts();
    }

    public final void setAlertsEnabled(boolean value) {
        getSettingsStore().setAlertsEnabled(value);
    }

    public final void setHourlyAlerts(boolean value) {
        getSettingsStore().setHourlyAlerts(value);
    }

    public final String getRefreshInterval() {
        return getSettingsStore().getRefreshInterval();
    }
    public final void setRefreshInterval(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getSettingsStore().setRefreshInterval(value);
    }

    public final String getLastUpdated() {
        return getSettingsStore().getLastUpdated();
    }

    public final void setUnitSystem(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getSettingsStore().setUnitSystem(value);
    }
    /**
     * There are three cases. "auto" takes the night mode from the stored server colors. "system"
     * follows the argument, so true gives "night" and false gives "day". Any other name, such as
     * "night", is returned unchanged.
     */
    public final String getResolvedThemeName(boolean isDarkSystem) {
        String themeName = getThemeName();

        if (Intrinsics.areEqual(themeName, "auto")) {
            // The store never returns null server colors, since it substitutes defaults, so only
            // the night-mode field needs a null check; when it is unset the result falls back to
            // "day".
            String nightMode = getSettingsStore().getServerColors().getNightMode();
            if (nightMode == null) {
                return "day";
            }
            return nightMode;
        }

        if (Intrinsics.areEqual(themeName, "system")) {
            return isDarkSystem ? "night" : "day";
        }

        return getThemeName();
    }
}
