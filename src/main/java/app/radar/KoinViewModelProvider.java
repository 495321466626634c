/*
 * Resolves a RadarSettingsViewModel from the owner's Koin root scope when invoked, passing along a
 * qualifier and parameters captured at construction.
 */
package app.radar;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

public final class KoinViewModelProvider implements Function0 {

    final KoinComponent val$owner;
    final Qualifier val$qualifier;
    final Function0 val$parameters;

    public KoinViewModelProvider(KoinComponent owner, Qualifier qualifier, Function0 parameters) {
        this.val$owner = owner;
        this.val$qualifier = qualifier;
        this.val$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent owner = this.val$owner;
        Qualifier qualifier = this.val$qualifier;
        Function0 parameters = this.val$parameters;
        // Each invoke asks Koin again; caching is up to the caller, such as RadarPanel's Lazy.
        return owner.getKoin()
                .getScopeRegistry()
                .getRootScope()
                .get(
                        Reflection.getOrCreateKotlinClass(RadarSettingsViewModel.class),
                        qualifier,
                        parameters
                );
    }
}
