/*
 * Serves as the lazy initializer in SettingsViewModel. invoke asks the component's Koin for a
 * SettingsDefaults instance, passing through the stored qualifier and parameter producer. This
 * class keeps no result, so repeat calls depend on the wrapping Lazy or on Koin's own definition.
 */
package settings3;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

// Looks up the settings store in the root Koin scope.
public final class DependencyProvider implements Function0 {
    final KoinComponent component;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public DependencyProvider(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsDefaults.class), qualifier, parameters);
    }
}
