/*
 * Builds the units settings section from three groups, appended in order after the base content.
 * The first is a unit-system choice among "us", "uk2", "ca" and "si". The second holds a
 * time-format on/off row plus two rows that open the wind-unit and pressure-unit screens. The last
 * holds two on/off rows and a closing section entry. Every row reads its current value from the
 * lazily resolved view model when it is built. Its callback either writes a new value back or
 * navigates to a route string. Seven preference keys are watched, including "pressureUnits", which
 * the pressure section also watches.
 */
package com.daldelor.feature.settings.units;

import unitssettings.UnitsSettingsViewModel;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import activity.AppActivity;
import databinding.SettingsBinding;

import com.daldelor.base.BaseSettingsPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUnitsPresenter extends BaseSettingsPresenter implements SharedPreferences.OnSharedPreferenceChangeListener {
   private final Lazy viewModelLazy;
   private final int titleRes = 2131820923;
   /**
    * Seven keys, one of them "pressureUnits", which also appears in the pressure section's list.
    * getPreferenceKeys hands out this array itself, not a copy.
    */
   private final String[] preferenceKeys = new String[]{"bonus", "beta", "knots", "pressureUnits", "units", "windInForecast", "windUnits"};

   public SettingsUnitsPresenter(AppActivity activity, SettingsBinding binding) {
      super(checkedParameter(activity, "activity"), checkedParameter(binding, "binding"));
      // Same pattern as the other sections: NONE mode, the activity as owner, and a null qualifier
      // and parameters. Nothing is resolved until getViewModel is first called.
      this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0)(new SettingsUnitsViewModelLazy(activity, null, null)));
   }

   /**
    * Builds the second group: time format first, then the wind-units and pressure-units rows.
    */
   private final void addFormatOptions() {
      LinearLayout container = ((SettingsBinding)this.getBinding()).settingsGenericGroupContainer;
      Intrinsics.checkNotNullExpressionValue(container, "binding.settingsGenericGroupContainer");
      ViewGroup group = this.addGroup(container, 2131820666);
      // On/off row: the current time format is paired with "24" in a later slot than the choice
      // rows use. The callback takes a boolean instead of being a no-argument action.
      BaseSettingsPresenter.addOption$default(this, group, 2131820927, (Integer)null, 2131165520, (Integer)null, (Integer)null, (Pair)null, (Boolean)null, TuplesKt.to(this.getViewModel().getTimeFormat(), "24"), new Function1() {
         public final void apply(boolean show) {
            // Maps the boolean to exactly two strings: on writes "24" and off writes "12".
            SettingsUnitsPresenter.this.getViewModel().setTimeFormat(show ? "24" : "12");
         }

         @Override
         public Object invoke(Object value) {
            // The argument must be a non-null Boolean. A null fails when unboxed, and any other
            // type fails the cast.
            this.apply((Boolean)value);
            return Unit.INSTANCE;
         }
      }, (String)null, (Function0)null, 1658, (Object)null);
      // The icon and summary come from the view model. The summary text is resolved through
      // getString once, when the row is built, so both reflect the wind units as they were at that
      // moment.
      BaseSettingsPresenter.addOption$default(this, group, 2131820956, (Integer)null, this.getViewModel().getWindUnitsIcon(), (Integer)null, (Integer)null, (Pair)null, (Boolean)null, (Pair)null, (Function1)null, this.getContext().getString(this.getViewModel().getWindUnitsSummaryRes()), new Function0() {
         public final void apply() {
            // Opens the wind-units screen by route string rather than changing a value here.
            SettingsUnitsPresenter.this.getNavigator().navigate(SettingsUnitsPresenter.this.getContext(), "/settings/wind_units");
         }

         @Override
         public Object invoke() {
            this.apply();
            return Unit.INSTANCE;
         }
      }, 506, (Object)null);
      // Uses 2131820600, the same value the pressure section uses as its titleRes. A click opens
      // "/settings/pressure_units".
      BaseSettingsPresenter.addOption$default(this, group, 2131820600, (Integer)null, this.getViewModel().getPressureUnitsIcon(), (Integer)null, (Integer)null, (Pair)null, (Boolean)null, (Pair)null, (Function1)null, this.getContext().getString(this.getViewModel().getPressureUnitsSummaryRes()), new Function0() {
         public final void apply() {
            SettingsUnitsPresenter.this.getNavigator().navigate(SettingsUnitsPresenter.this.getContext(), "/settings/pressure_units");
         }

         @Override
         public Object invoke() {
            this.apply();
            return Unit.INSTANCE;
         }
      }, 506, (Object)null);
   }

   /**
    * Builds the first group. Each row pairs the current unit system with its own code and passes
    * an extra integer where the numeric theme rows pass null.
    */
   private final void addUnitSystemOptions() {
      LinearLayout container = ((SettingsBinding)this.getBinding()).settingsGenericGroupContainer;
      Intrinsics.checkNotNullExpressionValue(container, "binding.settingsGenericGroupContainer");
      ViewGroup group = this.addGroup(container, 2131820702);
      // The current system is read when this group is built and kept in a local for the first row.
      // The other rows call getUnitSystem inline.
      Pair usSelection = TuplesKt.to(this.getViewModel().getUnitSystem(), "us");
      BaseSettingsPresenter.addOption$default(this, group, 2131820930, (Integer)null, 2131165514, (Integer)null, 2131820679, usSelection, (Boolean)null, (Pair)null, (Function1)null, (String)null, (Function0)(new Function0() {
         public final void apply() {
            // Each click stores the row's code verbatim. Renaming a code means changing both the
            // pair and the setter argument together.
            SettingsUnitsPresenter.this.getViewModel().setUnitSystem("us");
         }

         @Override
         public Object invoke() {
            this.apply();
            return Unit.INSTANCE;
         }
      }), 970, (Object)null);
      BaseSettingsPresenter.addOption$default(this, group, 2131820928, (Integer)null, 2131165512, (Integer)null, 2131820678, TuplesKt.to(this.getViewModel().getUnitSystem(), "uk2"), (Boolean)null, (Pair)null, (Function1)null, (String)null, (Function0)(new Function0() {
         public final void apply() {
            SettingsUnitsPresenter.this.getViewModel().setUnitSystem("uk2");
         }

         @Override
         public Object invoke() {
            this.apply();
            return Unit.INSTANCE;
         }
      }), 970, (Object)null);
      BaseSettingsPresenter.addOption$default(this, group, 2131820634, (Integer)null, 2131165485, (Integer)null, 2131820674, TuplesKt.to(this.getViewModel().getUnitSystem(), "ca"), (Boolean)null, (Pair)null, (Function1)null, (String)null, (Function0)(new Function0() {
         public final void apply() {
            SettingsUnitsPresenter.this.getViewModel().setUnitSystem("ca");
         }

         @Override
         public Object invoke() {
            this.apply();
            return Unit.INSTANCE;
         }
      }), 970, (Object)null);
      BaseSettingsPresenter.addOption$default(this, group, 2131820718, (Integer)null, 2131165494, (Integer)null, 2131820676, TuplesKt.to(this.getViewModel().getUnitSystem(), "si"), (Boolean)null, (Pair)null, (Function1)null, (String)null, (Function0)(new Function0() {
         public final void apply() {
            SettingsUnitsPresenter.this.getViewModel().setUnitSystem("si");
         }

         @Override
         public Object invoke() {
            this.apply();
            return Unit.INSTANCE;
         }
      }), 970, (Object)null);
   }

   /**
    * Builds the last group: two on/off rows followed by a section entry.
    */
   private final void addToggleOptions() {
      LinearLayout container = ((SettingsBinding)this.getBinding()).settingsGenericGroupContainer;
      Intrinsics.checkNotNullExpressionValue(container, "binding.settingsGenericGroupContainer");
      ViewGroup group = this.addGroup(container, 2131820888);
      // The row shows as selected according to the current dual-temperature value paired with
      // "dual".
      BaseSettingsPresenter.addOption$default(this, group, 2131820693, (Integer)null, 2131165449, (Integer)null, (Integer)null, (Pair)null, (Boolean)null, TuplesKt.to(this.getViewModel().getDualTemperature(), "dual"), new Function1() {
         public final void apply(boolean show) {
            // Off writes "auto" instead of restoring an earlier value, so this callback only ever
            // writes "dual" or "auto".
            if (show) {
               SettingsUnitsPresenter.this.getViewModel().setDualTemperature("dual");
            } else {
               SettingsUnitsPresenter.this.getViewModel().setDualTemperature("auto");
            }

         }

         @Override
         public Object invoke(Object value) {
            this.apply((Boolean)value);
            return Unit.INSTANCE;
         }
      }, (String)null, (Function0)null, 1658, (Object)null);
      // Unlike the other on/off rows, this one pairs the current value with Boolean.TRUE rather
      // than with a string.
      BaseSettingsPresenter.addOption$default(this, group, 2131820934, (Integer)null, 2131165448, (Integer)null, (Integer)null, (Pair)null, (Boolean)null, TuplesKt.to(this.getViewModel().getToggleValue(), Boolean.TRUE), new Function1() {
         public final void apply(boolean show) {
            // Passes the boolean straight through, with no string mapping.
            SettingsUnitsPresenter.this.getViewModel().setToggleValue(show);
         }

         @Override
         public Object invoke(Object value) {
            this.apply((Boolean)value);
            return Unit.INSTANCE;
         }
      }, (String)null, (Function0)null, 1658, (Object)null);
      // Added after both rows, so it comes last in the group.
      BaseSettingsPresenter.addSection$default(this, group, 2131820889, false, 2, (Object)null);
   }

   @Override
   public UnitsSettingsViewModel getViewModel() {
      // The first call runs SettingsUnitsViewModelLazy.invoke; later calls reuse the cached view
      // model.
      return (UnitsSettingsViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public String[] getPreferenceKeys() {
      return this.preferenceKeys;
   }

   @Override
   public Integer getTitleRes() {
      return this.titleRes;
   }

   @Override
   public void onCreateContent() {
      // The base content comes first, then unit system, formats and toggles. Each group is
      // appended to the same LinearLayout, so reordering these calls reorders the groups.
      super.onCreateContent();
      this.addUnitSystemOptions();
      this.addFormatOptions();
      this.addToggleOptions();
   }
}
