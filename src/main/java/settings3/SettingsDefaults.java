/*
 * Narrows SettingsStore to the type Koin resolves for settings and exposes LAYOUT_RES as the
 * inherited DEFAULT_VALUE.
 */
package settings3;

import app.settings2.SettingsStore;

public final class SettingsDefaults extends SettingsStore {

    public static final int LAYOUT_RES = DEFAULT_VALUE;
}
