/*
 * Privacy settings activity that inflates its own layout binding and resolves its presenter and
 * view model from Koin, all lazily. The binding lazy inflates a ForecastDetailBinding on the first
 * getBinding call. The presenter lookup then passes that same binding, together with the activity,
 * as Koin parameters. setupViews adjusts window insets on the toolbar and scroll view of that
 * binding, and the view model lazy fetches or creates an AppSettingsViewModel in the activity's
 * ViewModelStore.
 */
package com.daldelor.feature.settings.privacy;

import android.content.ComponentCallbacks;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import app.binding.ForecastDetailBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import app.util.DimensUtils;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.settings3.AppSettingsViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.settings2.BaseActivity;

public final class PrivacyActivity extends BaseActivity {
   private final Lazy binding;
   private final Lazy preferences;
   private final Lazy viewModel;

   /**
    * Orders the parameters as activity, then binding. Because getBinding returns the cached lazy
    * value, the presenter receives the same binding instance that setupViews works on.
    */
   public static ParametersHolder createScope(PrivacyActivity activity) {
      return ParametersHolderKt.parametersOf(activity, activity.getBinding());
   }

   /**
    * Inflates from the activity's own LayoutInflater. It is called only through the binding lazy,
    * so inflation happens once, on the first getBinding call.
    */
   public static ForecastDetailBinding createBinding(PrivacyActivity activity) {
      return ForecastDetailBinding.inflate(activity.getLayoutInflater());
   }

   public PrivacyActivity() {
      // The single-argument lazy uses Kotlin's default synchronized mode, so the layout is
      // inflated at most once and the constructor does no inflation itself.
      this.binding = LazyKt.lazy(() -> createBinding(this));
      // The injected instance receives this activity and its binding as parameters
      Function0 parameters = () -> createScope(this);
      this.preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentLazyInit((ComponentCallbacks)this, (Qualifier)null, parameters));
      // An unlocked lazy meant for single-thread reads. Because the extras producer and parameters
      // are null, the view model gets the default creation extras and no parameters.
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, (Qualifier)null, (Function0)null, (Function0)null));
   }

   @Override
   protected void setupViews() {
      // Calling getBinding here may be the first read, in which case it inflates the layout.
      Toolbar toolbar = this.getBinding().toolbar;
      // Throws at once, with a message naming the view, if the binding holds no toolbar.
      Intrinsics.checkNotNullExpressionValue(toolbar, "privacyToolbar");
      // The toolbar and the scroll view below are given different flag sets. The scroll view keeps
      // the first, third and fourth flags set, while the toolbar keeps the first three.
      DimensUtils.applyInsets(toolbar, true, true, true, false, false);
      NestedScrollView scrollView = this.getBinding().scrollView;
      Intrinsics.checkNotNullExpressionValue(scrollView, "privacyScroll");
      DimensUtils.applyInsets(scrollView, true, false, true, true, false);
   }

   @Override
   public ForecastDetailBinding getBinding() {
      // Every call returns the same inflated binding. That binding is shared by setupViews and by
      // the presenter's parameters.
      return (ForecastDetailBinding)this.binding.getValue();
   }

   @Override
   public PrivacyPreferences getWeatherObserver() {
      // The first call resolves the presenter through ComponentLazyInit, and later calls return
      // the cached instance.
      return (PrivacyPreferences)this.preferences.getValue();
   }

   /**
    * Keeps the component, qualifier and parameter producer so that the Koin lookup can run later,
    * inside the presenter lazy.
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
         // With a null qualifier the unnamed PrivacyPreferences definition is used. The parameter
         // producer is only evaluated by Koin, which in turn triggers getBinding.
         return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(PrivacyPreferences.class), this.qualifier, this.parameters);
      }
   }

   /**
    * Defers reading the activity's store, extras and Koin scope until the view model lazy is first
    * read.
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
         // The ViewModelStore persists across configuration changes, so an existing
         // AppSettingsViewModel is returned and a new one is created only when the store has none.
         return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AppSettingsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
      }
   }
}
