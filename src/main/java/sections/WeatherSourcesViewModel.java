/*
 * View model that forwards source reads and writes to a SourcesViewModel store, which it resolves
 * lazily from Koin's root scope through SourcesInjector.
 */
package sections;

import app.settings2.SettingsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.mp.KoinPlatformTools;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherSourcesViewModel
extends SettingsViewModel {
    private final Lazy sourceViewModel;
    public static final int DEFAULT_SPAN = SettingsViewModel.DEFAULT_SPAN;

    public WeatherSourcesViewModel() {
        KoinPlatformTools koinPlatformTools = KoinPlatformTools.INSTANCE;
        // Koin's default lazy mode decides the locking; the store lookup runs on the first
        // getSettingsStore call.
        LazyThreadSafetyMode lazyThreadSafetyMode = koinPlatformTools.defaultLazyMode();
        this.sourceViewModel = LazyKt.lazy(lazyThreadSafetyMode, new SourcesInjector(this, null, null));
    }

    @Override
    public SourcesViewModel getSettingsStore() {
        return (SourcesViewModel)this.sourceViewModel.getValue();
    }

    public final void setSource(String string) {
        // Null is rejected here as well as in the store.
        Intrinsics.checkNotNullParameter(string, "value");
        this.getSettingsStore().setSource(string);
    }

    public final String getSource() {
        return this.getSettingsStore().getSource();
    }
}
