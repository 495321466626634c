package com.daldelor.feature.settings.appearance;

import appearance.AppearanceViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import android.os.Build;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.daldelor.R;
import com.daldelor.base.BaseSettingsPresenter;

import app.AppActivity;
import databinding.SettingsBinding;

/**
 * Settings screen for the app theme. The values "system", "auto", "day" and "night" are the
 * strings stored through the view model.
 */
public final class SettingsAppearancePresenter extends BaseSettingsPresenter {

  private final Lazy<?> viewModel;
  private final int titleRes;
  private String[] keys;

  public SettingsAppearancePresenter(AppActivity activity, SettingsBinding binding) {
    super(activity, binding);
    // Resolved on the first getViewModel() call with no synchronisation, so that first access must
    // stay on one thread.
    viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        () -> Q4.a_2.b(activity, Reflection.getOrCreateKotlinClass(AppearanceViewModel.class), null, null));
    titleRes = R.string.title_settings_appearance;
    keys = new String[]{"colors"};
  }

  @Override
  public AppearanceViewModel getViewModel() {
    return (AppearanceViewModel) viewModel.getValue();
  }

  @Override
  public String[] getKeys() {
    return keys;
  }

  @Override
  public Integer getTitleRes() {
    return titleRes;
  }

  @Override
  public void buildSettings() {
    super.buildSettings();
    addThemeOptions();
  }

  // Rows are added through the defaulted-argument form; the mask marks the arguments left at their defaults.
  private void addThemeOptions() {
    ViewGroup group = addGroup(((SettingsBinding) getBinding()).settingsGenericGroupContainer,
        R.string.text_theme_title);

    // Below API 26 no "system" row is built, so a stored "system" theme matches none of the rows
    // shown there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // 986 is 0b1111011010. Counting from the title argument, bits 1, 3, 4, 6, 7, 8 and 9 are
      // exactly the seven null slots, so adding or moving an argument needs a new mask.
      BaseSettingsPresenter.addOptionRow$default(this, group, R.string.option_theme_system_title, null,
          R.drawable.icon_utility_screen, null, null, TuplesKt.to(getViewModel().getTheme(), "system"),
          null, null, null, null, () -> {
            getViewModel().setTheme("system");
            return Unit.INSTANCE;
          }, 986, null);
    }

    // Each pair holds the theme as read at build time plus this row's value. The second element
    // must match the string its handler passes to setTheme.
    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.option_theme_auto_title, null,
        R.drawable.icon_utility_sun_moon, null, null, TuplesKt.to(getViewModel().getTheme(), "auto"),
        null, null, null, null, () -> {
          getViewModel().setTheme("auto");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.option_theme_light_title, null,
        R.drawable.icon_utility_sun_white, null, null, TuplesKt.to(getViewModel().getTheme(), "day"),
        null, null, null, null, () -> {
          getViewModel().setTheme("day");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.option_theme_dark_title, null,
        R.drawable.icon_utility_sun_dark, null, null, TuplesKt.to(getViewModel().getTheme(), "night"),
        null, null, null, null, () -> {
          getViewModel().setTheme("night");
          return Unit.INSTANCE;
        }, 986, null);
  }

  @Override
  public void applyNightMode() {
    super.applyNightMode();
    // Runs after the base class. setDefaultNightMode applies app-wide and can recreate started
    // activities.
    AppCompatDelegate.setDefaultNightMode(getSettings().nightMode());
  }
}
