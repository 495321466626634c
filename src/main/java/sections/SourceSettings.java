/*
 * Declares the data-sources settings store; VERSION equals the inherited DEFAULT_VALUE.
 */
package sections;

import app.settings2.SettingsStore;

public final class SourceSettings extends SettingsStore {
    public static final int VERSION = SettingsStore.DEFAULT_VALUE;
}
