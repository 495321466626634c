/*
 * Supplies the deferred factory that SubscriptionStatus hands to a Kotlin Lazy, so the preferences
 * are looked up in Koin on first use rather than when the object is built.
 */
package lorderio;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

import org.koin.core.qualifier.Qualifier;

import com.daldelor.prefs.LordeRioPrefs;

/**
 * Resolves LordeRioPrefs from the root scope when invoked; qualifier and parameters are passed as
 * given and may be null.
 */
public final class PrefsInitializer implements Function0 {
    final KoinComponent koin;
    final Qualifier qualifier;
    final Function0 parameters;

    public PrefsInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        this.koin = koinComponent;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.koin;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // Each invoke does a fresh root-scope lookup; any caching comes from the Lazy that wraps
        // this object or from how the definition is registered.
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LordeRioPrefs.class), qualifier, function0);
    }
}
