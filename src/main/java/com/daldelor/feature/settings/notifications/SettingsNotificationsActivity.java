/*
 * Notifications settings activity that resolves its collaborators from Koin on first use rather
 * than creating them itself. Construction only sets up two lazies. Reading the presenter asks the
 * activity's Koin scope for a SettingsNotificationsPresenter built with the activity and its
 * binding as parameters. Reading the view model fetches or creates a
 * SettingsNotificationsViewModel in the activity's ViewModelStore, using the default creation
 * extras and the same Koin scope.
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

import settings.SettingsNotificationsPresenter;
import settings.SettingsNotificationsViewModel;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.settings2.SettingsActivity;

public final class SettingsNotificationsActivity extends SettingsActivity {
   public static final int CONTENT_ID = SPAN_COUNT;
   private final Lazy preferences;
   private final Lazy viewModel;

   /**
    * Returns the parameters in the order activity, binding. This is evaluated when Koin resolves
    * the presenter, so the inherited getBinding is called at that time and not during
    * construction.
    */
   public static ParametersHolder createScope(SettingsNotificationsActivity activity) {
      return ParametersHolderKt.parametersOf(activity, activity.getBinding());
   }

   public SettingsNotificationsActivity() {
      // The injected instance receives this activity and its binding as parameters
      Function0 parameters = () -> createScope(this);
      // The synchronized lazy runs the Koin lookup at most once, even if two threads read it at
      // the same moment, and then caches the presenter.
      this.preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentLazyInit((ComponentCallbacks)this, (Qualifier)null, parameters));
      // This lazy has no locking and is meant for single-thread reads. It is built with no extras
      // producer and no parameters, so invoke always falls back to the activity's default creation
      // extras.
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, (Qualifier)null, (Function0)null, (Function0)null));
   }

   @Override
   public SettingsNotificationsPresenter getWeatherObserver() {
      // The first read triggers the Koin lookup in ComponentLazyInit, and later reads return the
      // cached presenter.
      return (SettingsNotificationsPresenter)this.preferences.getValue();
   }

   /**
    * Captures what the Koin lookup needs so that it can run later inside the lazy rather than in
    * the constructor.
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
         // Uses the Koin scope attached to this component. With a null qualifier the unnamed
         // presenter definition is used, and the parameter producer is only evaluated by Koin.
         return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SettingsNotificationsPresenter.class), this.qualifier, this.parameters);
      }
   }

   /**
    * Resolves the view model lazily so that getViewModelStore and the default extras are read only
    * after the activity is fully built.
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
         // Provides the Koin definitions used if the store has to create a new view model.
         Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
         // Because the ViewModelStore outlives configuration changes, an existing
         // SettingsNotificationsViewModel is reused and a fresh one is made only when the store
         // has none.
         return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsNotificationsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
      }
   }
}
