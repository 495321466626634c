/*
 * Resolves a WeatherSettingsHolder as an AndroidX ViewModel for the given activity, using Koin's
 * scope for that activity and the activity's ViewModelStore, so a store that already holds one
 * hands back the same instance. Creation extras come from the optional producer, otherwise from
 * the activity's defaults.
 */
package com.daldelor.feature.lorderio;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.koin.core.qualifier.Qualifier;

import lorderio.WeatherSettingsHolder;

import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreator implements Function0 {
    final ComponentActivity owner;
    final Qualifier qualifier;
    final Function0 extrasProducer;
    final Function0 parameters;

    public ViewModelCreator(ComponentActivity componentActivity, Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        this.owner = componentActivity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ViewModel viewModel;
        ComponentActivity componentActivity = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        // A null producer, or one that returns null, falls back to
        // getDefaultViewModelCreationExtras.
        CreationExtras creationExtras = extrasProducer != null ? (CreationExtras) extrasProducer.invoke() : null;
        if (creationExtras == null) {
            creationExtras = componentActivity.getDefaultViewModelCreationExtras();
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        // Qualifier and parameters pass through to the Koin definition; LordeRioActivity supplies
        // null for every optional argument.
        viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WeatherSettingsHolder.class), viewModelStore, null, creationExtras, qualifier, scope, parameters);
        return viewModel;
    }
}
