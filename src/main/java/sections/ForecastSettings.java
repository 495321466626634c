/*
 * Declares the forecast settings store; VERSION equals the inherited DEFAULT_VALUE.
 */
package sections;

import app.settings2.SettingsStore;

public final class ForecastSettings extends SettingsStore {
    public static final int VERSION = DEFAULT_VALUE;
}
