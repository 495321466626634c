/*
 * Turns stored unit settings into string resource IDs for display and forwards unit changes to
 * UnitPreferences, which it fetches from Koin only when first needed. Every getter and setter here
 * goes through getPreferences, so the first call to any of them triggers the lookup and later
 * calls reuse the result.
 */
package app.settings2;

import base.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.mp.KoinPlatformTools;

import resources.Strings;

public final class UnitsViewModel extends BaseViewModel {
    public static final int TAG = BaseViewModel.TAG;
    // Resolved lazily from the Koin root scope.
    private final Lazy preferencesLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
            () -> getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UnitPreferences.class), null, null));

    public final int getPressureUnitResource() {
        // Four exact, case-sensitive matches pick a resource, and any other string falls through
        // to PRESSURE_DEFAULT; a null value would throw NullPointerException at the switch.
        String unit = this.getPreferences().getTemperatureUnit();
        switch(unit) {
            case "hPa":
                return Strings.PRESSURE_HPA;
            case "kPa":
                return Strings.PRESSURE_KPA;
            case "inHg":
                return Strings.PRESSURE_INHG;
            case "mmHg":
                return Strings.PRESSURE_MMHG;
            default:
                break;
        }

        return Strings.PRESSURE_DEFAULT;
    }

    @Override
    public UnitPreferences getPreferences() {
        return (UnitPreferences)this.preferencesLazy.getValue();
    }

    public final String getRegionCode() {
        return this.getPreferences().getRegionCode();
    }

    public final int getWindUnitResource() {
        String value = this.getPreferences().getPressureUnitSetting();
        // An explicit beaufort or knots setting wins over the region; otherwise the region
        // decides. For example, setting "mph" with region "ca" gives WIND_CA, and with region "us"
        // gives WIND_DEFAULT. areEqual tolerates null, so a null setting and null region also land
        // on WIND_DEFAULT.
        if (Intrinsics.areEqual(value, "beaufort")) {
            return Strings.WIND_BEAUFORT;
        } else if (Intrinsics.areEqual(value, "knots")) {
            return Strings.WIND_KNOTS;
        } else {
            value = this.getRegionCode();
            return Intrinsics.areEqual(value, "ca") ? Strings.WIND_CA : (Intrinsics.areEqual(value, "si") ? Strings.WIND_SI : Strings.WIND_DEFAULT);
        }
    }

    public final void setTemperatureUnit(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The value is stored through setSpeedUnit, so a later getSpeedUnit returns it.
        this.getPreferences().setSpeedUnit(value);
    }

    public final void setPressureUnit(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.getPreferences().setPressureUnitSetting(value);
    }

    public final String getSpeedUnit() {
        return this.getPreferences().getSpeedUnit();
    }
}
