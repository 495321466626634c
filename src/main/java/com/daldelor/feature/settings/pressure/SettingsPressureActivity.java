/*
 * Pressure settings activity whose presenter and view model come from Koin the first time each is
 * read. Two lazies are set up, one in a field initializer and one in the constructor, and neither
 * performs a lookup at that point. getWeatherObserver resolves a SettingsPressurePresenter from
 * the activity's Koin scope with the activity and its binding as parameters. The view model lazy
 * fetches or creates a SettingsViewModel in the activity's ViewModelStore.
 */
package com.daldelor.feature.settings.pressure;

import android.content.ComponentCallbacks;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import settings2.SettingsViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.settings2.SettingsActivity;

public final class SettingsPressureActivity extends SettingsActivity {
   public static final int CONTENT_ID = SPAN_COUNT;
   private final Lazy preferences;
   /**
    * The field initializer runs before the constructor body, so this lazy exists before the
    * presenter lazy. That order is harmless because neither lazy resolves anything until it is
    * read.
    */
   private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, (Qualifier)null, (Function0)null, (Function0)null));

   /**
    * Orders the parameters as activity, then binding. This runs only when Koin resolves the
    * presenter, so getBinding is called at that time.
    */
   public static ParametersHolder createScope(SettingsPressureActivity activity) {
      return ParametersHolderKt.parametersOf(activity, activity.getBinding());
   }

   public SettingsPressureActivity() {
      // The injected instance receives this activity and its binding as parameters
      Function0 parameters = () -> createScope(this);
      // SYNCHRONIZED lets one thread perform the lookup while any concurrent reader waits, and
      // every reader then sees the same presenter.
      this.preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentLazyInit((ComponentCallbacks)this, (Qualifier)null, parameters));
   }

   @Override
   public SettingsPressurePresenter getWeatherObserver() {
      // Resolving happens on the first call, and every later call returns the cached presenter
      // cast to its declared type.
      return (SettingsPressurePresenter)this.preferences.getValue();
   }

   /**
    * Stores the component, qualifier and parameter producer so that the Koin lookup can be
    * deferred into the lazy.
    */
   public static final class ComponentLazyInit implements Function0 {
      final ComponentCallbacks callbacks;
      final Function0 parameters;
      final Qualifier qualifier;

      public ComponentLazyInit(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
         this.callbacks = callbacks;
         this.qualifier = qualifier;
         this.parameters = parameters;
      }

      @Override
      public final Object invoke() {
         ComponentCallbacks callbacks = this.callbacks;
         // A null qualifier picks the unnamed SettingsPressurePresenter definition, and Koin
         // receives the parameter producer without evaluating it here.
         return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SettingsPressurePresenter.class), this.qualifier, this.parameters);
      }
   }

   /**
    * Reads the activity's store, extras and scope only when the view model is first requested.
    */
   public static final class ViewModelLazyInit implements Function0 {
      final ComponentActivity activity;
      final Function0 extrasProducer;
      final Function0 parameters;
      final Qualifier qualifier;

      public ViewModelLazyInit(ComponentActivity activity, Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
         this.activity = activity;
         this.qualifier = qualifier;
         this.extrasProducer = extrasProducer;
         this.parameters = parameters;
      }

      @Override
      public final ViewModel invoke() {
         ComponentActivity activity = this.activity;
         Qualifier qualifier = this.qualifier;
         Function0 extrasProducer = this.extrasProducer;
         Function0 parameters = this.parameters;
         ViewModelStore viewModelStore = activity.getViewModelStore();
         CreationExtras extras;
         // Fall back to the activity's default extras when no producer gives any
         if (extrasProducer == null || (extras = (CreationExtras)extrasProducer.invoke()) == null) {
            extras = activity.getDefaultViewModelCreationExtras();
         }
         Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
         // The ViewModelStore keeps view models across configuration changes, so a stored
         // SettingsViewModel is returned and a new one is created only if none exists.
         return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
      }
   }
}
