/*
 * Adapts the app preferences object to the names the settings screen uses: each accessor forwards
 * to getAppPrefs(), with region backed by the units preference, speed units by the wind units
 * preference and the time format by the clock preference.
 */
package settings2;

public final class PreferenceStore extends app.settings2.SettingsStore {
    public static final int SCREEN_TYPE = app.settings2.SettingsStore.DEFAULT_VALUE;

    public final boolean isWindInForecast() {
        return getAppPrefs().isWindInForecast();
    }

    public final String getTimeFormat2() {
        return getAppPrefs().getClock();
    }

    public final String getPressureUnits() {
        return getAppPrefs().getPressureUnits();
    }

    public final void setPressureUnits(String value) {
        getAppPrefs().setPressureUnits(value);
    }

    public final String getRegion() {
        return getAppPrefs().getUnits();
    }

    public final String getSpeedUnits() {
        return getAppPrefs().getWindUnits();
    }

    public final void setWindInForecast(boolean z) {
        getAppPrefs().setWindInForecast(z);
    }

    public final void setTimeFormat2(String str) {
        // Rejects a null value before it reaches the stored clock preference; setPressureUnits
        // does no such check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
        getAppPrefs().setClock(str);
    }

    public final void setRegion(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
        getAppPrefs().setUnits(str);
    }
}
