/*
 * When invoked, resolves from the Koin scope tied to the stored component, passing the qualifier
 * and parameter function through. LordeRioActivity wraps it in a synchronized Lazy whose
 * parameters carry the activity and its binding, so resolving also inflates the binding.
 */
package com.daldelor.feature.lorderio;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import lorderio.LordeRioViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

/**
 * Deferred lookup of LordeRioViewModel in the Koin scope tied to the given component.
 */
public final class ComponentGetter implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public ComponentGetter(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(LordeRioViewModel.class), qualifier, function0);
    }
}
