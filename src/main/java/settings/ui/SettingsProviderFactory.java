/*
 * Initializer for WeatherSettings' lazy prefs field: invoke resolves WeatherPrefs from the
 * component's Koin root scope with the stored qualifier and parameter supplier, both passed as
 * null by WeatherSettings.
 */
package settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class SettingsProviderFactory implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public SettingsProviderFactory(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        this.$this_inject = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeatherPrefs.class), this.$qualifier, this.$parameters);
    }
}
