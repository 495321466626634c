/*
 * Builds a theme settings section offering seven fixed theme strings: "auto", "20", "40", "60",
 * "80", "100" and "120". The constructor passes the activity and binding through checkedParameter
 * to the base class and prepares a lazy view-model lookup. onCreateContent runs the base content
 * first and then appends one group with a row per theme. Each row carries the current theme paired
 * with its own value, and a callback that writes that value through setTheme. The section watches
 * only the "theme" key.
 */
package com.daldelor.feature.settings.theme;

import themesettings.ThemeSettingsViewModel;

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

public final class SettingsThemePresenter extends BaseSettingsPresenter {
   /**
    * Filled by SettingsThemeViewModelLazy on the first getViewModel call and cached after that.
    */
   private final Lazy viewModelLazy;
   private final int titleRes = 2131820910;
   /**
    * getPreferenceKeys returns this array itself, not a copy, so writes into it by a caller
    * persist.
    */
   private final String[] preferenceKeys = new String[]{"theme"};

   public SettingsThemePresenter(AppActivity activity, SettingsBinding binding) {
      super(checkedParameter(activity, "activity"), checkedParameter(binding, "binding"));
      // NONE skips synchronization, so the first view-model access must stay on one thread. The
      // activity acts as the ViewModelStoreOwner, with null qualifier and null parameters.
      this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0)(new SettingsThemeViewModelLazy(activity, null, null)));
   }

   private final void addThemeOptions() {
      // Throws before any option is added if the binding's generic container is null.
      LinearLayout container = ((SettingsBinding)this.getBinding()).settingsGenericGroupContainer;
      Intrinsics.checkNotNullExpressionValue(container, "binding.settingsGenericGroupContainer");
      ViewGroup group = this.addGroup(container, 2131820702);
      // The theme is read once, when the row is built. The auto row keeps its pair in a local,
      // while the other rows build theirs inline.
      Pair autoSelection = TuplesKt.to(this.getViewModel().getTheme(), "auto");
      // The auto row alone among these passes a value (2131820677) in the slot where every numeric
      // row passes null, and it uses mask 970 where the numeric rows use 986.
      BaseSettingsPresenter.addOption$default(this, group, 2131820898, (Integer)null, 2131165509, (Integer)null, 2131820677, autoSelection, (Boolean)null, (Pair)null, (Function1)null, (String)null, (Function0)(new Function0() {
         public final void select() {
            // Stores "auto" as a string, like the numeric choices, so setTheme receives text in
            // every case.
            SettingsThemePresenter.this.getViewModel().setTheme("auto");
         }

         @Override
         public Object invoke() {
            // Adapts select to Function0, returning Unit.INSTANCE as the function type's Object
            // result.
            this.select();
            return Unit.INSTANCE;
         }
      }), 970, (Object)null);
      // Every numeric row repeats one pattern: pair the current theme with its own string and
      // write that same string on click. A changed value must be edited in both places together.
      BaseSettingsPresenter.addOption$default(this, group, 2131820905, (Integer)null, 2131165502, (Integer)null, (Integer)null, TuplesKt.to(this.getViewModel().getTheme(), "20"), (Boolean)null, (Pair)null, (Function1)null, (String)null, (Function0)(new Function0() {
         public final void select() {
            SettingsThemePresenter.this.getViewModel().setTheme("20");
         }

         @Override
         public Object invoke() {
            this.select();
            return Unit.INSTANCE;
         }
      }), 986, (Object)null);
      BaseSettingsPresenter.addOption$default(this, group, 2131820900, (Integer)null, 2131165484, (Integer)null, (Integer)null, TuplesKt.to(this.getViewModel().getTheme(), "40"), (Boolean)null, (Pair)null, (Function1)null, (String)null, (Function0)(new Function0() {
         public final void select() {
            SettingsThemePresenter.this.getViewModel().setTheme("40");
         }

         @Override
         public Object invoke() {
            this.select();
            return Unit.INSTANCE;
         }
      }), 986, (Object)null);
      BaseSettingsPresenter.addOption$default(this, group, 2131820902, (Integer)null, 2131165493, (Integer)null, (Integer)null, TuplesKt.to(this.getViewModel().getTheme(), "60"), (Boolean)null, (Pair)null, (Function1)null, (String)null, (Function0)(new Function0() {
         public final void select() {
            SettingsThemePresenter.this.getViewModel().setTheme("60");
         }

         @Override
         public Object invoke() {
            this.select();
            return Unit.INSTANCE;
         }
      }), 986, (Object)null);
      BaseSettingsPresenter.addOption$default(this, group, 2131820907, (Integer)null, 2131165507, (Integer)null, (Integer)null, TuplesKt.to(this.getViewModel().getTheme(), "80"), (Boolean)null, (Pair)null, (Function1)null, (String)null, (Function0)(new Function0() {
         public final void select() {
            SettingsThemePresenter.this.getViewModel().setTheme("80");
         }

         @Override
         public Object invoke() {
            this.select();
            return Unit.INSTANCE;
         }
      }), 986, (Object)null);
      BaseSettingsPresenter.addOption$default(this, group, 2131820904, (Integer)null, 2131165495, (Integer)null, (Integer)null, TuplesKt.to(this.getViewModel().getTheme(), "100"), (Boolean)null, (Pair)null, (Function1)null, (String)null, (Function0)(new Function0() {
         public final void select() {
            SettingsThemePresenter.this.getViewModel().setTheme("100");
         }

         @Override
         public Object invoke() {
            this.select();
            return Unit.INSTANCE;
         }
      }), 986, (Object)null);
      BaseSettingsPresenter.addOption$default(this, group, 2131820906, (Integer)null, 2131165506, (Integer)null, (Integer)null, TuplesKt.to(this.getViewModel().getTheme(), "120"), (Boolean)null, (Pair)null, (Function1)null, (String)null, (Function0)(new Function0() {
         public final void select() {
            SettingsThemePresenter.this.getViewModel().setTheme("120");
         }

         @Override
         public Object invoke() {
            this.select();
            return Unit.INSTANCE;
         }
      }), 986, (Object)null);
   }

   @Override
   public ThemeSettingsViewModel getViewModel() {
      // The first call runs SettingsThemeViewModelLazy.invoke; later calls return the cached view
      // model.
      return (ThemeSettingsViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public String[] getPreferenceKeys() {
      return this.preferenceKeys;
   }

   @Override
   public Integer getTitleRes() {
      // Boxes the primitive titleRes into the Integer the base class expects.
      return this.titleRes;
   }

   @Override
   public void onCreateContent() {
      // The base content is created first, so the theme group is appended after it in the
      // container.
      super.onCreateContent();
      this.addThemeOptions();
   }
}
