/*
 * Lazy initializer that, when invoked, looks up the AppSettingsStore in the root scope of the
 * component's Koin, passing on the stored qualifier and parameter producer. AppSettingsViewModel
 * leaves both null, so the unqualified binding is used, and Koin must already be started by first
 * access.
 */
package app.settings3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

public final class SettingsStoreFactory implements Function0 {
    final org.koin.core.component.KoinComponent $this_get;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public SettingsStoreFactory(org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_get = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent koinComponent;
        koinComponent = this.$this_get;
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettingsStore.class), this.$qualifier, this.$parameters);
    }
}
