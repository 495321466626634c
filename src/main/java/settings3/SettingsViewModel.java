/*
 * Binds the generic settings view model to SettingsDefaults. DependencyProvider fetches the store
 * through Koin on the first getSettingsStore call, and the Lazy reuses it afterwards.
 */
package settings3;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.mp.KoinPlatformTools;

public final class SettingsViewModel extends app.settings2.SettingsViewModel {

    public static final int DEFAULT_LAYOUT = DEFAULT_SPAN;
    private final Lazy lazyDependency;

    public SettingsViewModel() {
        // The lazy mode comes from Koin's platform default, and the null qualifier and parameters
        // request the plain definition.
        this.lazyDependency = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new DependencyProvider(this, null, null));
    }

    @Override
    public SettingsDefaults getSettingsStore() {
        return (SettingsDefaults) this.lazyDependency.getValue();
    }
}
