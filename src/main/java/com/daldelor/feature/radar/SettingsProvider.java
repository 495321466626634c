/*
 * Supplies the settings view model on first use. invoke passes the store owner, the
 * SettingsViewModel class, the stored qualifier and the parameters to Q4.a_2.b and returns its
 * result.
 */
package com.daldelor.feature.radar;

import settings.SettingsViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsProvider extends Lambda implements Function0 {
  final ViewModelStoreOwner owner;

  final Function0 parameters;

  final b5.a_2 qualifier;

  public SettingsProvider(ViewModelStoreOwner owner, b5.a_2 qualifier,
                          Function0 parameters) {
    // Arity 0 matches the no-argument invoke of Function0.
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  public final ViewModel invoke() {
    return Q4.a_2.b(
        this.owner,
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
        this.qualifier,
        this.parameters
    );
  }
}
