/*
 * Supplies the ForecastSettings instance when invoked, by looking it up in the Koin root scope
 * with the stored qualifier and parameter producer. ForecastViewModel wraps it in a lazy with null
 * qualifier and parameters.
 */
package sections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class ForecastSettingsInitializer implements Function0 {
    final KoinComponent component;
    final Qualifier qualifier;
    final Function0 parameters;

    public ForecastSettingsInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        this.component = koinComponent;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // Lookup goes to the root scope, not to a component-specific scope; Koin throws if no
        // ForecastSettings definition is registered there.
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ForecastSettings.class), qualifier, function0);
    }
}
