/*
 * The view model for the web screen. It supplies its settings store by fetching a ScreenConstants
 * from Koin's root scope the first time getSettingsStore is called, with no qualifier and no
 * parameters, and returns that same instance afterwards. DEFAULT_SPAN is copied from
 * SettingsViewModel.
 */
package app.weather;

import app.settings2.SettingsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

public final class WebViewModel extends SettingsViewModel {
    public static final int DEFAULT_SPAN = SettingsViewModel.DEFAULT_SPAN;
    private final Lazy settingsLazy = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0() {
        @Override
        public final Object invoke() {
            Qualifier qualifier = null;
            Function0 removing = null;
            // The lookup goes to the root scope, so the instance comes from the root definition
            // and not from a scope tied to this view model.
            return WebViewModel.this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ScreenConstants.class),
                    qualifier, removing);
        }
    });

    public WebViewModel() {
    }

    @Override
    public ScreenConstants getSettingsStore() {
        return (ScreenConstants)settingsLazy.getValue();
    }
}
