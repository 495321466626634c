/*
 * Supplies the SettingsStore from Koin's root scope when invoked, looked up with the stored
 * qualifier and parameters factory. WeatherSettingsPresenter wraps it in a Lazy, so the lookup
 * runs on the first access to its store.
 */
package app.panels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class SettingsLazyInit implements Function0 {

    final KoinComponent koin;
    final Qualifier qualifierKey;
    final Function0 parametersFactory;

    public SettingsLazyInit(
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
        return this.koin.getKoin().getScopeRegistry().getRootScope().get(
            Reflection.getOrCreateKotlinClass(SettingsStore.class),
            this.qualifierKey,
            this.parametersFactory
        );
    }
}
