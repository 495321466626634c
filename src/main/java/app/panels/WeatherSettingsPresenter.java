/*
 * Turns stored settings into display values for a settings view. Each label getter reads a key
 * from the SettingsStore and maps known keys to a resource id, returning a fallback id for
 * anything else. Flag getters, the setter and refresh pass straight through to the store. The
 * store comes from Koin on first use, so constructing the presenter performs no lookup.
 */
package app.panels;

import app.settings2.SettingsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.mp.KoinPlatformTools;

import app.resources2.ResourceIds;

public final class WeatherSettingsPresenter extends SettingsViewModel {
    public static final int PANEL_ID = SettingsViewModel.DEFAULT_SPAN;
    private final Lazy settings;
    private final Lazy locationRepo;

    /**
     * Both Lazy values use Koin's default lazy mode, with no qualifier and no parameters.
     */
    public WeatherSettingsPresenter() {
        KoinPlatformTools koinApp = KoinPlatformTools.INSTANCE;
        this.settings = LazyKt.lazy(koinApp.defaultLazyMode(), new SettingsLazyInit(this, null, null));
        this.locationRepo = LazyKt.lazy(koinApp.defaultLazyMode(), new LocationRepoLazyInit(this, null, null));
    }

    @Override
    public SettingsStore getSettingsStore() {
        // The first call resolves the store through SettingsLazyInit; later calls reuse the cached
        // instance.
        return ((SettingsStore) this.settings.getValue());
    }

    public final int getProviderLabel() {
        // A String switch compares keys with equals, so matching is exact and case-sensitive. For
        // example, "OWM" falls to providerFallback, and a null key throws NullPointerException.
        switch (getSettingsStore().getProviderKey()) {
            case "open_meteo":
                return ResourceIds.providerOpenMeteo;
            case "vc":
                return ResourceIds.providerVc;
            case "cc":
                return ResourceIds.providerCc;
            case "aw":
                return ResourceIds.providerAw;
            case "twc":
                return ResourceIds.providerTwc;
            case "pw":
                return ResourceIds.providerPw;
            case "wb":
                return ResourceIds.providerWb;
            case "cw":
                return ResourceIds.providerCw;
            case "owm":
                return ResourceIds.providerOwm;
            case "for":
                return ResourceIds.providerFor;
            case "ae":
                return ResourceIds.providerAe;
            default:
                return ResourceIds.providerFallback;
        }
    }

    public final int getThemeLabel() {
        // The theme name comes from the base store. Only system, night and day have their own
        // labels.
        String key = getSettingsStore().getThemeName();
        switch (key) {
            case "system":
                return ResourceIds.themeSystem;
            case "night":
                return ResourceIds.themeNight;
            case "day":
                return ResourceIds.themeDay;
            default:
                return ResourceIds.themeFallback;
        }
    }

    public final int getLayerLabel() {
        // Keys must match these hyphenated strings exactly. Any other value, including a
        // differently spelled layer, yields layerFallback.
        switch (getSettingsStore().getLayerKey()) {
            case "dew-points":
                return ResourceIds.layerDewPoints;
            case "satellite":
                return ResourceIds.layerSatellite;
            case "temperatures":
                return ResourceIds.layerTemperatures;
            case "air-quality-index":
                return ResourceIds.layerAirQualityIndex;
            case "wind-speeds":
                return ResourceIds.layerWindSpeeds;
            case "tropical-cyclones":
                return ResourceIds.layerTropicalCyclones;
            case "fradar-gfs":
                return ResourceIds.layerFradarGfs;
            case "lightning-strikes":
                return ResourceIds.layerLightningStrikes;
            case "fires-outlook":
                return ResourceIds.layerFiresOutlook;
            default:
                return ResourceIds.layerFallback;
        }
    }

    public final int getRegionLabel() {
        // Three region keys have labels; every other key maps to regionFallback.
        String key = getSettingsStore().getRegionKey();
        switch (key) {
            case "uk2":
                return ResourceIds.regionUk2;
            case "ca":
                return ResourceIds.regionCa;
            case "si":
                return ResourceIds.regionSi;
            default:
                return ResourceIds.regionFallback;
        }
    }

    public final boolean isAlertsEnabled() {
        return getSettingsStore().isAlertsEnabled();
    }

    public final boolean isCompactLayout() {
        return getSettingsStore().isCompactLayout();
    }

    public final void setCompactLayout(boolean z) {
        // Writes through the store to the app preferences.
        getSettingsStore().setCompactLayout(z);
    }

    public final void refresh() {
        // Reloads only the theme preferences, so theme labels read afterwards see current values.
        getSettingsStore().refresh();
    }
}
