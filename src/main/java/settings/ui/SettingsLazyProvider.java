/*
 * Initializer for TabHost's lazy settings field: invoke resolves the UrlRouter from the
 * component's Koin root scope with the stored qualifier and parameters, both null in TabHost, and
 * the lazy holder keeps the result.
 */
package settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.di2.UrlRouter;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class SettingsLazyProvider implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public SettingsLazyProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        this.$this_inject = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UrlRouter.class), this.$qualifier, this.$parameters);
    }
}
