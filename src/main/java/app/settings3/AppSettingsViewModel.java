/*
 * Settings view model whose store is fetched from Koin on first access instead of at construction.
 * The lazy uses Koin's default thread-safety mode, and getSettingsStore casts the resolved object
 * to AppSettingsStore.
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.settings2.SettingsViewModel;

public final class AppSettingsViewModel extends SettingsViewModel {
    public static final int $stable = SettingsViewModel.$stable;

    private final Lazy settingsStore;

    public AppSettingsViewModel() {
        LazyThreadSafetyMode defaultLazyMode = org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode();
        this.settingsStore = LazyKt.lazy(defaultLazyMode, new SettingsStoreFactory(this, null, null));
    }

    @Override // app.settings2.SettingsViewModel
    public AppSettingsStore getSettingsStore() {
        return (AppSettingsStore) this.settingsStore.getValue();
    }
}
