/*
 * Resolves the SubscriptionStatus instance from the root Koin scope of the given component
 * whenever it is invoked, forwarding the stored qualifier and parameters. ShareUrlBuilder wraps it
 * in a lazy field, so the lookup waits until the first share URL is built.
 */
package app.main;

import lorderio.SubscriptionStatus;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;

public final class SubscriptionStateProvider implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public SubscriptionStateProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override // oc.Function0
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SubscriptionStatus.class), this.$qualifier, this.$parameters);
    }
}
