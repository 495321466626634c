/*
 * Reads the app-wide units value and the separate wind-unit value from the shared app preferences,
 * and writes only the wind-unit value.
 */
package app.wind;

import app.settings2.SettingsStore;

public final class WindPreferences extends SettingsStore {
    public final String getUnit() { return getAppPrefs().getUnits(); }
    public final String getDisplayUnit() { return getAppPrefs().getWindUnits(); }
    public final void setUnit(String unit) { getAppPrefs().setWindUnits(unit); }
}
