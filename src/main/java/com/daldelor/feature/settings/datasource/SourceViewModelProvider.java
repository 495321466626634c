package com.daldelor.feature.settings.datasource;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import fe.b_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import sections.SourceViewModel;

/**
 * Lazy initializer for SourceInfoActivity.viewModel. It builds SourceViewModel against the owner's
 * ViewModelStore.
 */
public final class SourceViewModelProvider
        implements Function0<ViewModel> {

    final ComponentActivity owner;

    final ce.a_2 qualifier;

    final Function0<CreationExtras> extrasProducer;

    final Function0<be.a_2> parameters;

    public SourceViewModelProvider(ComponentActivity owner, ce.a_2 qualifier, Function0<CreationExtras> extrasProducer, Function0<be.a_2> parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity owner = this.owner;
        ce.a_2 qualifier = this.qualifier;
        Function0<CreationExtras> extrasProducer = this.extrasProducer;
        Function0<be.a_2> parameters = this.parameters;
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras extras;
        // A null producer or a null result both fall back to the owner's default creation extras.
        // The producer is invoked at most once here.
        if (extrasProducer == null || (extras = extrasProducer.invoke()) == null) {
            extras = owner.getDefaultViewModelCreationExtras();
        }
        b_2 scope = od.a_2.a(owner);
        // 4 is binary 100, the default-argument mask marking the third argument as defaulted. The
        // trailing null is its marker.
        return ke.a_2.c(Reflection.getOrCreateKotlinClass(SourceViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters, 4, null);
    }
}
