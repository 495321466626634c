/*
 * Supplies a SettingsPrefs on demand: each invoke asks the Koin instance of the given component
 * for the root scope's SettingsPrefs, forwarding the stored qualifier and parameters.
 * WeatherUiHelper wraps it in a lazy field, so the lookup runs at first read rather than at
 * construction.
 */
package app.main;

import com.daldelor.prefs.SettingsPrefs;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;

public final class AppPreferencesProvider implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public AppPreferencesProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override // oc.Function0
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), this.$qualifier, this.$parameters);
    }
}
