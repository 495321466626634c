/*
 * Builds the radar settings screen on top of BaseSettingsPresenter as three groups of rows: one
 * choice per map layer, one per map style, and two on/off toggles. The settings model is resolved
 * through ModelProvider on the first getModel call and reused afterward. Each row gets a pair of
 * the model's value at build time and the value that row stands for, plus a callback that writes
 * the row's value or the toggled state back to the model. populateRows runs the base class's
 * version first and then adds the groups in fixed order; refresh just re-runs it, and the
 * lifecycle hooks do nothing.
 */
package com.daldelor.feature.radar.settings;

import activity.AppActivity;

import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import com.daldelor.base.BaseSettingsPresenter;

import databinding.SettingsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.SettingsModel;

public final class RadarSettingsPresenter extends BaseSettingsPresenter {

    /**
     * Resolved once, on the first getValue; NONE takes no lock, so there is a single resolution
     * only while access stays on one thread.
     */
    private final Lazy<ViewModel> settingsModel;

    private final int titleResId;

    /**
     * getPreferenceKeys returns this array itself, not a copy; its four keys follow the settings
     * the rows edit: layer, map style, legend and more area.
     */
    private final String[] preferenceKeys;

    public RadarSettingsPresenter(final AppActivity activity, final SettingsBinding binding) {
        super(activity, binding);
        // The activity serves as the view model store owner, with no qualifier or parameters, and
        // nothing is resolved until getModel is first called.
        settingsModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ModelProvider(activity, null, null));
        titleResId = 2131820920;
        preferenceKeys = new String[] {
                "radarLayer",
                "radarMapStyle",
                "radarShowLegend",
                "radarShowMoreArea"
        };
    }

    @Override
    public SettingsModel getModel() {
        // The first call triggers ModelProvider.invoke; the cast is needed because the provider is
        // typed to the base ViewModel.
        return (SettingsModel) settingsModel.getValue();
    }

    @Override
    public String[] getPreferenceKeys() {
        return preferenceKeys;
    }

    @Override
    public Integer getTitleResId() {
        // The int field is boxed to Integer on return.
        return titleResId;
    }

    /**
     * No work is done at start, stop or destroy.
     */
    @Override
    public void onStart() { }

    @Override
    public void onStop() { }

    @Override
    public void onDestroy() { }

    @Override
    public void refresh() {
        // Rebuilding rows is the only refresh step, so model changes reach the row pairs only when
        // populateRows runs again.
        populateRows();
    }

    @Override
    public void populateRows() {
        // The base class's rows go first; the groups then appear in call order: layers, map
        // styles, toggles.
        super.populateRows();
        addLayerRows();
        addMapStyleRows();
        addToggleRows();
    }

    private void addLayerRows() {
        // Creates the layer group under the shared generic group container and adds ten rows to
        // it, one per layer id, each read and written through the model's layer string.
        final ViewGroup container = addGroup(((SettingsBinding) getBinding()).settingsGenericGroupContainer, 2131820854);

        // The trailing mask tells addRow which of its arguments fall back to their defaults.
        final Pair<String, String> globalLayerValue = TuplesKt.to(
                getModel().getLayer(),
                "radar-global"
        );
        // The pair is a snapshot of getLayer taken here and is immutable, so after a tap it still
        // holds the old layer until populateRows runs again, for example through refresh.
        BaseSettingsPresenter.addRow(this, container, 2131820865, null, 2131165472, null, 2131820864, globalLayerValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Kotlin's Function0 must return a value, so invoke runs the click and then
                // returns Unit.INSTANCE.
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // Uses the same id as the pair above, so the value written equals the value this
                // row is paired against.
                getModel().setLayer("radar-global");
            }
        }, 970, null);

        final Pair<String, String> fradarLayerValue = TuplesKt.to(
                getModel().getLayer(),
                "fradar-gfs"
        );
        // Same argument layout as the row above, differing only in its resource ids and its layer
        // id.
        BaseSettingsPresenter.addRow(this, container, 2131820853, null, 2131165473, null, 2131820852, fradarLayerValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                getModel().setLayer("fradar-gfs");
            }
        }, 970, null);

        final Pair<String, String> satellitesLayerValue = TuplesKt.to(
                getModel().getLayer(),
                "satellite"
        );
        BaseSettingsPresenter.addRow(this, container, 2131820847, null, 2131165463, null, 2131820846, satellitesLayerValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                getModel().setLayer("satellite");
            }
        }, 970, null);

        final Pair<String, String> temperaturesLayerValue = TuplesKt.to(
                getModel().getLayer(),
                "temperatures"
        );
        BaseSettingsPresenter.addRow(this, container, 2131820867, null, 2131165475, null, 2131820866, temperaturesLayerValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                getModel().setLayer("temperatures");
            }
        }, 970, null);

        final Pair<String, String> windSpeedsLayerValue = TuplesKt.to(
                getModel().getLayer(),
                "wind-speeds"
        );
        BaseSettingsPresenter.addRow(this, container, 2131820871, null, 2131165478, null, 2131820870, windSpeedsLayerValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                getModel().setLayer("wind-speeds");
            }
        }, 970, null);

        final Pair<String, String> dewPointsLayerValue = TuplesKt.to(
                getModel().getLayer(),
                "dew-points"
        );
        BaseSettingsPresenter.addRow(this, container, 2131820849, null, 2131165464, null, 2131820848, dewPointsLayerValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                getModel().setLayer("dew-points");
            }
        }, 970, null);

        final Pair<String, String> airQualityIndexLayerValue = TuplesKt.to(
                getModel().getLayer(),
                "air-quality-index"
        );
        BaseSettingsPresenter.addRow(this, container, 2131820845, null, 2131165462, null, 2131820844, airQualityIndexLayerValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                getModel().setLayer("air-quality-index");
            }
        }, 970, null);

        final Pair<String, String> tropicalCyclonesLayerValue = TuplesKt.to(
                getModel().getLayer(),
                "tropical-cyclones"
        );
        BaseSettingsPresenter.addRow(this, container, 2131820869, null, 2131165476, null, 2131820868, tropicalCyclonesLayerValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                getModel().setLayer("tropical-cyclones");
            }
        }, 970, null);

        final Pair<String, String> lightningStrikesLayerValue = TuplesKt.to(
                getModel().getLayer(),
                "lightning-strikes"
        );
        BaseSettingsPresenter.addRow(this, container, 2131820858, null, 2131165467, null, 2131820857, lightningStrikesLayerValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                getModel().setLayer("lightning-strikes");
            }
        }, 970, null);

        final Pair<String, String> firesOutlookLayerValue = TuplesKt.to(
                getModel().getLayer(),
                "fires-outlook"
        );
        BaseSettingsPresenter.addRow(this, container, 2131820851, null, 2131165465, null, 2131820850, firesOutlookLayerValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // Last layer row; a new layer follows the same pattern of pair, row and matching
                // setLayer id.
                getModel().setLayer("fires-outlook");
            }
        }, 970, null);
    }

    private void addMapStyleRows() {
        // The map style group holds three integer options, 1, 2 and 4, stored in the model exactly
        // as written.
        final ViewGroup container = addGroup(((SettingsBinding) getBinding()).settingsGenericGroupContainer, 2131820856);

        final Pair<Integer, Integer> oneValue = TuplesKt.to(
                getModel().getMapStyle(),
                1
        );
        // Unlike the layer rows, the slot before the pair is null and the mask is 986 instead of
        // 970.
        BaseSettingsPresenter.addRow(this, container, 2131820862, null, 2131165469, null, null, oneValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // Writes the same integer used as the pair's second value above.
                getModel().setMapStyle(1);
            }
        }, 986, null);

        final Pair<Integer, Integer> twoValue = TuplesKt.to(
                getModel().getMapStyle(),
                2
        );
        BaseSettingsPresenter.addRow(this, container, 2131820863, null, 2131165470, null, null, twoValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                getModel().setMapStyle(2);
            }
        }, 986, null);

        final Pair<Integer, Integer> fourValue = TuplesKt.to(
                getModel().getMapStyle(),
                4
        );
        BaseSettingsPresenter.addRow(this, container, 2131820859, null, 2131165468, null, null, fourValue, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // The values skip 3, so the option set is exactly 1, 2 and 4 rather than a range.
                getModel().setMapStyle(4);
            }
        }, 986, null);
    }

    private void addToggleRows() {
        // The toggle group passes a Function1 in a later argument slot instead of a tap callback,
        // with mask 1658, and each pair joins the model's current flag with Boolean.TRUE.
        final ViewGroup container = addGroup(((SettingsBinding) getBinding()).settingsGenericGroupContainer, 2131820855);

        final Pair<Boolean, Boolean> legendValue = TuplesKt.to(
                getModel().isLegendEnabled(),
                Boolean.TRUE
        );
        // The callback receives the new state and forwards it to the model; the pair again
        // reflects the flag only as of this build.
        BaseSettingsPresenter.addRow(this, container, 2131820860, null, 2131165466, null, null, null, null, legendValue, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(final Boolean enabled) {
                // Passing the Boolean to onChanged unboxes it, so a null argument would throw
                // NullPointerException.
                onChanged(enabled);
                return Unit.INSTANCE;
            }

            public final void onChanged(final boolean enabled) {
                // Writes the new state straight through with no check against the current value.
                getModel().setLegendEnabled(enabled);
            }
        }, null, null, 1658, null);

        final Pair<Boolean, Boolean> moreAreaValue = TuplesKt.to(
                getModel().isMoreAreaEnabled(),
                Boolean.TRUE
        );
        // Same layout as the legend toggle, bound to the more-area flag instead.
        BaseSettingsPresenter.addRow(this, container, 2131820861, null, 2131165471, null, null, null, null, moreAreaValue, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(final Boolean enabled) {
                onChanged(enabled);
                return Unit.INSTANCE;
            }

            public final void onChanged(final boolean enabled) {
                // Last row of the screen; nothing is appended after this group.
                getModel().setMoreAreaEnabled(enabled);
            }
        }, null, null, 1658, null);
    }
}
