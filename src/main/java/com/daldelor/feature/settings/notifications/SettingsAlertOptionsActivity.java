/*
 * Settings screen activity that gets its presenter and view model from Koin when they are first
 * needed, not when it is built. The constructor only wraps two initializer objects in Kotlin
 * lazies, so no lookup runs during construction. getWeatherObserver reads the presenter lazy,
 * whose initializer asks the activity's Koin scope for a SettingsKeywordsPresenter and hands it
 * the activity and its binding. The view model lazy resolves a KeywordsViewModel through the
 * activity's ViewModelStore.
 */
package com.daldelor.feature.settings.notifications;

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

import settings.KeywordsViewModel;
import settings.SettingsKeywordsPresenter;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.settings2.SettingsActivity;

public final class SettingsAlertOptionsActivity extends SettingsActivity {
   public static final int CONTENT_ID = SPAN_COUNT;
   private final Lazy preferences;
   private final Lazy viewModel;

   /**
    * Packs the Koin parameters as activity first, then binding, and the presenter definition
    * receives them in that order. Because this runs only when Koin resolves the presenter,
    * getBinding is called at that point and not while the activity is being constructed.
    */
   public static ParametersHolder createScope(SettingsAlertOptionsActivity activity) {
      return ParametersHolderKt.parametersOf(activity, activity.getBinding());
   }

   public SettingsAlertOptionsActivity() {
      // The injected instance receives this activity and its binding as parameters
      Function0 parameters = () -> createScope(this);
      // SYNCHRONIZED lets only one thread run the Koin lookup, and every later getValue returns
      // that first resolved presenter.
      this.preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentLazyInit((ComponentCallbacks)this, (Qualifier)null, parameters));
      // NONE skips locking, so this lazy is meant to be read from a single thread. The null extras
      // producer and null parameters mean the view model is built from the activity's default
      // creation extras with no parameters.
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, (Qualifier)null, (Function0)null, (Function0)null));
   }

   @Override
   public SettingsKeywordsPresenter getWeatherObserver() {
      // The first call runs ComponentLazyInit.invoke, and later calls reuse its result. The cast
      // holds as long as Koin returns an instance of the requested class.
      return (SettingsKeywordsPresenter)this.preferences.getValue();
   }

   /**
    * Holds the component, qualifier and parameter producer so that the Koin lookup can be deferred
    * until the lazy is first read.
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
         // A null qualifier selects the unnamed SettingsKeywordsPresenter definition. The
         // parameter producer is passed on unevaluated, and Koin invokes it if it builds the
         // instance.
         return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SettingsKeywordsPresenter.class), this.qualifier, this.parameters);
      }
   }

   /**
    * Defers every read of the activity's store, extras and scope until the view model lazy is
    * first read.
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
         // Supplies the definition that is used when the store has no KeywordsViewModel yet.
         Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
         // The ViewModelStore survives configuration changes, so a KeywordsViewModel that is
         // already stored is returned again and a new one is created only when none exists. No
         // custom key is passed.
         return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(KeywordsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
      }
   }
}
