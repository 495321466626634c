/*
 * Resolves the RadarViewModel for an activity through Koin, storing it in that activity's
 * ViewModelStore so later requests return the same instance while the store lives.
 */
package com.daldelor.feature.radar.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import app.settings.RadarViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Each field is captured at construction and read only when invoke runs.
 */
public final class RadarSettingsActivity$ViewModelFactory implements Function0 {
    final ComponentActivity $this_sharedViewModel;
    final Qualifier $qualifier;
    final Function0 $extrasProducer;
    final Function0 $parameters;

    public RadarSettingsActivity$ViewModelFactory(ComponentActivity owner, Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        this.$this_sharedViewModel = owner;
        this.$qualifier = qualifier;
        this.$extrasProducer = extrasProducer;
        this.$parameters = parameters;
    }

    @Override // oc.Function0
    public final ViewModel invoke() {
        ComponentActivity owner = this.$this_sharedViewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 parameters = this.$parameters;
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras extras;
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = owner.getDefaultViewModelCreationExtras();
        }
        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner);
        // Passes no key, so the store entry is found by the view model class alone; the qualifier
        // and parameters are forwarded to Koin unchanged.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RadarViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
    }
}
