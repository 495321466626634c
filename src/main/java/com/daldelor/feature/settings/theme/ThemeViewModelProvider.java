/*
 * Koin lookup adapter used as the initializer of SettingsThemeActivity's lazy field. On invoke it
 * returns the ThemeSettingsSection bound in the Koin scope of the given component, using the
 * stored qualifier and parameter supplier.
 */
package com.daldelor.feature.settings.theme;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import app.settings3.ThemeSettingsSection;

public final class ThemeViewModelProvider implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    /**
     * Supplier of definition parameters, handed to Koin without being called here.
     */
    final Function0 parameters;

    public ThemeViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // The lookup runs on every invoke; the wrapping Lazy is what limits it to a single
        // resolution.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ThemeSettingsSection.class), qualifier, function0);
    }
}
