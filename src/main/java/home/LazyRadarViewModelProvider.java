/*
 * Koin lazy initializer that resolves the RadarMapFragment from the root scope of the component's
 * Koin instance, using the stored qualifier and parameter producer, either of which may be null.
 */
package home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import app.radar.RadarMapFragment;

public final class LazyRadarViewModelProvider implements Function0 {
    final KoinComponent component;
    final Qualifier qualifier;
    final Function0 parameters;

    public LazyRadarViewModelProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Parameters are produced only now, so the radar binding is inflated only on first access.
     */
    @Override
    public final Object invoke() {
        return this.component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RadarMapFragment.class), this.qualifier, this.parameters);
    }
}
