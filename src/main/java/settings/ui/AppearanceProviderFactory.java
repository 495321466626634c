/*
 * Lazily resolves the ChainScheduler bound in Koin's root scope; WeatherSettings uses it as the
 * initializer of its scheduler lazy.
 */
package settings.ui;

import scheduling.ChainScheduler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class AppearanceProviderFactory implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public AppearanceProviderFactory(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        this.$this_inject = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    /**
     * Each call queries the root scope again with the stored qualifier and parameter supplier; the
     * wrapping Kotlin lazy keeps the first result.
     */
    @Override
    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ChainScheduler.class), this.$qualifier, this.$parameters);
    }
}
