/*
 * Builds a settings section for picking one of five fixed pressure-unit strings: "mb", "mmHg",
 * "inHg", "hPa" and "kPa". The constructor only prepares a lazy view-model lookup. initialize runs
 * the base setup and then appends a header and one row per unit to the binding's generic
 * container. Each row reads the current unit when it is built, and its click writes that row's
 * string through setPressureUnits. The section watches the single key "pressureUnits".
 */
package com.daldelor.feature.settings.pressure;

import settings2.SettingsViewModel;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.settings2.BaseActivity;
import app.binding.SettingsBinding;

import app.settings2.SettingsSection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPressurePresenter extends SettingsSection {
   private final Lazy viewModelLazy;
   private final int titleRes = 2131820600;
   /**
    * getWatchedKeys returns this same array rather than a copy, so a caller's writes into it show
    * up in later calls.
    */
   private String[] preferenceKeys = new String[]{"pressureUnits"};

   public SettingsPressurePresenter(BaseActivity activity, SettingsBinding binding) {
      super(activity, binding);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(binding, "binding");
      // NONE mode skips locking, so the first getViewModel call must not race with another thread.
      // The activity serves as the ViewModelStoreOwner, with no qualifier and no parameters.
      this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0)(new SettingsPressureViewModelLazy(activity, null, null)));
   }

   private final void addPressureOptions() {
      // If the binding's container is null, the check throws before any row is added.
      LinearLayout container = ((SettingsBinding)this.getBinding()).settingsGenericGroupContainer;
      Intrinsics.checkNotNullExpressionValue(container, "binding.settingsGenericGroupContainer");
      ViewGroup group = this.addSectionHeader(container, 2131820829);
      // Millibars are also shown as selected while the unit is "auto".
      addRow(group, 2131820843, null, 2131165457, (Integer)null, (Integer)null, (Pair)null, Intrinsics.areEqual(this.getViewModel().getPressureUnits(), "mb") || Intrinsics.areEqual(this.getViewModel().getPressureUnits(), "auto"), (Pair)null, (Function1)null, (String)null, false, new Function0() {
         public final void select() {
            // Writes "mb" explicitly, so picking this row replaces an "auto" value even though
            // "auto" already shows the row as selected.
            SettingsPressurePresenter.this.getViewModel().setPressureUnits("mb");
         }

         @Override
         public Object invoke() {
            // Adapts select to Function0, whose invoke must return an Object, hence Unit.INSTANCE.
            this.select();
            return Unit.INSTANCE;
         }
      });
      // Unlike the mb row, this passes the current unit paired with "mmHg" and leaves the boolean
      // flag argument null.
      addRow(group, 2131820842, null, 2131165456, (Integer)null, (Integer)null, TuplesKt.to(this.getViewModel().getPressureUnits(), "mmHg"), (Boolean)null, (Pair)null, (Function1)null, (String)null, false, new Function0() {
         public final void select() {
            SettingsPressurePresenter.this.getViewModel().setPressureUnits("mmHg");
         }

         @Override
         public Object invoke() {
            this.select();
            return Unit.INSTANCE;
         }
      });
      addRow(group, 2131820841, null, 2131165456, (Integer)null, (Integer)null, TuplesKt.to(this.getViewModel().getPressureUnits(), "inHg"), (Boolean)null, (Pair)null, (Function1)null, (String)null, false, new Function0() {
         public final void select() {
            SettingsPressurePresenter.this.getViewModel().setPressureUnits("inHg");
         }

         @Override
         public Object invoke() {
            this.select();
            return Unit.INSTANCE;
         }
      });
      // Shares its icon value with the kPa row, just as the mmHg and inHg rows share theirs.
      addRow(group, 2131820839, null, 2131165459, (Integer)null, (Integer)null, TuplesKt.to(this.getViewModel().getPressureUnits(), "hPa"), (Boolean)null, (Pair)null, (Function1)null, (String)null, false, new Function0() {
         public final void select() {
            SettingsPressurePresenter.this.getViewModel().setPressureUnits("hPa");
         }

         @Override
         public Object invoke() {
            this.select();
            return Unit.INSTANCE;
         }
      });
      addRow(group, 2131820840, null, 2131165459, (Integer)null, (Integer)null, TuplesKt.to(this.getViewModel().getPressureUnits(), "kPa"), (Boolean)null, (Pair)null, (Function1)null, (String)null, false, new Function0() {
         public final void select() {
            SettingsPressurePresenter.this.getViewModel().setPressureUnits("kPa");
         }

         @Override
         public Object invoke() {
            this.select();
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public SettingsViewModel getViewModel() {
      // The first call runs SettingsPressureViewModelLazy.invoke; later calls return the cached
      // instance.
      return (SettingsViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public String[] getWatchedKeys() {
      return this.preferenceKeys;
   }

   @Override
   public Integer getLayoutResId() {
      return this.titleRes;
   }

   @Override
   public void initialize() {
      // The base setup runs first, so the header and rows are appended after whatever it adds to
      // the container.
      super.initialize();
      this.addPressureOptions();
   }
}
