package app.settings2;

import androidx.lifecycle.r0_2;

import com.daldelor.models.ServerColors;

import pc.o_2;

/**
 * Exposes SettingsStore values to the settings screens; each accessor forwards to the store.
 */
public abstract class SettingsViewModel extends r0_2 implements sd.a_2 {
    public static final int DEFAULT_SPAN = 8;

    public SettingsViewModel() {
    }

    public abstract SettingsStore getSettingsStore();

    @Override
    public rd.a_2 b() {
        return sd.a_2.super.b();
    }

    public final ServerColors getServerColors() {
        return getSettingsStore().getServerColors();
    }

    public final void setServerColors(ServerColors value) {
        o_2.e(value, "value");
        getSettingsStore().setServerColors(value);
    }

    public final String getDefaultLocation() {
        return getSettingsStore().getDefaultLocation();
    }

    public final void setDefaultLocation(String value) {
        o_2.e(value, "value");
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
        o_2.e(value, "value");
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
        o_2.e(value, "value");
        getSettingsStore().setThemeName(value);
    }

    public final boolean isFirstLaunch() {
        return getSettingsStore().isFirstLaunch();
    }

    /**
     * Reads the hourly-alerts value, while setAlertsEnabled writes a different store property, so
     * a write here is not read back by this getter.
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
        o_2.e(value, "value");
        getSettingsStore().setRefreshInterval(value);
    }

    public final String getLastUpdated() {
        return getSettingsStore().getLastUpdated();
    }

    public final void setUnitSystem(String value) {
        o_2.e(value, "value");
        getSettingsStore().setUnitSystem(value);
    }
    /**
     * Resolves the stored theme name to the concrete one to apply.
     */
    public final String getResolvedThemeName(boolean isDarkSystem) {
        String themeName = getThemeName();

        // auto follows the server-provided night mode, falling back to day when the server sent
        // none.
        if (o_2.a(themeName, "auto")) {
            String nightMode = getSettingsStore().getServerColors().getNightMode();
            if (nightMode == null) {
                return "day";
            }
            return nightMode;
        }

        // system follows the device dark mode passed by the caller.
        if (o_2.a(themeName, "system")) {
            return isDarkSystem ? "night" : "day";
        }

        // Any other stored name is returned unchanged.
        return getThemeName();
    }
}
