/*
 * Exposes weather preferences to the settings UI: it reads a WeatherPrefs resolved lazily from
 * Koin and maps the stored country, map layer, provider and theme codes to string resource ids,
 * with a default label for any unknown code. Flags and metric changes pass straight through, and
 * commitSettings commits them.
 */
package settings.ui;

import app.resources.Strings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.mp.KoinPlatformTools;

import core.SettingsBase;

public final class WeatherSettings extends SettingsBase {
    public static final int ID;
    private final Lazy prefs;
    private final Lazy scheduler;

    static {
        ID = SettingsBase.ID;
    }

    /**
     * Both lazies use Koin's default lazy mode and resolve only on first getValue, so construction
     * triggers no lookup.
     */
    public WeatherSettings() {
        super();
        this.prefs = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new SettingsProviderFactory(this, null, null));
        this.scheduler = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AppearanceProviderFactory(this, null, null));
    }

    public final void commitSettings() {
        this.getPrefs().commit();
    }

    /**
     * Intrinsics.areEqual treats null as equal only to null, so a null or unlisted code yields
     * unitsDefault; "si" fails the first test and matches the second, giving unitsSi.
     */
    public final int getCountryLabelRes() {
        String s = this.getPrefs().getCountryCode();
        return Intrinsics.areEqual(s, "uk2") ? Strings.unitsUk2 : (Intrinsics.areEqual(s, "si") ? Strings.unitsSi : (Intrinsics.areEqual(s, "ca") ? Strings.unitsCa : Strings.unitsDefault));
    }

    /**
     * A layer name outside the nine listed cases breaks out of the switch and returns
     * layerDefault.
     */
    public final int getMapLayerLabelRes() {
        switch (this.getPrefs().getMapLayer()) {
            case "satellite": {
                return Strings.layerSatellite;
            }
            case "wind-speeds": {
                return Strings.layerWindSpeeds;
            }
            case "tropical-cyclones": {
                return Strings.layerTropicalCyclones;
            }
            case "fradar-gfs": {
                return Strings.layerFradarGfs;
            }
            case "dew-points": {
                return Strings.layerDewPoints;
            }
            case "air-quality-index": {
                return Strings.layerAirQualityIndex;
            }
            case "temperatures": {
                return Strings.layerTemperatures;
            }
            case "lightning-strikes": {
                return Strings.layerLightningStrikes;
            }
            case "fires-outlook": {
                return Strings.layerFiresOutlook;
            }
            default: {
                break;
            }
        }
        return Strings.layerDefault;
    }

    /**
     * Narrows the base return type to WeatherPrefs; the first call resolves it through
     * SettingsProviderFactory and later calls return the same instance.
     */
    @Override
    public WeatherPrefs getPrefs() {
        return (WeatherPrefs) this.prefs.getValue();
    }

    /**
     * An id matching none of the eleven cases falls out of the switch to providerDefault.
     */
    public final int getProviderLabelRes() {
        switch (this.getPrefs().getProviderId()) {
            case "ae": {
                return Strings.providerAe;
            }
            case "aw": {
                return Strings.providerAw;
            }
            case "cc": {
                return Strings.providerCc;
            }
            case "cw": {
                return Strings.providerCw;
            }
            case "pw": {
                return Strings.providerPw;
            }
            case "vc": {
                return Strings.providerVc;
            }
            case "wb": {
                return Strings.providerWb;
            }
            case "for": {
                return Strings.providerFor;
            }
            case "owm": {
                return Strings.providerOwm;
            }
            case "twc": {
                return Strings.providerTwc;
            }
            case "open_meteo": {
                return Strings.providerOpenMeteo;
            }
            default: {
                break;
            }
        }
        return Strings.providerDefault;
    }

    /**
     * Switches on hashCode, then confirms with equals, since different strings can share a hash; a
     * hash hit with different text, or any other value, falls through to themeDefault.
     */
    public final int getThemeLabelRes() {
        String s = this.getPrefs().getTheme();
        switch (s.hashCode()) {
            case -887328209: {
                if (s.equals("system")) {
                    return Strings.themeSystem;
                }
                break;
            }
            case 99228: {
                if (s.equals("day")) {
                    return Strings.themeDay;
                }
                break;
            }
            case 104817688: {
                if (s.equals("night")) {
                    return Strings.themeNight;
                }
            }
        }
        return Strings.themeDefault;
    }

    public final boolean isAutoRefresh() {
        return this.getPrefs().isAutoRefresh();
    }

    public final boolean isMetric() {
        return this.getPrefs().isMetric();
    }

    public final void setMetric(boolean value) {
        this.getPrefs().setMetric(value);
    }
}
