/*
 * Each call to invoke fetches a RefreshViewModel from the object that b() returns on the stored
 * component, passing along the stored qualifier and parameters. SettingsPresenter builds it with
 * both left null and wraps it in g_2.a to back its linkBuilder field.
 */
package com.daldelor.feature.settings;

import core.RefreshViewModel;

import T4.c_2;

import l4.a_2;

import m4.C_2;
import m4.o_2;

public final class LinkBuilderLazy extends o_2 implements a_2 {
    final a_2 $parameters;
    final b5.a_2 $qualifier;
    final c_2 $this_inject;

    public LinkBuilderLazy(c_2 koinComponent, b5.a_2 qualifier, a_2 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        T4.a_2 koin = this.$this_inject.b();
        b5.a_2 qualifier = this.$qualifier;
        a_2 parameters = this.$parameters;
        return koin.f().j().g(C_2.b(RefreshViewModel.class), qualifier, parameters);
    }
}
