/*
 * Gives the data-sources screen its settings store: SourceSettingsInitializer resolves
 * SourceSettings from Koin on the first getSettingsStore call, in Koin's default lazy mode, and
 * later calls return that object.
 */
package sections;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.mp.KoinPlatformTools;

import app.settings2.SettingsViewModel;

public final class SourceViewModel extends SettingsViewModel {
    public static final int VIEW_TYPE = SettingsViewModel.DEFAULT_SPAN;
    private final Lazy settings;

    public SourceViewModel() {
        settings = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),new SourceSettingsInitializer(this, null, null));
    }


   
    @Override
    public SourceSettings getSettingsStore() {
        return (SourceSettings) settings.getValue();
    }
}
