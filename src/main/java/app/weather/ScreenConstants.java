/*
 * A SettingsStore subclass whose only addition is SETTINGS_VERSION, copied from
 * SettingsStore.DEFAULT_VALUE.
 */
package app.weather;

import app.settings2.SettingsStore;

public final class ScreenConstants extends SettingsStore {
    public static final int SETTINGS_VERSION = SettingsStore.DEFAULT_VALUE;

    public ScreenConstants() {
    }
}
