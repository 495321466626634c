/*
 * Holds an owner, a b5.a_2 qualifier and a parameters function. When invoked, it passes them, with
 * the UnitsSettingsViewModel Kotlin class, to Q4.a_2.b and returns the result as a ViewModel.
 * SettingsUnitsPresenter creates it with a null qualifier and null parameters inside a lazy.
 */
package com.daldelor.feature.settings.units;

import unitssettings.UnitsSettingsViewModel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the units settings view model for the given owner.
public final class SettingsUnitsViewModelLazy extends Lambda implements Function0 {
   final ViewModelStoreOwner owner;
   final b5.a_2 qualifier;
   final Function0 parameters;

   public SettingsUnitsViewModelLazy(ViewModelStoreOwner owner, b5.a_2 qualifier, Function0 parameters) {
      // Arity 0 marks it as a no-argument function for Function0.
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      return Q4.a_2.b(this.owner, Reflection.getOrCreateKotlinClass(UnitsSettingsViewModel.class), this.qualifier, this.parameters);
   }
}
