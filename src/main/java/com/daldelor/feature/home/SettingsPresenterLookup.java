/*
 * Supplies the SettingsPresenter when invoked. It takes the object returned by the stored
 * receiver's b(), follows f().j(), and asks g for an instance of SettingsPresenter's Kotlin class
 * with the stored qualifier and parameters.
 */
package com.daldelor.feature.home;

import T4.c_2;

import com.daldelor.feature.settings.SettingsPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsPresenterLookup extends Lambda implements Function0 {
    final c_2 $this_inject;
    final b5.a_2 $qualifier;
    final Function0 $parameters;

    public SettingsPresenterLookup(final c_2 $this_inject, b5.a_2 qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = $this_inject;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
    
    @Override
    public final Object invoke() {
        T4.a_2 koin = this.$this_inject.b();
        b5.a_2 qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // The parameters function is passed on without being called here; HomePresenter supplies a
        // SettingsHolderFactory for it and null as qualifier.
        return koin.f().j().g(Reflection.getOrCreateKotlinClass(SettingsPresenter.class), qualifier, parameters);
    }
}
