/*
 * Supplies a SettingsViewModel on demand. When invoked, it asks Koin's resolveViewModel for one
 * tied to the owner's ViewModelStore and the root scope of the global Koin context. The presenter
 * wraps it in a lazy, so it runs on the first getViewModel call.
 */
package com.daldelor.feature.settings.pressure;

import settings2.SettingsViewModel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the pressure settings view model for the given owner.
public final class SettingsPressureViewModelLazy extends Lambda implements Function0 {
   final ViewModelStoreOwner owner;
   final org.koin.core.qualifier.Qualifier qualifier;
   final Function0 parameters;

   public SettingsPressureViewModelLazy(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
      // Arity 0 matches Function0, because invoke takes no arguments.
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      // Passes a null key and empty CreationExtras. GlobalContext.get() throws if Koin has not
      // been started, so invoke must run after Koin startup.
      return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), this.owner.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, this.qualifier, org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), this.parameters);
   }
}
