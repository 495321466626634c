/*
 * Radar settings view model whose getters and setters each delegate to a RadarSettingsViewModel
 * from Koin. That store is resolved lazily on the first getSettingsStore call and then reused, so
 * no Koin lookup happens at construction.
 */
package app.radar;

import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.ArraysKt;

import app.settings2.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.component.KoinComponent;

public final class RadarPanel extends SettingsViewModel implements KoinComponent {

    public static final int VALUE = SettingsViewModel.DEFAULT_SPAN;
    /**
     * Built with no qualifier and no parameters, in Koin's platform default lazy mode.
     */
    private final Lazy viewModel = LazyKt.lazy(
            org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(),
            new KoinViewModelProvider(this, null, null)
    );

    public final LiveData<com.daldelor.models.Location> getSelectedLocation() {
        return getSettingsStore().getSettingsState();
    }

    public final String getRadarName() {
        return getSettingsStore().getLayerKey();
    }

    // Falls back to the global layer when the stored key is not among the known layers.
    public final String getSelectedRadarName() {
        // Example: with layer names {"a","b"} and stored key "c", the result is "radar-global".
        String current = getSettingsStore().getLayerKey();
        return ArraysKt.contains(getSettingsStore().getLayerNames(), current) ? current : "radar-global";
    }

    public final int getMapType() {
        // Returns the store's refresh minutes, not a separate map type field.
        return getSettingsStore().getRefreshMinutes();
    }

    public final boolean showsMoreArea() {
        // Reads the store's show-labels flag.
        return getSettingsStore().isShowLabels();
    }

    public final String getAnimationSpeed() {
        return getSettingsStore().getAnimationSpeed();
    }

    public final boolean isHistoryEnabled() {
        return getSettingsStore().isAutoPlay();
    }

    public final boolean isUsRegion() {
        // Exact, case-sensitive comparison of the color scheme against "us".
        return Intrinsics.areEqual(getSettingsStore().getColorScheme(), "us");
    }

    public final void resetRadar() {
        // Writes the color scheme, not the layer key, so getSelectedRadarName is unaffected.
        getSettingsStore().setColorScheme("radar-global");
    }

    public final void setHistoryEnabled(boolean enabled) {
        getSettingsStore().setAutoPlay(enabled);
    }

    @Override
    public RadarSettingsViewModel getSettingsStore() {
        // The cast relies on the provider resolving RadarSettingsViewModel.
        return (RadarSettingsViewModel) viewModel.getValue();
    }
}
