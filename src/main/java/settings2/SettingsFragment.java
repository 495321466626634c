/*
 * Builds the units and display settings screen from three groups of rows and wires each row to the
 * view model. initialize() runs the base setup, then adds the region, general and display groups,
 * each under its own header in the binding's generic group container. Rows read their current
 * state from SettingsViewModel when they are built and write choices back through its setters,
 * while the wind and pressure unit rows hand a route string to the base callback instead. The view
 * model is resolved once, lazily, through Koin against the hosting activity's ViewModelStore.
 */
package settings2;

import android.widget.LinearLayout;

import app.settings2.SettingsSection;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsFragment extends app.settings2.SettingsSection implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Holds the SettingsViewModel; it is created on the first getViewModel() call and reused
     * afterwards.
     */
    private final kotlin.Lazy viewModelLazy;
    /**
     * Preference keys handed to the base section through getWatchedKeys().
     */
    private final String[] watchedKeys;

    public SettingsFragment(app.settings2.BaseActivity activity, app.binding.SettingsBinding binding) {
        super(activity, binding);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        // NONE mode does no locking: if two threads reach the first getViewModel() together,
        // resolution can run twice, so access belongs on one thread.
        this.viewModelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModel>() {
            @Override
            public final androidx.lifecycle.ViewModel invoke() {
                androidx.activity.ComponentActivity componentActivity = activity;
                androidx.lifecycle.ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                // No qualifier and no extras producer are supplied, so the branch below always
                // falls back to the activity's default creation extras.
                org.koin.core.qualifier.Qualifier qualifier = null;
                kotlin.jvm.functions.Function0 extrasProducer = null;
                androidx.lifecycle.viewmodel.CreationExtras extras = extrasProducer == null ? null : (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke();
                if (extras == null) {
                    extras = componentActivity.getDefaultViewModelCreationExtras();
                }
                // Lookup goes through the activity's ViewModelStore and Koin scope, so the
                // instance is the one kept in that store rather than one owned by this section.
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(settings2.SettingsViewModel.class), viewModelStore, null, extras, qualifier, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentActivity), null);
            }
        });
        this.watchedKeys = new String[]{"bonus", "beta", "knots", "pressureUnits", "units", "windInForecast", "windUnits"};
    }

    private final void addGeneralItems() {
        LinearLayout linearLayout = ((app.binding.SettingsBinding) getBinding()).settingsGenericGroupContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "settingsGenericGroupContainer");
        // The returned group is the parent for the three rows added below.
        android.view.ViewGroup group = addSectionHeader(linearLayout, app.resources2.ResourceIds.general_group_title);
        // The switch row's Pair holds the stored time format and "24", the value this switch
        // stands for; its handler writes "24" when switched on and "12" when switched off.
        int titleRes = app.resources2.ResourceIds.use_24_hour_time;
        int iconRes = app.resources2.DrawableIds.ic_time_format;
        android.view.ViewGroup viewGroup = group;
        // the trailing int marks which arguments take their default values
        addRow(viewGroup, titleRes, null, iconRes, null, null, null, null, kotlin.TuplesKt.to(getViewModel().getTimeFormat3(), "24"), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                // Bridges the boxed Function1 signature to the primitive handler; a null Boolean
                // would throw NullPointerException on unboxing.
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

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
        }, null, false, null);
        // The summary text is resolved once here, from the wind unit stored at build time; tapping
        // sends the "/settings/wind_units" route to the base callback rather than changing a
        // value.
        addRow(viewGroup, app.resources2.ResourceIds.wind_units, null, getViewModel().getSpeedUnitsIconRes(), null, null, null, null, null, null, getActivity().getString(getViewModel().getSpeedUnitsLabelRes()), false, new kotlin.jvm.functions.Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getCallback().invoke("/settings/wind_units");
                return Unit.INSTANCE;
            }
        });
        // Same pattern as the wind row: icon and label come from the stored pressure unit, and a
        // tap routes to "/settings/pressure_units".
        addRow(viewGroup, app.resources2.ResourceIds.pressure_units, null, getViewModel().getPressureUnitsIconRes(), null, null, null, null, null, null, getActivity().getString(getViewModel().getPressureUnitsLabelRes()), false, new kotlin.jvm.functions.Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getCallback().invoke("/settings/pressure_units");
                return Unit.INSTANCE;
            }
        });
    }

    private final void addRegionItems() {
        LinearLayout linearLayout = ((app.binding.SettingsBinding) getBinding()).settingsGenericGroupContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "settingsGenericGroupContainer");
        // Region group: four rows, one per region code, each selected by writing its code through
        // setRegion.
        android.view.ViewGroup group = addSectionHeader(linearLayout, app.resources2.ResourceIds.units_group_title);
        int titleRes = app.resources2.ResourceIds.units_us;
        int summaryRes = app.resources2.ResourceIds.units_us_summary;
        int iconRes = app.resources2.DrawableIds.ic_units_us;
        // Pairs the stored region with "us", the code this row stands for; the later rows do the
        // same with "uk2", "ca" and "si".
        Pair checked = kotlin.TuplesKt.to(getViewModel().getRegion(), "us");
        addRow(group, titleRes, null, iconRes, null, summaryRes, checked, null, null, null, null, false, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // Changing the region can also change the wind unit label, because
                // getSpeedUnitsLabelRes falls back to the region when the wind unit is neither
                // beaufort nor knots.
                getViewModel().setRegion("us");
                return Unit.INSTANCE;
            }
        });
        addRow(group, app.resources2.ResourceIds.units_uk, null, app.resources2.DrawableIds.ic_units_uk, null, app.resources2.ResourceIds.units_uk_summary, kotlin.TuplesKt.to(getViewModel().getRegion(), "uk2"), null, null, null, null, false, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getViewModel().setRegion("uk2");
                return Unit.INSTANCE;
            }
        });
        addRow(group, app.resources2.ResourceIds.units_ca, null, app.resources2.DrawableIds.ic_units_ca, null, app.resources2.ResourceIds.units_ca_summary, kotlin.TuplesKt.to(getViewModel().getRegion(), "ca"), null, null, null, null, false, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getViewModel().setRegion("ca");
                return Unit.INSTANCE;
            }
        });
        addRow(group, app.resources2.ResourceIds.units_si, null, app.resources2.DrawableIds.ic_units_si, null, app.resources2.ResourceIds.units_si_summary, kotlin.TuplesKt.to(getViewModel().getRegion(), "si"), null, null, null, null, false, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                getViewModel().setRegion("si");
                return Unit.INSTANCE;
            }
        });
    }

    private final void addWindSettings() {
        LinearLayout linearLayout = ((app.binding.SettingsBinding) getBinding()).settingsGenericGroupContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "settingsGenericGroupContainer");
        android.view.ViewGroup group = addSectionHeader(linearLayout, app.resources2.ResourceIds.display_group_title);
        // The dual-mode switch writes "dual" when on and "auto" when off, so turning it off never
        // restores any other earlier value.
        addRow(group, app.resources2.ResourceIds.dual_mode, null, app.resources2.DrawableIds.ic_dual_mode, null, null, null, null, kotlin.TuplesKt.to(getViewModel().getDefaultLocation(), "dual"), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean z) {
                if (z) {
                    getViewModel().setDefaultLocation("dual");
                } else {
                    getViewModel().setDefaultLocation("auto");
                }
            }
        }, null, false, null);
        // Pairs the stored flag, boxed, with Boolean.TRUE; the handler writes the switch state
        // straight through.
        addRow(group, app.resources2.ResourceIds.wind_in_forecast, null, app.resources2.DrawableIds.ic_wind_in_forecast, null, null, null, null, kotlin.TuplesKt.to(getViewModel().isWindInForecast(), Boolean.TRUE), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean z) {
                getViewModel().setWindInForecast(z);
            }
        }, null, false, null);
        // Footer text is added after both rows of the display group.
        addText(group, app.resources2.ResourceIds.display_group_footer, false);
    }

    @Override
    public String[] getWatchedKeys() {
        // Returns the field itself, not a copy, so a caller that edits the array changes the list
        // for every later call.
        return this.watchedKeys;
    }

    @Override
    public SettingsViewModel getViewModel() {
        // The first call triggers the lazy resolution above; the cast narrows the result from
        // ViewModel.
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public Integer getLayoutResId() {
        return Integer.valueOf(app.resources2.ResourceIds.units_settings_title);
    }

    @Override
    public void initialize() {
        // Base setup runs first; the three groups are then built in this fixed order: region,
        // general, display.
        super.initialize();
        addRegionItems();
        addGeneralItems();
        addWindSettings();
    }
}
