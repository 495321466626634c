/*
 * SettingsStore type that Koin resolves by class in the root scope.
 */
package app.settings3;

import app.settings2.SettingsStore;

public final class AppSettingsStore extends SettingsStore {
    public static final int $stable = SettingsStore.$stable;
}
