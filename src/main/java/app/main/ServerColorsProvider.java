/*
 * Resolves the CachePrefs instance from the root Koin scope of the given component each time it is
 * invoked, passing on the stored qualifier and parameters. WeatherUiHelper holds it in a lazy
 * field and reads cached server colors from that instance when the color setting is automatic.
 */
package app.main;

import com.daldelor.prefs.CachePrefs;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;

public final class ServerColorsProvider implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ServerColorsProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override // oc.Function0
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CachePrefs.class), this.$qualifier, this.$parameters);
    }
}
