/*
 * Wraps a Koin lookup as a Function0 and serves as a lazy initializer. The SourcesViewModel is
 * fetched from the root scope with the stored qualifier and parameter producer on first access,
 * not at construction.
 */
package sections;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SourcesInjector
implements Function0 {
    final KoinComponent koin;
    final Qualifier qualifier;
    final Function0 parameters;

    public SourcesInjector(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        this.koin = koinComponent;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    // Resolves the settings store from the root scope
    public final Object invoke() {
        KoinComponent koinComponent = this.koin;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // A null qualifier and null parameters request the unqualified default definition.
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SourcesViewModel.class), qualifier, function0);
    }
}
