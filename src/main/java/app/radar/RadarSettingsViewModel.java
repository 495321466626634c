package app.radar;

import androidx.lifecycle.x_2;

import app.location2.LocationRepository;
import app.settings2.SettingsStore;

import bc.Lazy;
import bc.LazyKt;

import oc.Function0;

import pc.Intrinsics;
import pc.Reflection;

/**
 * Exposes radar settings and saved locations to the radar screen, reading values from the app
 * preferences.
 */
public final class RadarSettingsViewModel extends SettingsStore {
    public static final int resId = SettingsStore.DEFAULT_VALUE;
    private final Lazy settingsHolder;

    public RadarSettingsViewModel() {
        // The location repository is resolved on first use, not at construction.
        this.settingsHolder = LazyKt.a(je.a_2.a.b(), new Function0() {
            @Override
            public final Object invoke() {
                return RadarSettingsViewModel.this.b().h().e().c(Reflection.b(LocationRepository.class), null, null);
            }
        });
    }

    private final LocationRepository getSettings() {
        return (LocationRepository) this.settingsHolder.getValue();
    }

    public final x_2 getSettingsState() {
        return getSettings().observeLocations();
    }

    /**
     * Offered layer keys in alphabetical order; each matches a key in RadarLayers and a case in
     * RadarLegends.
     */
    public final String[] getLayerNames() {
        return new String[]{"air-quality-index", "dew-points", "fires-outlook", "fradar-gfs", "lightning-strikes", "satellite", "radar-global", "temperatures", "tropical-cyclones", "wind-speeds"};
    }

    public final String getLayerKey() {
        return getAppPrefs().getLayerKey();
    }

    public final String getUnitKey() {
        return getAppPrefs().getUnitKey();
    }

    public final int getRefreshMinutes() {
        return getAppPrefs().getRefreshMinutes();
    }

    public final boolean isShowLabels() {
        return getAppPrefs().isShowLabels();
    }

    public final boolean isAutoPlay() {
        return getAppPrefs().isAutoPlay();
    }

    public final String getColorScheme() {
        return getAppPrefs().getColorScheme();
    }

    public final void setColorScheme(String value) {
        Intrinsics.e(value, "value");
        getAppPrefs().setColorScheme(value);
    }

    public final void setAutoPlay(boolean z) {
        getAppPrefs().setAutoPlay(z);
    }
}
