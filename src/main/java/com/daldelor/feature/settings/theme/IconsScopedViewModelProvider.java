/*
 * Resolves AppSettingsViewModel for an activity through Koin and keeps it in that activity's
 * ViewModelStore. An instance serves as a Lazy initializer, and invoke does the whole job in one
 * pass. It picks creation extras, obtains the activity's Koin scope, then calls resolveViewModel,
 * which returns the stored ViewModel or creates one. It is built like ThemeScopedViewModelProvider
 * and resolves the same class.
 */
package com.daldelor.feature.settings.theme;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import app.settings3.AppSettingsViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class IconsScopedViewModelProvider implements Function0 {
    final ComponentActivity owner;
    final Qualifier qualifier;
    /**
     * Optional supplier of creation extras; null, or a supplier that returns null, means the
     * activity's defaults are used.
     */
    final Function0 extrasProvider;
    /**
     * Optional parameter supplier passed to Koin unchanged; null means the definition gets no
     * parameters.
     */
    final Function0 parametersProvider;

    public IconsScopedViewModelProvider(ComponentActivity componentActivity, Qualifier qualifier, Function0 function0, Function0 function02) {
        this.owner = componentActivity;
        this.qualifier = qualifier;
        this.extrasProvider = function0;
        this.parametersProvider = function02;
    }

    @Override
    public final ViewModel invoke() {
        CreationExtras defaultViewModelCreationExtras;
        ComponentActivity componentActivity = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.extrasProvider;
        Function0 function02 = this.parametersProvider;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        // With a null extrasProvider the first test short-circuits and the defaults apply. With a
        // provider that returns null, the assignment yields null and the fallback still runs.
        if (function0 == null || (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) == null) {
            defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
        }
        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        // The key argument is null, so Koin decides which store entry holds the ViewModel.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AppSettingsViewModel.class), viewModelStore, (String) null, defaultViewModelCreationExtras, qualifier, scope, function02);
    }
}
