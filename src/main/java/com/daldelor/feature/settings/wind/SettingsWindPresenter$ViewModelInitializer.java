/*
 * Holds an owner, a qualifier and a parameter object. On invoke it passes them, together with
 * C_2.b(SettingsWindViewModel.class), to Q4.a_2.b and returns the result as a ViewModel.
 * SettingsWindPresenter builds one with the activity as the owner.
 */
package com.daldelor.feature.settings.wind;

import windsettings.SettingsWindViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import l4.a_2;

import m4.C_2;
import m4.o_2;

public final class SettingsWindPresenter$ViewModelInitializer extends o_2 implements a_2 {
   final ViewModelStoreOwner owner;
   final b5.a_2 qualifier;
   final a_2 parameters;

   public SettingsWindPresenter$ViewModelInitializer(ViewModelStoreOwner owner, b5.a_2 qualifier, a_2 parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      return Q4.a_2.b(this.owner, C_2.b(SettingsWindViewModel.class), this.qualifier, this.parameters);
   }
}
