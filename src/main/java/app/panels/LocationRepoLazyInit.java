/*
 * Supplies a WorkScheduler from Koin's root scope each time it is invoked, looked up with the
 * stored qualifier and parameters factory, either of which may be null. A Lazy wrapper around it
 * caches the first result.
 */
package app.panels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import app.main.WorkScheduler;

public final class LocationRepoLazyInit implements Function0 {

    final KoinComponent koin;
    final Qualifier qualifierKey;
    final Function0 parametersFactory;

    public LocationRepoLazyInit(
        KoinComponent koin,
        Qualifier qualifierVal,
        Function0 function0
    ) {
        this.koin = koin;
        this.qualifierKey = qualifierVal;
        this.parametersFactory = function0;
    }

    @Override
    public final Object invoke() {
        // Every invoke repeats the lookup. Caching happens only in the Lazy that holds this
        // initializer.
        return koin.getKoin().getScopeRegistry().getRootScope().get(
            Reflection.getOrCreateKotlinClass(WorkScheduler.class),
            qualifierKey,
            parametersFactory
        );
    }
}
