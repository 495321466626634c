/*
 * Koin lookup adapter used as the initializer of SupportActivity's lazy field. On invoke it
 * returns settings3's SettingsFragment, as bound in the Koin scope of the given component, using
 * the stored qualifier and parameter supplier.
 */
package com.daldelor.feature.settings.support;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import settings3.SettingsFragment;

public final class SupportViewModelProvider implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    /**
     * Supplier of definition parameters, handed to Koin without being called here.
     */
    final Function0 parameters;

    public SupportViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // The lookup runs every time invoke is called; only the wrapping Lazy limits it to a
        // single resolution.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SettingsFragment.class), qualifier, function0);
    }
}
