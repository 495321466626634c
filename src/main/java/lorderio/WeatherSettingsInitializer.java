/*
 * Deferred factory that WeatherSettingsHolder passes to a Kotlin Lazy. Each invoke looks up
 * WeatherSettings in the Koin root scope with the stored qualifier and parameters, both of which
 * the holder passes as null.
 */
package lorderio;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

import org.koin.core.qualifier.Qualifier;

public final class WeatherSettingsInitializer implements Function0 {
    final KoinComponent koin;
    final Qualifier qualifier;
    final Function0 parameters;

    public WeatherSettingsInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        this.koin = koinComponent;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.koin;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeatherSettings.class), qualifier, function0);
    }
}
