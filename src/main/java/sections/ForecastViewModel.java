/*
 * Gives the forecast screen its settings store: ForecastSettingsInitializer resolves
 * ForecastSettings from Koin on the first getSettingsStore call, in Koin's default lazy mode.
 */
package sections;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.mp.KoinPlatformTools;

import app.settings2.SettingsViewModel;

public final class ForecastViewModel extends SettingsViewModel {
   
    public static final int VIEW_TYPE = DEFAULT_SPAN;
    private final Lazy settings;

    public ForecastViewModel() {
        settings = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),new ForecastSettingsInitializer(this, null, null));
    }

    @Override
    public ForecastSettings getSettingsStore() {
        return (ForecastSettings) settings.getValue();
    }
}
