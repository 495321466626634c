/*
 * Builds the data source settings section in two groups: a bonus info row that opens the bonus
 * info route, then one row per data source and an action that opens a sources web page. Each
 * source row stores its own id through DataSourceViewModel, which is created on first use.
 * buildSettings runs the base setup first, then the info row, then the source group. getKeys
 * reports both "source" and "bonus".
 */
package com.daldelor.feature.settings.datasource;

import datasource.DataSourceViewModel;

import web.UrlBuilder;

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

public final class SettingsDataSourcePresenter extends BaseSettingsPresenter {

  private final Lazy<?> viewModel;
  private final int titleRes;
  private String[] keys;

  public SettingsDataSourcePresenter(AppActivity activity, SettingsBinding binding) {
    super(activity, binding);
    // LazyThreadSafetyMode.NONE: the view model is created once, on the first getViewModel call,
    // without locking.
    viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        () -> Q4.a_2.b(activity, Reflection.getOrCreateKotlinClass(DataSourceViewModel.class), null, null));
    titleRes = R.string.title_settings_data_source;
    // Two watched keys; getKeys returns this array as is, not a copy.
    keys = new String[]{"source", "bonus"};
  }

  @Override
  public DataSourceViewModel getViewModel() {
    return (DataSourceViewModel) viewModel.getValue();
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
    addBonusInfoRow();
    addSourceOptions();
  }

  // Rows are added through the defaulted-argument form; the mask marks the arguments left at their defaults.
  private void addBonusInfoRow() {
    // The info row's title and second resource id are read from the view model while the section
    // is built, not when the row is clicked. This row uses mask 1018, unlike the 986 of the source
    // rows.
    ViewGroup group = addGroup(((SettingsBinding) getBinding()).settingsGenericGroupContainer, 2131820700);
    BaseSettingsPresenter.addOptionRow$default(this, group, getViewModel().getBonusInfoTitleRes(), null,
        getViewModel().getBonusInfoSummaryRes(), null, null, null, null, null, null, null, () -> {
          // Navigates by route string from the hosting activity rather than storing any value.
          getNavigator().navigate(getActivity(), "/settings/bonus_info");
          return Unit.INSTANCE;
        }, 1018, null);
  }

  private void addSourceOptions() {
    // Every source row follows the same pattern: a pair of the current source and the row's id,
    // plus a click handler that writes that id, all with mask 986.
    ViewGroup group = addGroup(((SettingsBinding) getBinding()).settingsGenericGroupContainer,
        R.string.text_source_title);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.text_apple_title, null,
        R.drawable.icon_source_apple, null, null, TuplesKt.to(getViewModel().getSource(), "apple"),
        null, null, null, null, () -> {
          getViewModel().setSource("apple");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.text_aw_title, null,
        R.drawable.icon_source_aw, null, null, TuplesKt.to(getViewModel().getSource(), "aw"),
        null, null, null, null, () -> {
          getViewModel().setSource("aw");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.text_ae_title, null,
        R.drawable.icon_source_ae, null, null, TuplesKt.to(getViewModel().getSource(), "ae"),
        null, null, null, null, () -> {
          getViewModel().setSource("ae");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.text_cw_title, null,
        R.drawable.icon_source_cw, null, null, TuplesKt.to(getViewModel().getSource(), "cw"),
        null, null, null, null, () -> {
          getViewModel().setSource("cw");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.text_for_title, null,
        R.drawable.icon_source_for, null, null, TuplesKt.to(getViewModel().getSource(), "for"),
        null, null, null, null, () -> {
          getViewModel().setSource("for");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.text_owm_title, null,
        R.drawable.icon_source_owm, null, null, TuplesKt.to(getViewModel().getSource(), "owm"),
        null, null, null, null, () -> {
          getViewModel().setSource("owm");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.text_pw_title, null,
        R.drawable.icon_source_pw, null, null, TuplesKt.to(getViewModel().getSource(), "pw"),
        null, null, null, null, () -> {
          getViewModel().setSource("pw");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.text_twc_title, null,
        R.drawable.icon_source_twc, null, null, TuplesKt.to(getViewModel().getSource(), "twc"),
        null, null, null, null, () -> {
          getViewModel().setSource("twc");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.text_cc_title, null,
        R.drawable.icon_source_cc, null, null, TuplesKt.to(getViewModel().getSource(), "cc"),
        null, null, null, null, () -> {
          getViewModel().setSource("cc");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.text_vc_title, null,
        R.drawable.icon_source_vc, null, null, TuplesKt.to(getViewModel().getSource(), "vc"),
        null, null, null, null, () -> {
          getViewModel().setSource("vc");
          return Unit.INSTANCE;
        }, 986, null);

    BaseSettingsPresenter.addOptionRow$default(this, group, R.string.text_wb_title, null,
        R.drawable.icon_source_wb, null, null, TuplesKt.to(getViewModel().getSource(), "wb"),
        null, null, null, null, () -> {
          getViewModel().setSource("wb");
          return Unit.INSTANCE;
        }, 986, null);

    // The URL is built inside the click handler, so locale, region and units are read when the row
    // is tapped, not when the section is built. The fixed page address is the base, and the
    // trailing null, 16, null follow the defaulted-argument form.
    addActionRow(group, R.string.cmd_find_out_more, () -> {
      // getSourceUrlBuilder supplies the builder, and the built address goes to the same navigator
      // used for in-app routes.
      getNavigator().navigate(getActivity(), UrlBuilder.build$default(getSourceUrlBuilder(),
          "https://forecastapp.example/app/sources",
          getLocale(),
          getViewModel().getRegion(),
          getViewModel().getUnits(),
          null, 16, null));
      return Unit.INSTANCE;
    });
  }
}
