/*
 * Settings store that forwards storage readiness and the storage root path to the app preferences
 * returned by getAppPrefs.
 */
package lorderio;

import app.settings2.SettingsStore;

public final class WeatherSettings extends SettingsStore {
    public static final int DEFAULT_VERSION = SettingsStore.DEFAULT_VALUE;

    public final boolean isStorageReady() {
        return getAppPrefs().isStorageReady();
    }

    public final String getStorageRoot() {
        return getAppPrefs().getStorageRoot();
    }
}
