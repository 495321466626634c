/*
 * Koin lazy initializer that resolves HomeSettings from the root scope of the component's Koin
 * instance, using the stored qualifier and parameter producer, either of which may be null.
 */
package home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class LazyHomeSettingsProvider implements Function0 {
    final KoinComponent component;
    final Qualifier qualifier;
    final Function0 parameters;

    public LazyHomeSettingsProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Looks up on every call; the wrapping Lazy calls it once and keeps the result.
     */
    @Override
    public final Object invoke() {
        return this.component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeSettings.class), this.qualifier, this.parameters);
    }
}
