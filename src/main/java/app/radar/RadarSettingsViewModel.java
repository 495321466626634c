/*
 * Exposes radar screen settings. The getters and setters read and write preferences through the
 * inherited getAppPrefs. The selected location comes from a LocationRepository resolved from
 * Koin's root scope the first time it is needed. getLayerNames lists the same ten layer keys that
 * RadarLayers maps.
 */
package app.radar;

import androidx.lifecycle.LiveData;

import app.location2.LocationRepository;
import app.settings2.SettingsStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RadarSettingsViewModel extends SettingsStore {
    public static final int resId = SettingsStore.DEFAULT_VALUE;
    private final Lazy settingsHolder;

    public RadarSettingsViewModel() {
        // Koin's default lazy mode sets the thread handling; the lookup runs on the first getValue
        // and its result is cached after that.
        this.settingsHolder = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0() {
            @Override
            public final Object invoke() {
                return RadarSettingsViewModel.this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null);
            }
        });
    }

    private final LocationRepository getSettings() {
        return (LocationRepository) this.settingsHolder.getValue();
    }

    public final LiveData<com.daldelor.models.Location> getSettingsState() {
        // Each call goes through the cached repository, so only the first one triggers the Koin
        // lookup.
        return getSettings().observeSelectedLocation();
    }

    public final String[] getLayerNames() {
        // A new array is built per call, so a caller can reorder or change it without affecting
        // later calls.
        return new String[]{"air-quality-index", "dew-points", "fires-outlook", "fradar-gfs", "lightning-strikes", "satellite", "radar-global", "temperatures", "tropical-cyclones", "wind-speeds"};
    }

    public final String getLayerKey() {
        return getAppPrefs().getRadarLayer();
    }

    public final String getUnitKey() {
        return getAppPrefs().getUnits();
    }

    public final int getRefreshMinutes() {
        return getAppPrefs().getRadarMapStyle();
    }

    public final boolean isShowLabels() {
        return getAppPrefs().isRadarShowMoreArea();
    }

    public final boolean isAutoPlay() {
        return getAppPrefs().isRadarShowLegend();
    }

    public final String getColorScheme() {
        return getAppPrefs().getUnits();
    }

    public final void setColorScheme(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getAppPrefs().setRadarLayer(value);
    }

    public final String getAnimationSpeed() {
        return getAppPrefs().getRadarAnimationSpeed();
    }

    /**
     * Writes the same preference that isAutoPlay reads.
     */
    public final void setAutoPlay(boolean z) {
        getAppPrefs().setRadarShowLegend(z);
    }
}
