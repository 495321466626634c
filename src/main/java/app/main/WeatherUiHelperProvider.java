package app.main;

import pc.Reflection;
import sd.KoinComponent;
import ce.Qualifier;
import oc.Function0;

/**
 * Koin lookup for WeatherUiHelper, passed to a Lazy so the helper is created only on first access.
 */
public final class WeatherUiHelperProvider implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public WeatherUiHelperProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        // Resolves by class with the stored qualifier and parameters; ScreenshotSharer passes null
        // for both.
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeatherUiHelper.class), this.$qualifier, this.$parameters);
    }
}
