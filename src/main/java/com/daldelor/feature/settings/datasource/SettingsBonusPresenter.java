/*
 * Builds the bonus settings section: one group of rows, each storing a bonus mode string through
 * BonusViewModel, followed by an extra section header. buildSettings runs the base setup before
 * these rows are added, in a fixed order. The view model is created on first use, and getKeys
 * reports the single key "bonus".
 */
package com.daldelor.feature.settings.datasource;

import datasource.BonusViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import android.view.ViewGroup;

import com.daldelor.R;
import com.daldelor.base.BaseSettingsPresenter;

import app.AppActivity;
import databinding.SettingsBinding;

public final class SettingsBonusPresenter extends BaseSettingsPresenter {

  private final Lazy<?> viewModel;
  private final int titleRes;
  private final String[] keys;

  public SettingsBonusPresenter(AppActivity activity, SettingsBinding binding) {
    super(activity, binding);
    // Created lazily on the first getViewModel call with LazyThreadSafetyMode.NONE, so there is no
    // locking and it must stay on one thread.
    viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        () -> Q4.a_2.b(activity, Reflection.getOrCreateKotlinClass(BonusViewModel.class), null, null));
    titleRes = R.string.title_settings_bonus;
    keys = new String[]{"bonus"};
  }

  @Override
  public BonusViewModel getViewModel() {
    return (BonusViewModel) viewModel.getValue();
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
    addBonusOptions();
  }

  // Rows are added through the defaulted-argument form; the mask marks the arguments left at their defaults.
  private void addBonusOptions() {
    ViewGroup group = addGroup(((SettingsBinding) getBinding()).settingsGenericGroupContainer,
        R.string.text_bonus_title);

    // Unlike the other rows, this one passes a detail string and a precomputed boolean instead of
    // a pair, so its mask (938) differs from theirs (986). The boolean is true when the stored
    // mode is "auto" or "dual": a stored "dual" sets it, yet clicking this row always writes
    // "auto".
    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.option_bonus_mode_auto_title, null,
        R.drawable.icon_utility_bonus_dual, null, R.string.option_bonus_mode_auto_detail, null,
        "auto".equals(getViewModel().getBonusMode()) || "dual".equals(getViewModel().getBonusMode()),
        null, null, null, () -> {
          getViewModel().setBonusMode("auto");
          return Unit.INSTANCE;
        }, 938, null);

    // The remaining rows share one pattern: a pair of the current mode and the row's value, plus a
    // click handler that writes that value, so they all pass the same mask 986.
    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.option_bonus_mode_precip_title, null,
        R.drawable.icon_condition_rain, null, null, TuplesKt.to(getViewModel().getBonusMode(), "precip"),
        null, null, null, null, () -> {
          getViewModel().setBonusMode("precip");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.option_bonus_mode_wind_title, null,
        R.drawable.icon_condition_wind, null, null, TuplesKt.to(getViewModel().getBonusMode(), "wind"),
        null, null, null, null, () -> {
          getViewModel().setBonusMode("wind");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.option_bonus_mode_visibility_title, null,
        R.drawable.icon_condition_fog, null, null, TuplesKt.to(getViewModel().getBonusMode(), "visibility"),
        null, null, null, null, () -> {
          getViewModel().setBonusMode("visibility");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.option_bonus_mode_uv_title, null,
        R.drawable.icon_utility_uv, null, null, TuplesKt.to(getViewModel().getBonusMode(), "uv"),
        null, null, null, null, () -> {
          getViewModel().setBonusMode("uv");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.option_bonus_mode_feels_title, null,
        R.drawable.icon_condition_temp, null, null, TuplesKt.to(getViewModel().getBonusMode(), "feels"),
        null, null, null, null, () -> {
          getViewModel().setBonusMode("feels");
          return Unit.INSTANCE;
        }, 986, null);

    // Writing "none" goes through the same setter as every other mode; nothing here treats it
    // specially.
    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.option_bonus_mode_none_title, null,
        R.drawable.icon_utility_na, null, null, TuplesKt.to(getViewModel().getBonusMode(), "none"),
        null, null, null, null, () -> {
          getViewModel().setBonusMode("none");
          return Unit.INSTANCE;
        }, 986, null);

    // The header is requested only after all mode rows have been added to the group.
    BaseSettingsPresenter.addSectionHeader$default(this, group, R.string.text_extra_title, false, 2, null);
  }
}
