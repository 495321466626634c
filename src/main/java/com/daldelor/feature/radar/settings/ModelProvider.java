/*
 * Lazily supplies the SettingsModel view model as a no-argument Kotlin function: the constructor
 * only stores the owner, qualifier and parameter supplier, and each invoke passes them, with the
 * SettingsModel Kotlin class, to Q4.a_2.b and returns its result.
 */
package com.daldelor.feature.radar.settings;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import model.SettingsModel;

import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the settings view model for its owner the first time the presenter needs it.
 */
public final class ModelProvider extends Lambda implements Function0<ViewModel> {

    final ViewModelStoreOwner owner;

    final Qualifier qualifier;

    final Function0 parameters;

    public ModelProvider(final ViewModelStoreOwner owner, final Qualifier qualifier, final Function0 parameters) {
        // The Lambda base records the function's arity, zero here to match Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return Q4.a_2.b(
                owner,
                Reflection.getOrCreateKotlinClass(SettingsModel.class),
                qualifier,
                parameters
        );
    }
}
