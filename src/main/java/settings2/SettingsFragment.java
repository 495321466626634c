package settings2;

import android.widget.LinearLayout;

import app.settings2.SettingsSection;

import bc.Pair;
import bc.Unit;

import oc.Function0;
import oc.Function1;

/**
 * Units and display settings screen; sections are added in region, general, wind order, and the
 * screen rebuilds when any watched preference key changes.
 */
public final class SettingsFragment extends app.settings2.SettingsSection<app.binding.SettingsBinding> implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    private final bc.Lazy viewModelLazy;
    private final String[] watchedKeys;

    public SettingsFragment(app.settings2.BaseActivity activity, app.binding.SettingsBinding binding) {
        super(activity, binding);
        pc.Intrinsics.checkNotNullParameter(activity, "activity");
        pc.Intrinsics.checkNotNullParameter(binding, "binding");
        // NONE mode skips locking, so the view model must first be read on the main thread; it is
        // resolved from the activity's store and shared with the activity.
        this.viewModelLazy = bc.LazyKt.lazy(bc.LazyThreadSafetyMode.NONE, new oc.Function0<androidx.lifecycle.ViewModel>() {
            @Override
            public final androidx.lifecycle.ViewModel invoke() {
                androidx.activity.ComponentActivity componentActivity = activity;
                androidx.lifecycle.ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                ce.Qualifier qualifier = null;
                oc.Function0 extrasProducer = null;
                // The producer is always null here, so the activity's default creation extras are
                // always used.
                z4.CreationExtras extras = extrasProducer == null ? null : (z4.CreationExtras) extrasProducer.invoke();
                if (extras == null) {
                    extras = componentActivity.getDefaultViewModelCreationExtras();
                }
                return ke.GetViewModelKt.resolveViewModel$default(pc.Reflection.getOrCreateKotlinClass(settings2.SettingsViewModel.class), viewModelStore, null, extras, qualifier, od.AndroidKoinScopeExtKt.getKoinScope(componentActivity), null, 4, null);
            }
        });
        // Preference keys that trigger a refresh of this screen; a setting whose label depends on
        // another key, such as wind units on region, needs that key listed too.
        this.watchedKeys = new String[]{"bonus", "beta", "knots", "pressureUnits", "units", "windInForecast", "windUnits"};
    }

    private final void addGeneralItems() {
        LinearLayout linearLayout = ((app.binding.SettingsBinding) getBinding()).settingsGenericGroupContainer;
        pc.Intrinsics.checkNotNullExpressionValue(linearLayout, "settingsGenericGroupContainer");
        android.view.ViewGroup group = addGroup(linearLayout, app.resources2.ResourceIds.general_group_title);
        int titleRes = app.resources2.ResourceIds.use_24_hour_time;
        int iconRes = app.resources2.DrawableIds.ic_time_format;
        android.view.ViewGroup viewGroup = group;
        // the trailing int marks which arguments take their default values
        SettingsSection.addItem(this, viewGroup, titleRes, null, iconRes, null, null, null, null, bc.TuplesKt.to(getViewModel().getTimeFormat3(), "24"), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            // Off always writes "12", so an unrecognised stored format is replaced on the first
            // toggle.
            public final void invoke(boolean z) {
                settings2.SettingsViewModel viewModel = getViewModel();
                String str;
                if (z) {
                    str = "24";
                } else {
                    str = "12";
                }
                viewModel.setTimeFormat3(str);
            }
        }, null, false, null, 3706, null);
        // Icon and label are read once when the item is built; a change made on the wind units
        // screen shows only after the screen refreshes from a watched key.
        SettingsSection.addItem(this, viewGroup, app.resources2.ResourceIds.wind_units, null, getViewModel().getSpeedUnitsIconRes(), null, null, null, null, null, null, getActivity().getString(getViewModel().getSpeedUnitsLabelRes()), false, new oc.Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getNavigator().invoke("/settings/wind_units");
                return Unit.INSTANCE;
            }
        }, 1530, null);
        SettingsSection.addItem(this, viewGroup, app.resources2.ResourceIds.pressure_units, null, getViewModel().getPressureUnitsIconRes(), null, null, null, null, null, null, getActivity().getString(getViewModel().getPressureUnitsLabelRes()), false, new oc.Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getNavigator().invoke("/settings/pressure_units");
                return Unit.INSTANCE;
            }
        }, 1530, null);
    }

    private final void addRegionItems() {
        LinearLayout linearLayout = ((app.binding.SettingsBinding) getBinding()).settingsGenericGroupContainer;
        pc.Intrinsics.checkNotNullExpressionValue(linearLayout, "settingsGenericGroupContainer");
        android.view.ViewGroup group = addGroup(linearLayout, app.resources2.ResourceIds.units_group_title);
        int titleRes = app.resources2.ResourceIds.units_us;
        int summaryRes = app.resources2.ResourceIds.units_us_summary;
        int iconRes = app.resources2.DrawableIds.ic_units_us;
        // Each row is checked when the stored region equals its code; a region matching none
        // leaves all four rows unchecked.
        Pair checked = bc.TuplesKt.to(getViewModel().getRegion(), "us");
        SettingsSection.addItem(this, group, titleRes, null, iconRes, null, summaryRes, checked, null, null, null, null, false, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getViewModel().setRegion("us");
                return Unit.INSTANCE;
            }
        }, 1994, null);
        // This row's code is "uk2", not "uk"; it must match what getSpeedUnitsLabelRes and other
        // readers compare against.
        SettingsSection.addItem(this, group, app.resources2.ResourceIds.units_uk, null, app.resources2.DrawableIds.ic_units_uk, null, app.resources2.ResourceIds.units_uk_summary, bc.TuplesKt.to(getViewModel().getRegion(), "uk2"), null, null, null, null, false, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getViewModel().setRegion("uk2");
                return Unit.INSTANCE;
            }
        }, 1994, null);
        SettingsSection.addItem(this, group, app.resources2.ResourceIds.units_ca, null, app.resources2.DrawableIds.ic_units_ca, null, app.resources2.ResourceIds.units_ca_summary, bc.TuplesKt.to(getViewModel().getRegion(), "ca"), null, null, null, null, false, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getViewModel().setRegion("ca");
                return Unit.INSTANCE;
            }
        }, 1994, null);
        SettingsSection.addItem(this, group, app.resources2.ResourceIds.units_si, null, app.resources2.DrawableIds.ic_units_si, null, app.resources2.ResourceIds.units_si_summary, bc.TuplesKt.to(getViewModel().getRegion(), "si"), null, null, null, null, false, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getViewModel().setRegion("si");
                return Unit.INSTANCE;
            }
        }, 1994, null);
    }

    private final void addWindSettings() {
        LinearLayout linearLayout = ((app.binding.SettingsBinding) getBinding()).settingsGenericGroupContainer;
        pc.Intrinsics.checkNotNullExpressionValue(linearLayout, "settingsGenericGroupContainer");
        android.view.ViewGroup group = addGroup(linearLayout, app.resources2.ResourceIds.display_group_title);
        SettingsSection.addItem(this, group, app.resources2.ResourceIds.dual_mode, null, app.resources2.DrawableIds.ic_dual_mode, null, null, null, null, bc.TuplesKt.to(getViewModel().getDefaultLocation(), "dual"), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            // Turning dual mode off always stores "auto", whatever the location mode was before.
            public final void invoke(boolean z) {
                if (z) {
                    getViewModel().setDefaultLocation("dual");
                } else {
                    getViewModel().setDefaultLocation("auto");
                }
            }
        }, null, false, null, 3706, null);
        SettingsSection.addItem(this, group, app.resources2.ResourceIds.wind_in_forecast, null, app.resources2.DrawableIds.ic_wind_in_forecast, null, null, null, null, bc.TuplesKt.to(getViewModel().isWindInForecast(), Boolean.TRUE), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean z) {
                getViewModel().setWindInForecast(z);
            }
        }, null, false, null, 3706, null);
        // Footer goes after both items so it ends the group.
        SettingsSection.addFooter(this, group, app.resources2.ResourceIds.display_group_footer, false, 2, null);
    }

    @Override
    public String[] getWatchedKeys() {
        return this.watchedKeys;
    }

    @Override
    public SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public Integer getLayoutResId() {
        // Returns a string resource id, used as the screen's title.
        return Integer.valueOf(app.resources2.ResourceIds.units_settings_title);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Order here sets the on-screen order of the three groups.
        addRegionItems();
        addGeneralItems();
        addWindSettings();
    }
}
