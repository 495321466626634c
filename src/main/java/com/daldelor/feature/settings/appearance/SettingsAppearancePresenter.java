/*
 * Builds the appearance settings section: a theme group whose rows each store one theme name
 * through AppSettingsViewModel, and a refresh step that re-applies the app-wide night mode when
 * watched preferences change. The view model is resolved through Koin on first use, against the
 * activity's view model store and creation extras. initialize runs the base setup before adding
 * the theme rows, and onPreferencesChanged lets the base react before the night mode is reset.
 */
package com.daldelor.feature.settings.appearance;

import app.settings3.AppSettingsViewModel;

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
import app.settings2.SettingsSection;

import app.settings2.BaseActivity;
import app.binding.SettingsBinding;

public final class SettingsAppearancePresenter extends SettingsSection {

  private final Lazy<?> viewModel;
  private final int titleRes;
  /**
   * Single watched key "colors"; getWatchedKeys hands out this array itself, not a copy.
   */
  private String[] keys;

  public SettingsAppearancePresenter(BaseActivity activity, SettingsBinding binding) {
    super(activity, binding);
    // LazyThreadSafetyMode.NONE resolves the view model once, on the first getViewModel call,
    // without locking, so it must only be read from a single thread.
    viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        () -> org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AppSettingsViewModel.class), activity.getViewModelStore(), null, activity.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity), null));
    titleRes = R.string.title_settings_appearance;
    keys = new String[]{"colors"};
  }

  @Override
  public AppSettingsViewModel getViewModel() {
    return (AppSettingsViewModel) viewModel.getValue();
  }

  @Override
  public String[] getWatchedKeys() {
    return keys;
  }

  @Override
  public Integer getLayoutResId() {
    return titleRes;
  }

  @Override
  public void initialize() {
    super.initialize();
    addThemeOptions();
  }

  // Rows are added through the defaulted-argument form; the mask marks the arguments left at their defaults.
  private void addThemeOptions() {
    ViewGroup group = addSectionHeader(((SettingsBinding) getBinding()).settingsGenericGroupContainer,
        R.string.text_theme_title);

    // The "system" row is added only on API 26 (Android O) and newer, so older devices see three
    // theme rows instead of four.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Each row pairs the current theme name with its own value, and its click handler stores
      // that value through the view model.
      addRow(group, R.string.option_theme_system_title, null,
          R.drawable.icon_utility_screen, null, null, TuplesKt.to(getViewModel().getThemeName(), "system"),
          null, null, null, null, false, () -> {
            getViewModel().setThemeName("system");
            return Unit.INSTANCE;
          });
    }

    addRow(group, R.string.option_theme_auto_title, null,
        R.drawable.icon_utility_sun_moon, null, null, TuplesKt.to(getViewModel().getThemeName(), "auto"),
        null, null, null, null, false, () -> {
          getViewModel().setThemeName("auto");
          return Unit.INSTANCE;
        });

    addRow(group, R.string.option_theme_light_title, null,
        R.drawable.icon_utility_sun_white, null, null, TuplesKt.to(getViewModel().getThemeName(), "day"),
        null, null, null, null, false, () -> {
          getViewModel().setThemeName("day");
          return Unit.INSTANCE;
        });

    addRow(group, R.string.option_theme_dark_title, null,
        R.drawable.icon_utility_sun_dark, null, null, TuplesKt.to(getViewModel().getThemeName(), "night"),
        null, null, null, null, false, () -> {
          getViewModel().setThemeName("night");
          return Unit.INSTANCE;
        });
  }

  @Override
  public void onPreferencesChanged() {
    super.onPreferencesChanged();
    // AppCompatDelegate.setDefaultNightMode applies to every AppCompat activity, so the mode
    // resolved here changes the whole app's day/night theme.
    AppCompatDelegate.setDefaultNightMode(getLocationRepository().resolveNightMode());
  }
}
