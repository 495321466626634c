/*
 * Creates the WeatherSourcesViewModel for an activity through Koin. invoke reads the activity's
 * ViewModelStore, chooses creation extras, finds the activity's Koin scope and hands these to
 * resolveViewModel. Because the store is owned by the activity, a repeated resolution can return
 * the stored instance rather than a new one.
 */
package com.daldelor.feature.settings.datasource;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import sections.WeatherSourcesViewModel;

public final class WeatherSourcesViewModelProvider
        implements Function0<ViewModel> {

    final ComponentActivity owner;

    final org.koin.core.qualifier.Qualifier qualifier;

    final Function0<CreationExtras> extrasProducer;

    final Function0<org.koin.core.parameter.ParametersHolder> parameters;

    public WeatherSourcesViewModelProvider(ComponentActivity owner, org.koin.core.qualifier.Qualifier qualifier, Function0<CreationExtras> extrasProducer, Function0<org.koin.core.parameter.ParametersHolder> parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0<CreationExtras> extrasProducer = this.extrasProducer;
        Function0<org.koin.core.parameter.ParametersHolder> parameters = this.parameters;
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras extras;
        // Default extras are used when no producer is set or when the producer yields null.
        // SettingsDataSourceActivity passes null for the producer, so it always gets the defaults.
        if (extrasProducer == null || (extras = extrasProducer.invoke()) == null) {
            extras = owner.getDefaultViewModelCreationExtras();
        }
        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner);
        // The key is null, and the qualifier and parameters are forwarded as given (null from
        // SettingsDataSourceActivity).
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WeatherSourcesViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
    }
}
