/*
 * Supplies the DeepLinkRouter from Koin's root scope each time it is invoked, looked up with the
 * stored qualifier and parameters factory. PanelStack passes null for both and wraps it in a Lazy,
 * so the router is resolved on first use.
 */
package app.panels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import app.billing.DeepLinkRouter;

public final class ModelLazyInit implements Function0 {

    final KoinComponent koin;
    final Qualifier qualifierKey;
    final Function0 parametersFactory;

    public ModelLazyInit(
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
        // The type key is fixed to DeepLinkRouter, so the qualifier only selects among
        // DeepLinkRouter definitions.
        return koin.getKoin().getScopeRegistry().getRootScope().get(
            Reflection.getOrCreateKotlinClass(DeepLinkRouter.class),
            qualifierKey,
            parametersFactory
        );
    }
}
