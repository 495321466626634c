/*
 * Each call to invoke resolves a SettingsViewModel for the stored ViewModelStoreOwner through
 * Q4.a_2.b, passing the class plus the stored qualifier and parameters. SettingsPresenter builds
 * it with its AppActivity as the owner and a null qualifier and parameters, then wraps it in
 * g_2.a.
 */
package com.daldelor.feature.settings;

import settings.SettingsViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import l4.a_2;

import m4.C_2;
import m4.o_2;

public final class SettingsViewModelLazy extends o_2 implements a_2 {
    final a_2 $parameters;
    final b5.a_2 $qualifier;
    final ViewModelStoreOwner $this_viewModel;

    public SettingsViewModelLazy(ViewModelStoreOwner owner, b5.a_2 qualifier, a_2 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return Q4.a_2.b(this.$this_viewModel, C_2.b(SettingsViewModel.class), this.$qualifier, this.$parameters);
    }
}
