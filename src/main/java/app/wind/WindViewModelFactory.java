/*
 * Supplies the WindPreferences instance for the view model's lazy property by looking it up in the
 * root scope of the given component's Koin container.
 */
package app.wind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class WindViewModelFactory implements Function0 {
    final org.koin.core.component.KoinComponent koinComponent;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public WindViewModelFactory(org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super();
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // A null qualifier selects the unqualified definition, and Koin throws if no
        // WindPreferences definition is registered.
        Object inst = koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WindPreferences.class), this.qualifier, this.parameters);
        return inst;
    }
}
