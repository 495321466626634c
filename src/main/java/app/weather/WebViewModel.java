package app.weather;

import app.settings2.SettingsViewModel;

import bc.Lazy;
import bc.LazyKt;

import ce.Qualifier;

import oc.Function0;

import pc.Reflection;

/**
 * View model for WebFragment, with its settings store taken from Koin.
 */
public final class WebViewModel extends SettingsViewModel {
    public static final int DEFAULT_SPAN = SettingsViewModel.BASE_DEFAULT_SPAN;
    /**
     * ScreenConstants is resolved on the first getSettingsStore call, not at construction.
     */
    private final Lazy settingsLazy = LazyKt.lazy(je.a_2.a.b(), new Function0() {
        @Override
        public final Object invoke() {
            Qualifier qualifier = null;
            Function0 removing = null;
            return WebViewModel.this.getKoin().h().e().c(Reflection.getOrCreateKotlinClass(ScreenConstants.class),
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
