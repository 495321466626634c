/*
 * View model whose settings store is a WeatherSettings resolved from Koin on first access; its two
 * getters forward to that store, which in turn reads the app preferences.
 */
package lorderio;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.mp.KoinPlatformTools;

import app.settings2.SettingsViewModel;

public final class WeatherSettingsHolder extends SettingsViewModel {
    public static final int BASE_VERSION = SettingsViewModel.DEFAULT_SPAN;
    private final Lazy settingsLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new WeatherSettingsInitializer(this, null, null));

    public final boolean isStorageReady() {
        return getSettingsStore().isStorageReady();
    }

    public final String getStorageRoot() {
        return getSettingsStore().getStorageRoot();
    }

    /**
     * Narrows the return type, so callers get WeatherSettings without a cast.
     */
    @Override
    public WeatherSettings getSettingsStore() {
        return (WeatherSettings) this.settingsLazy.getValue();
    }
}
